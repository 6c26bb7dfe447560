/*
 * Creates a server-side explosion caused by the entity with interaction NONE, so unlike
 * ExplodeByMobsProcedure it breaks no blocks; power is cast to float.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class ExplodeNotDestroyBlocksProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double power) {
		if (entity == null)
			return;
		if (world instanceof Level _level) {
			if (!_level.m_5776_())
				_level.m_254849_(entity, x, y, z, (float) power, Level.ExplosionInteraction.NONE);
		}
	}
}
