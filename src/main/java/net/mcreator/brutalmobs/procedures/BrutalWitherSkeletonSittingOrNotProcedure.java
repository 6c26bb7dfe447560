/*
 * Returns true when DATA_stay0_follow1_wander2 is 1 or more, which includes the 4 set by the
 * scepter; 0, null and other entity types give false.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.entity.BrutalWitherSkeletonEntity;
import net.minecraft.world.entity.Entity;

public class BrutalWitherSkeletonSittingOrNotProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof BrutalWitherSkeletonEntity _datEntI
				? _datEntI.m_20088_().m_135370_(BrutalWitherSkeletonEntity.DATA_stay0_follow1_wander2)
				: 0) >= 1;
	}
}
