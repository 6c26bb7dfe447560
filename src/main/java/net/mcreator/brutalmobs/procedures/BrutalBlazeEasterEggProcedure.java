/*
 * Drops a MUSIC_DISC_TOREADOR_MARCH item at the given point. This happens only on the server, only
 * when m_46461_ is false or the world is not a Level, and only when the entity's dimension is
 * Level.f_46428_.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.init.BrutalmobsModItems;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class BrutalBlazeEasterEggProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_() && (!(world instanceof Level _lvl1) || !_lvl1.m_46461_())
				&& (entity.m_9236_().m_46472_() == Level.f_46428_ && (world instanceof ServerLevel _level))) {
			// The ServerLevel bound in the condition both builds the item and adds it to the
			// level.
			ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(BrutalmobsModItems.MUSIC_DISC_TOREADOR_MARCH.get()));
			entityToSpawn.m_32010_(10);
			_level.m_7967_(entityToSpawn);
		}
	}
}
