/*
 * Returns y plus the entity's m_20192_ value plus the f_82480_ component of m_20154_ times
 * Yforward; returns 0 for a null entity.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class YinfrontloopsProcedure {
	public static double execute(LevelAccessor world, double y, Entity entity, double Yforward) {
		if (entity == null)
			return 0;
		return y + entity.m_20192_() + entity.m_20154_().f_82480_ * Yforward;
	}
}
