/*
 * Returns true only for a class-0 Brutal Wither Skeleton whose DATA_NoFr flag is set; null or any
 * other entity gives false.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.entity.BrutalWitherSkeletonEntity;
import net.minecraft.world.entity.Entity;

public class BrutalWitherSkeletonNoFrProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return ((entity instanceof BrutalWitherSkeletonEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalWitherSkeletonEntity.DATA_Classes)
				: 0) == 0) && (entity instanceof BrutalWitherSkeletonEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalWitherSkeletonEntity.DATA_NoFr) : false);
	}
}
