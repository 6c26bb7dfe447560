/*
 * Checks how the mod replaces naturally spawned vanilla mobs. Each case builds a level with
 * levelWithChances, spawns one vanilla mob through ModFixture and runs three ticks in
 * spawnAndSettle. It then counts entities by registry id. One test walks sixteen vanilla-to-brutal
 * pairs at chances of 100; one shows that a chance of 0, a spawn egg or the SPAWN_NATURAL switch
 * leave the mob in place; one shows that a raid witch hands its Raid on to the BrutalWitchEntity.
 */
package net.mcreator.brutalmobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import net.mcreator.brutalmobs.configuration.ConfigCommonConfiguration;
import net.mcreator.brutalmobs.entity.BrutalWitchEntity;
import net.mcreator.brutalmobs.init.BrutalmobsModGameRules;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.entity.raid.Raid;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

/** Issue 12 job 1: a vanilla mob spawned naturally turns into its brutal kind. */
class NaturalSpawnTest {
	/**
	 * Writes both game rules through m_151489_ with the level's m_7654_(), the normal chance first
	 * and the special one second; the tests pass 100 where they expect a brutal mob and 0 where
	 * they expect none.
	 */
	private static ServerLevel levelWithChances(int normal, int special) {
		ServerLevel level = ModFixture.freshLevel();
		GameRules rules = level.m_6106_().m_5470_();
		rules.m_46170_(BrutalmobsModGameRules.BRUTAL_MOB_SPAWN_CHANCE).m_151489_(normal, level.m_7654_());
		rules.m_46170_(BrutalmobsModGameRules.BRUTAL_MOBS_SPECIAL_SPAWN_CHANCE).m_151489_(special, level.m_7654_());
		return level;
	}

	/**
	 * Spawns at x 0, z 0 and ticks three times, so work that follows the spawn can run before the
	 * caller asserts; it returns the vanilla entity, so any brutal one must be found with count.
	 */
	private static Entity spawnAndSettle(ServerLevel level, String vanillaId, MobSpawnType spawnType) {
		Entity mob = ModFixture.spawn(level, ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(vanillaId)), 0, 0, spawnType);
		ModFixture.tick(3);
		return mob;
	}

	private static long count(ServerLevel level, String id) {
		return level.entities.stream().filter(e -> ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_()).toString().equals(id)).count();
	}

	@Test
	void everyVanillaKindTurnsIntoItsBrutalKind() {
		// Brutal ids are listed rather than built from the vanilla name because some differ, e.g.
		// enderman maps to brutal_ender_man and silverfish to brutal_silver_fish.
		Map<String, String> kinds = Map.ofEntries(Map.entry("zombie", "brutal_zombie"), Map.entry("husk", "brutal_husk"), Map.entry("drowned", "brutal_drowned"),
				Map.entry("zombie_villager", "brutal_zombie_villager"), Map.entry("zombified_piglin", "brutal_zombified_piglin"), Map.entry("creeper", "brutal_creeper"),
				Map.entry("spider", "brutal_spider"), Map.entry("cave_spider", "brutal_cave_spider"), Map.entry("enderman", "brutal_ender_man"),
				Map.entry("silverfish", "brutal_silver_fish"), Map.entry("ghast", "brutal_ghast"), Map.entry("slime", "brutal_slime"), Map.entry("blaze", "brutal_blaze"),
				Map.entry("wither_skeleton", "brutal_wither_skeleton"), Map.entry("witch", "brutal_witch"), Map.entry("skeleton", "brutal_skeleton"));
		kinds.forEach((vanilla, brutal) -> {
			// Each pair gets its own call to levelWithChances, so one conversion does not count
			// toward another, whatever order Map.ofEntries iterates in.
			ServerLevel level = levelWithChances(100, 100);
			Entity mob = spawnAndSettle(level, "minecraft:" + vanilla, MobSpawnType.NATURAL);
			assertTrue(mob.m_213877_(), vanilla + " stays");
			assertTrue(count(level, "brutalmobs:" + brutal) >= 1, vanilla + " did not become " + brutal);
		});
	}

	@Test
	void theChanceAndTheSpawnTypeSettingsDecide() {
		ServerLevel never = levelWithChances(0, 0);
		assertTrue(spawnAndSettle(never, "minecraft:zombie", MobSpawnType.NATURAL).m_6084_());
		assertEquals(0, count(never, "brutalmobs:brutal_zombie"));

		ServerLevel eggs = levelWithChances(100, 100);
		Entity egged = spawnAndSettle(eggs, "minecraft:creeper", MobSpawnType.SPAWN_EGG);
		assertTrue(egged.m_6084_(), "spawn eggs are off by default");
		// Even with no conversion, the spawn must leave the SpawnBrutalCheck flag true in the
		// creeper's persistent data.
		assertTrue(egged.getPersistentData().m_128471_("SpawnBrutalCheck"));

		// SPAWN_NATURAL is static config seen by every test, so the finally block sets it back to
		// true even when an assert fails.
		ConfigCommonConfiguration.SPAWN_NATURAL.set(false);
		try {
			ServerLevel off = levelWithChances(100, 100);
			assertTrue(spawnAndSettle(off, "minecraft:spider", MobSpawnType.NATURAL).m_6084_());
			assertEquals(0, count(off, "brutalmobs:brutal_spider"));
		} finally {
			ConfigCommonConfiguration.SPAWN_NATURAL.set(true);
		}
	}

	@Test
	void aRaiderKeepsItsRaid() {
		ServerLevel level = levelWithChances(100, 100);
		Raid raid = new Raid(1, level, BlockPos.f_121853_);
		level.raids.add(raid);
		Witch witch = EntityType.f_20495_.m_20615_(level);
		witch.m_6034_(0, 64, 0);
		// The raid call on the witch comes before the level's m_7967_ call, so the witch is
		// already tied to the raid when the level takes it in.
		raid.m_37713_(raid.m_37771_(), witch, BlockPos.f_121853_, true);
		level.m_7967_(witch);
		ModFixture.tick(3);
		// orElseThrow fails the test when no BrutalWitchEntity has appeared within the three
		// ticks.
		BrutalWitchEntity brutal = level.entities.stream().filter(BrutalWitchEntity.class::isInstance).map(BrutalWitchEntity.class::cast).findFirst().orElseThrow();
		assertSame(raid, brutal.m_37885_());
		assertTrue(raid.m_150221_().contains(brutal));
	}
}
