package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.init.BrutalmobsModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

/**
 * Places one hustle target on the clicked face of the block and uses up one item, unless the user
 * is in creative mode.
 */
public class HustleTargetPlaceProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Direction direction, Entity entity, ItemStack itemstack) {
		if (direction == null || entity == null)
			return;
		if (world instanceof ServerLevel _level)
			BrutalmobsModEntities.HUSTLE_TARGET_ENTITY.get().m_262496_(_level, BlockPos.m_274561_(x, y, z).m_121945_(direction), MobSpawnType.MOB_SUMMONED);
		// The item is used up on every side where this runs, and by any entity that is not a
		// creative player.
		if (!(entity instanceof Player _plr && _plr.m_150110_().f_35937_))
			itemstack.m_41774_(1);
	}
}
