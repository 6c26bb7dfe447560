/*
 * Combines a BrutalWitherSkeletonEntity's synced mode, class, NoFr flag and weakness timer with
 * its attack state and group lookup into one boolean.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.entity.BrutalWitherSkeletonEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class FollowingProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		// On the client this is always true, as is wander mode 2 on the server, while mode 0 gives
		// false on the server. Mode 1 needs class 0, or else the entity attacking or no entity
		// found for its "GroupID", together with NoFr unset or weakness time above 0. Other entity
		// types read every field as 0 and so get false on the server.
		return !(((!world.m_5776_()) && ((entity instanceof BrutalWitherSkeletonEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalWitherSkeletonEntity.DATA_stay0_follow1_wander2) : 0) < 2)))
				|| (((entity instanceof BrutalWitherSkeletonEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalWitherSkeletonEntity.DATA_stay0_follow1_wander2) : 0) != 0)
						&& (((entity instanceof BrutalWitherSkeletonEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalWitherSkeletonEntity.DATA_Classes) : 0) == 0)
								|| ((AttackingProcedure.execute(entity) || ((entity instanceof BrutalWitherSkeletonEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalWitherSkeletonEntity.DATA_stay0_follow1_wander2) : 0) != 1)
										|| (StringToUUIDSearchEntityProcedure.execute(world, entity.getPersistentData().m_128461_("GroupID")) == null))
										&& ((!(entity instanceof BrutalWitherSkeletonEntity _datEntL7 && _datEntL7.m_20088_().m_135370_(BrutalWitherSkeletonEntity.DATA_NoFr)))
												|| ((entity instanceof BrutalWitherSkeletonEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalWitherSkeletonEntity.DATA_WeaknessTimeLeft) : 0) > 0)))));
	}
}
