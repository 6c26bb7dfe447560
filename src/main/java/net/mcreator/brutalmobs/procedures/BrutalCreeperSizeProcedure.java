/*
 * Returns 0.75 for a runner brutal creeper, 1 for any other entity, and 0 for null.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.entity.BrutalCreeperEntity;
import net.minecraft.world.entity.Entity;

public class BrutalCreeperSizeProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		if (entity instanceof BrutalCreeperEntity _datEntB ? _datEntB.m_20088_().m_135370_(BrutalCreeperEntity.DATA_RunnerCreeper) : false) {
			return 0.75;
		}
		return 1;
	}
}
