package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.init.BrutalmobsModGameRules;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Spawn roll for a vanilla blaze: like the wither skeleton, the other fortress mob, it turns at
 * the special spawn chance (the game rule is a percentage).
 */
public class BrutalBlazeSpecialProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The game rule is a percentage: 25 gives a 0.25 chance. Math.random is below 1, so 100
		// always turns the blaze and 0 never does.
		if (Math.random() < world.m_6106_().m_5470_().m_46215_(BrutalmobsModGameRules.BRUTAL_MOBS_SPECIAL_SPAWN_CHANCE) / 100f) {
			MobTurnsBrutalProcedure.execute(world, x, y, z, entity);
		}
	}
}
