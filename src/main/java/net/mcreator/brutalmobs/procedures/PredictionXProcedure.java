/*
 * Estimates an entity's X a given number of ticks ahead, using recorded two-tick movement for
 * players and the current velocity for other entities.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class PredictionXProcedure {
	public static double execute(Entity entity, double predictTicks) {
		if (entity == null)
			return 0;
		// For a player at X 100 with stored movement 4, 10 ticks ahead gives 100 + 4 × 0.5 × 10 =
		// 120.
		return entity instanceof Player
				? entity.m_20185_() + (entity.getPersistentData().m_128459_("BMForPredictionMovementX") * 0.5 * predictTicks)
				: entity.m_20185_() + (entity.m_20184_().m_7096_() * predictTicks);
	}
}
