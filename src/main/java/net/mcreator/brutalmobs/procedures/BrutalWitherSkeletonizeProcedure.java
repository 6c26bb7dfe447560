/*
 * Maps a skeleton's state to a number: 1.5 for class 0 with DATA_NoFr set, 1.35 for class 0
 * without it, 1.25 for any other class, and 0 for null; a non-skeleton gets 1.35.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.entity.BrutalWitherSkeletonEntity;
import net.minecraft.world.entity.Entity;

public class BrutalWitherSkeletonizeProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		if ((entity instanceof BrutalWitherSkeletonEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalWitherSkeletonEntity.DATA_Classes) : 0) == 0) {
			if ((entity instanceof BrutalWitherSkeletonEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalWitherSkeletonEntity.DATA_NoFr) : false))
				return 1.5;
			else
				return 1.35;
		} else {
			return 1.25;
		}
	}
}
