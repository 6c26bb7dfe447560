/*
 * Defers its work by one tick through queueServerWork and then picks the texture from DATA_body. A
 * head also summons a new witch at its own block position, marks it with DATA_body and links the
 * pair. It links them by writing each one's UUID string into the other's DATA_bound, which the
 * hurt procedure later resolves back to the partner.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.BrutalmobsMod;
import net.mcreator.brutalmobs.entity.BrutalWitchEntity;
import net.mcreator.brutalmobs.init.BrutalmobsModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;

public class BrutalWitchSpawnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		BrutalmobsMod.queueServerWork(1, () -> {
			if ((entity instanceof BrutalWitchEntity _datEntBool ? _datEntBool.m_20088_().m_135370_(BrutalWitchEntity.DATA_body) : false)) {
				if (entity instanceof BrutalWitchEntity animatable)
					animatable.setTexture("brutalwitchbody");
			} else {
				if (entity instanceof BrutalWitchEntity animatable)
					animatable.setTexture("brutalwitchhead");
				// the head spawns its body; each stores the other's UUID
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = BrutalmobsModEntities.BRUTAL_WITCH.get()
							.m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
					// If the summon returns null, both DATA_bound values stay unset and the head
					// has no partner.
					if (entityToSpawn != null) {
						entityToSpawn.m_20334_(0, 0, 0);
						if (entityToSpawn instanceof BrutalWitchEntity animatable)
							animatable.m_20088_().m_135381_(BrutalWitchEntity.DATA_body, true);
						if (entityToSpawn instanceof BrutalWitchEntity animatable)
							animatable.m_20088_().m_135381_(BrutalWitchEntity.DATA_bound, entity.m_20148_().toString());
						if (entity instanceof BrutalWitchEntity animatable)
							animatable.m_20088_().m_135381_(BrutalWitchEntity.DATA_bound, entityToSpawn.m_20148_().toString());
					}
				}
				// Set whether or not a body was created, since it sits outside the ServerLevel and
				// null checks.
				entity.getPersistentData().m_128379_("HeadSpawnedBody", true);
			}
		});
	}
}
