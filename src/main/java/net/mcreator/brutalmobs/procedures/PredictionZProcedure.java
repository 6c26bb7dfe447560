/*
 * Estimates an entity's Z a given number of ticks ahead, using recorded two-tick movement for
 * players and the current velocity for other entities.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class PredictionZProcedure {
	public static double execute(Entity entity, double predictTicks) {
		if (entity == null)
			return 0;
		// For a player at Z 50 with stored movement -2, 5 ticks ahead gives 50 + (-2) × 0.5 × 5 =
		// 45.
		return entity instanceof Player
				? entity.m_20189_() + (entity.getPersistentData().m_128459_("BMForPredictionMovementZ") * 0.5 * predictTicks)
				: entity.m_20189_() + (entity.m_20184_().m_7094_() * predictTicks);
	}
}
