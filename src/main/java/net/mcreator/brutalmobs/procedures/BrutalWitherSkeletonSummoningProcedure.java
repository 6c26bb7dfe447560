/*
 * Work is queued through BrutalmobsMod.queueServerWork with a delay of 1. When it runs, a class-0
 * skeleton takes its own UUID as GroupID, spawns four companions that share it, records them as
 * companionID1 to companionID4 and sets SummonedGuys. A skeleton of any other class only has its
 * loadout reapplied.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.BrutalmobsMod;
import net.mcreator.brutalmobs.entity.BrutalWitherSkeletonEntity;
import net.mcreator.brutalmobs.init.BrutalmobsModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class BrutalWitherSkeletonSummoningProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		BrutalmobsMod.queueServerWork(1, () -> {
			if ((entity instanceof BrutalWitherSkeletonEntity _datEntI
					? _datEntI.m_20088_().m_135370_(BrutalWitherSkeletonEntity.DATA_Classes)
					: 0) == 0) {
				world.m_7106_(ParticleTypes.f_123783_, x, y, z, 0, 0, 0);
				{
					Entity _ent = entity;
					_ent.getPersistentData().m_128359_("GroupID", (entity.m_20149_()));
				}
				// Pass n (index0 + 1) gives its companion class n, so the four come out as classes
				// 1 to 4; ClassReset maps 1 and 2 to spear stats and 3 and 4 to archer stats.
				for (int index0 = 0; index0 < 4; index0++) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = BrutalmobsModEntities.BRUTAL_WITHER_SKELETON.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_20334_(0, 0, 0);
							{
								Entity _ent = entityToSpawn;
								_ent.getPersistentData().m_128359_("GroupID", (entity.m_20149_()));
							}
							{
								Entity _ent = entity;
								_ent.getPersistentData().m_128359_(("companionID" + (index0 + 1)), (entityToSpawn.m_20149_()));
							}
							if (entityToSpawn instanceof BrutalWitherSkeletonEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(BrutalWitherSkeletonEntity.DATA_Classes, (int) (index0 + 1));
						}
					}
				}
				{
					// This flag is set even when no companion spawned, for example when the world
					// is not a ServerLevel.
					Entity _ent = entity;
					_ent.getPersistentData().m_128379_("SummonedGuys", true);
				}
			} else {
				BrutalWitherSkeletonClassResetProcedure.execute(entity);
			}
		});
	}
}
