/*
 * Returns true only when DATA_stay0_follow1_wander2 is exactly 1; the values 0, 2 and 4, a null
 * entity or another entity type give false.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.entity.BrutalWitherSkeletonEntity;
import net.minecraft.world.entity.Entity;

public class BrutalWitherSkeletonNotWanderingProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity instanceof BrutalWitherSkeletonEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalWitherSkeletonEntity.DATA_stay0_follow1_wander2) : 0) == 1;
	}
}
