package net.mcreator.brutalmobs.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Summons a vanilla mob by id (e.g. "silverfish") like SummonBrutalMobsProcedure does for the mod's
 * own mobs, and marks it so the brutal-mob roll runs for it whatever the spawn-type config says.
 */
public class SummonSilverfishBrutalProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, String mob) {
		if (world instanceof ServerLevel _level) {
			// mob must be a registry id. An id with no namespace, like "silverfish", resolves in
			// the game's default namespace.
			EntityType<?> entityType = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(mob));
			// The mob is summoned only on the server. The client spawns nothing.
			Entity entityToSpawn = entityType.m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
			if (entityToSpawn != null) {
				// The spawned mob faces a random yaw from 0 to 360 degrees.
				entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				// Read one tick later by BrutalMobTurnsNotForAllProcedure.
				entityToSpawn.getPersistentData().m_128379_("SkipSpawnTypeCheck", true);
			}
		}
	}
}
