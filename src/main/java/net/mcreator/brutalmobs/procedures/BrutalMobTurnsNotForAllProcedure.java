/*
 * Forge event hooks that queue the brutal conversion check one server tick after a mob's spawn is
 * finalized or an entity joins a level. On a finalized spawn, the check runs only for spawn types
 * enabled in the common config, or for entities carrying "SkipSpawnTypeCheck". Any other finalized
 * spawn is marked "SpawnBrutalCheck" so later checks skip it. With SPAWN_OTHERS enabled, joining
 * entities without the skip flag are queued too. The checker's own flag keeps either path from
 * converting an entity twice.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.BrutalmobsMod;
import net.mcreator.brutalmobs.configuration.ConfigCommonConfiguration;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BrutalMobTurnsNotForAllProcedure {
	@SubscribeEvent
	public static void onMobSpawn(MobSpawnEvent.FinalizeSpawn event) {
		Entity entity = event.getEntity();
		if (entity == null)
			return;
		// The spawn type is read inside the delayed task from the captured event.
		BrutalmobsMod.queueServerWork(1, () -> {
			MobSpawnType spawnType = event.getSpawnType();
			if ((ConfigCommonConfiguration.SPAWN_NATURAL.get() && spawnType == MobSpawnType.NATURAL)
					|| (ConfigCommonConfiguration.SPAWN_CHUNKGENERATION.get() && spawnType == MobSpawnType.CHUNK_GENERATION)
					|| (ConfigCommonConfiguration.SPAWN_SPAWN_EGG.get() && spawnType == MobSpawnType.SPAWN_EGG)
					|| (ConfigCommonConfiguration.SPAWN_SPAWNER.get() && spawnType == MobSpawnType.SPAWNER)
					|| (ConfigCommonConfiguration.SPAWN_DISPENSER.get() && spawnType == MobSpawnType.DISPENSER)
					|| (ConfigCommonConfiguration.SPAWN_COMMAND.get() && spawnType == MobSpawnType.COMMAND)
					|| (ConfigCommonConfiguration.SPAWN_STRUCTURE.get() && spawnType == MobSpawnType.STRUCTURE)
					|| (ConfigCommonConfiguration.SPAWN_MOB_SUMMONED.get() && spawnType == MobSpawnType.MOB_SUMMONED)
					|| (ConfigCommonConfiguration.SPAWN_EVENT.get() && spawnType == MobSpawnType.EVENT) || entity.getPersistentData().m_128471_("SkipSpawnTypeCheck")) {
				BrutalMobTurnsCheckSecondTimesProcedure.execute(event.getLevel(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
			} else {
				// Setting the flag here makes the checker ignore this entity even if the
				// join-level path queues it later.
				entity.getPersistentData().m_128379_("SpawnBrutalCheck", true);
			}
		});
	}

	@SubscribeEvent
	public static void onEntityJoinLevel(EntityJoinLevelEvent event) {
		Entity entity = event.getEntity();
		if (entity == null)
			return;
		// Entities with SkipSpawnTypeCheck are left to onMobSpawn, which lets them through
		// whatever their spawn type.
		if (ConfigCommonConfiguration.SPAWN_OTHERS.get() && !entity.getPersistentData().m_128471_("SkipSpawnTypeCheck")) {
			BrutalmobsMod.queueServerWork(1, () -> {
				BrutalMobTurnsCheckSecondTimesProcedure.execute(event.getLevel(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
			});
		}
	}
}
