/*
 * Runs the mod's brutal creeper, skeleton, spiders, cave spider and silverfish on fixture levels,
 * either by ticking the level or by calling their goals and attack hooks directly. It checks
 * synced data, animations, spawned projectiles, explosions, commands and effects. Shared helpers
 * from MobsZombieFamilyTest place players and mobs and read goals and effect amplifiers. The
 * helpers here list live entities of a type, collect thrown bones over a span of ticks, match
 * played sounds by path and read the cave spider's phase. Several tests change a common config
 * value and restore it in a finally block, so a failing assertion does not leave the changed value
 * for later tests.
 */
package net.mcreator.brutalmobs;

import static net.mcreator.brutalmobs.MobsZombieFamilyTest.amp;
import static net.mcreator.brutalmobs.MobsZombieFamilyTest.fill;
import static net.mcreator.brutalmobs.MobsZombieFamilyTest.goal;
import static net.mcreator.brutalmobs.MobsZombieFamilyTest.mob;
import static net.mcreator.brutalmobs.MobsZombieFamilyTest.playerAt;
import static org.junit.jupiter.api.Assertions.*;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.mcreator.brutalmobs.configuration.ConfigCommonConfiguration;
import net.mcreator.brutalmobs.entity.BabySpiderEntity;
import net.mcreator.brutalmobs.entity.BrutalCaveSpiderEntity;
import net.mcreator.brutalmobs.entity.BrutalCreeperEntity;
import net.mcreator.brutalmobs.entity.BrutalSilverFishEntity;
import net.mcreator.brutalmobs.entity.BrutalSkeletonBoneAttackEntity;
import net.mcreator.brutalmobs.entity.BrutalSkeletonBulletCreeperEntity;
import net.mcreator.brutalmobs.entity.BrutalSkeletonEntity;
import net.mcreator.brutalmobs.entity.BrutalSpiderEntity;
import net.mcreator.brutalmobs.entity.SmallWebEntity;
import net.mcreator.brutalmobs.init.BrutalmobsModEntities;
import net.mcreator.brutalmobs.init.BrutalmobsModGameRules;
import net.mcreator.brutalmobs.init.BrutalmobsModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

/** Brutal creeper, skeleton and its projectiles, spiders, cave spider and silverfish, run as the host runs them. */
class MobsCreeperSkeletonSpiderTest {
	/**
	 * Skips entities already marked removed, so projectiles that hit or exploded drop out of the
	 * list.
	 */
	static <T extends Entity> List<T> all(ServerLevel level, Class<T> type) {
		return level.entities.stream().filter(e -> type.isInstance(e) && !e.m_213877_()).map(type::cast).toList();
	}

	/** The bones the skeleton throws in the next n ticks. */
	static Set<BrutalSkeletonBoneAttackEntity> bonesThrown(ServerLevel level, int n) {
		// A set, because a bone still in flight is seen on several ticks but must count once.
		Set<BrutalSkeletonBoneAttackEntity> bones = new HashSet<>();
		for (int i = 0; i < n; i++) {
			ModFixture.tick(1);
			bones.addAll(all(level, BrutalSkeletonBoneAttackEntity.class));
		}
		return bones;
	}

	static boolean played(ServerLevel level, String id) {
		// Matches only the path of the sound id and skips entries that carry no sound.
		return level.sounds.stream().anyMatch(s -> s.sound() != null && s.sound().m_11660_().m_135815_().equals(id));
	}

	static int phase(BrutalCaveSpiderEntity spider) {
		return spider.m_20088_().m_135370_(BrutalCaveSpiderEntity.DATA_phases);
	}

	@Test
	void creeperScreamsOutARunnerThatRidesItsTargetAndBlowsUp() {
		ServerLevel level = ModFixture.freshLevel();
		// The player starts 20 blocks away, beyond the 16-block scream range, and is moved to 5
		// blocks on the next step.
		ServerPlayer player = playerAt(level, 20.5, 0.5);
		BrutalCreeperEntity creeper = mob(level, BrutalmobsModEntities.BRUTAL_CREEPER.get(), 0.5, 0.5);
		creeper.m_6710_(player);
		try {
			ConfigCommonConfiguration.BRUTAL_CREEPER_DURATION_BEFORE_EXPLOSION.set(40.0);
			ModFixture.tick(1);
			assertEquals(1, all(level, BrutalCreeperEntity.class).size(), "no scream beyond 16 blocks");
			player.m_6021_(5.5, 64, 0.5);
			ModFixture.tick(1);
			assertTrue(played(level, "entity.ghast.scream"));
			assertEquals(40, creeper.m_20088_().m_135370_(BrutalCreeperEntity.DATA_ScreamCooldown));
			// Index 1 is the runner, listed after the screaming creeper. It carries the target's
			// UUID and rides the player from the next tick.
			BrutalCreeperEntity runner = all(level, BrutalCreeperEntity.class).get(1);
			assertTrue(runner.m_20088_().m_135370_(BrutalCreeperEntity.DATA_RunnerCreeper));
			assertEquals(player.m_20149_(), runner.m_20088_().m_135370_(BrutalCreeperEntity.DATA_UUID));
			ModFixture.tick(1);
			assertSame(player, runner.m_20202_());
			// Riding a player scales its width by 0.1: 0.6 × 0.1 = 0.06.
			assertEquals(0.6 * 0.1, runner.m_20205_(), 1e-4, "a runner on a player shrinks its hitbox");
			assertTrue(level.m_7654_().m_129892_().executed.stream().anyMatch(c -> c.command().startsWith("title @s actionbar") && c.source().m_81373_() == player));
			// With the fuse set to 40, the runner spawned on tick 2 is still alive after tick 41
			// and is gone on tick 42, 40 ticks later, in a radius-3 mob blast.
			ModFixture.tick(38);
			assertTrue(runner.m_6084_());
			ModFixture.tick(1);
			assertTrue(runner.m_213877_());
			Explosion blast = level.explosions.get(0);
			assertSame(runner, blast.source);
			assertEquals(3, blast.radius);
			assertEquals(Level.ExplosionInteraction.MOB, blast.interaction);

			// a victim set alight shakes off its runner, which then wakes up
			ModFixture.tick(1);
			// Found by excluding the screamer, since the first runner has already been removed.
			BrutalCreeperEntity second = all(level, BrutalCreeperEntity.class).stream().filter(c -> c != creeper).findFirst().orElseThrow();
			ModFixture.tick(1);
			assertSame(player, second.m_20202_());
			player.m_20254_(5);
			// Two ticks after the fire starts, the runner's UUID is cleared, it is off the player,
			// and a command containing NoAI:0b has run as the runner.
			ModFixture.tick(2);
			assertEquals("", second.m_20088_().m_135370_(BrutalCreeperEntity.DATA_UUID));
			assertFalse(second.m_20159_());
			assertTrue(level.m_7654_().m_129892_().executed.stream().anyMatch(c -> c.source().m_81373_() == second && c.command().contains("NoAI:0b")));
		} finally {
			ConfigCommonConfiguration.BRUTAL_CREEPER_DURATION_BEFORE_EXPLOSION.set(300.0);
		}
	}

	@Test
	void creeperExplodesOnDeathBreakingBlocksOnlyWithBrutalCreeperOnButRunnersDoNot() {
		ServerLevel level = ModFixture.freshLevel();
		ServerPlayer player = playerAt(level, 8, 8);
		try {
			// Each pass kills a new creeper with 1000 damage and reads the newest explosion. The
			// radius is 4 either way, and blocks break only while BRUTAL_CREEPER_EXPLODE is on.
			for (boolean on : new boolean[] { true, false }) {
				ConfigCommonConfiguration.BRUTAL_CREEPER_EXPLODE.set(on);
				BrutalCreeperEntity creeper = mob(level, BrutalmobsModEntities.BRUTAL_CREEPER.get(), 0.5, 0.5);
				creeper.m_6469_(creeper.m_269291_().playerAttack(player), 1000);
				Explosion blast = level.explosions.get(level.explosions.size() - 1);
				assertSame(creeper, blast.source);
				assertEquals(4, blast.radius);
				assertEquals(on ? Level.ExplosionInteraction.MOB : Level.ExplosionInteraction.NONE, blast.interaction);
			}
			// A creeper flagged as a runner dies without a blast, so the count stays at the two
			// from the loop.
			BrutalCreeperEntity runner = mob(level, BrutalmobsModEntities.BRUTAL_CREEPER.get(), 0.5, 0.5);
			runner.m_20088_().m_135381_(BrutalCreeperEntity.DATA_RunnerCreeper, true);
			runner.m_6469_(runner.m_269291_().playerAttack(player), 1000);
			assertTrue(runner.m_21224_());
			assertEquals(2, level.explosions.size());
		} finally {
			ConfigCommonConfiguration.BRUTAL_CREEPER_EXPLODE.set(true);
		}
	}

	@Test
	void skeletonLobsItsCreeperFromMidRangeThenThrowsBones() {
		ServerLevel level = ModFixture.freshLevel();
		level.m_6106_().dayTime = 14000;
		ServerPlayer player = playerAt(level, 8.5, 0.5);
		BrutalSkeletonEntity skeleton = mob(level, BrutalmobsModEntities.BRUTAL_SKELETON.get(), 0.5, 0.5);
		// The spawn texture shows whether it carries a creeper. The test forces the loaded one so
		// that the shot path runs.
		assertTrue(List.of("brutalskeletoncreeperon", "brutalskeletoncreeperoff").contains(skeleton.getTexture()), "a creeper or none at spawn");
		skeleton.setTexture("brutalskeletoncreeperon");
		skeleton.m_6710_(player);
		try {
			ConfigCommonConfiguration.BULLET_CREEPER_EXPLODE.set(false);
			// At 8 blocks, inside 12, it stops (speed 0) and plays the shoot animation. The bullet
			// appears on the twentieth tick: 1 + 18 + 1.
			ModFixture.tick(1);
			assertEquals("brutal.skeleton.shoot", skeleton.getSyncedAnimation());
			assertEquals(0, skeleton.m_21133_(Attributes.f_22279_), "stands to shoot within 12 blocks");
			ModFixture.tick(18);
			assertTrue(all(level, BrutalSkeletonBulletCreeperEntity.class).isEmpty(), "the shot waits 20 ticks");
			ModFixture.tick(1);
			BrutalSkeletonBulletCreeperEntity bullet = all(level, BrutalSkeletonBulletCreeperEntity.class).get(0);
			assertSame(skeleton, bullet.m_19749_());
			// After the shot the texture drops to the unloaded one. The bullet blows up within 30
			// ticks with the skeleton as source and, with the config off, breaks no blocks.
			assertEquals("brutalskeletoncreeperoff", skeleton.getTexture());
			ModFixture.tick(30);
			assertTrue(bullet.m_213877_());
			Explosion blast = level.explosions.get(0);
			assertSame(skeleton, blast.source, "the blast is the skeleton's");
			assertEquals(3, blast.radius);
			assertEquals(Level.ExplosionInteraction.NONE, blast.interaction);
			// without its creeper it throws a bone every 3 ticks, and burning ones throw burning bones
			player.m_6021_(8.5, 64, 0.5);
			// Old bones are discarded so the set below holds only new throws: one in 3 ticks, none
			// burning.
			all(level, BrutalSkeletonBoneAttackEntity.class).forEach(Entity::m_146870_);
			Set<BrutalSkeletonBoneAttackEntity> bones = bonesThrown(level, 3);
			assertEquals("brutal.skeleton.attack", skeleton.getSyncedAnimation());
			assertEquals(1, bones.size());
			assertTrue(bones.stream().allMatch(b -> b.m_19749_() == skeleton && !b.m_6060_()));
			// Once the skeleton burns, a new bone thrown within the next 3 ticks is on fire.
			skeleton.m_20254_(5);
			assertTrue(bonesThrown(level, 3).stream().anyMatch(b -> !bones.contains(b) && b.m_6060_()));
			// At 14 blocks, past 12, the bones still in flight are added first, so containsAll
			// shows that no new bone appears in 4 ticks. Speed returns to 0.3.
			player.m_6021_(14.5, 64, 0.5);
			ModFixture.tick(1);
			bones.addAll(all(level, BrutalSkeletonBoneAttackEntity.class));
			assertTrue(bones.containsAll(bonesThrown(level, 4)), "beyond 12 blocks it walks instead");
			assertEquals(0.3, skeleton.m_21133_(Attributes.f_22279_), 1e-9);
		} finally {
			ConfigCommonConfiguration.BULLET_CREEPER_EXPLODE.set(true);
		}
	}

	@Test
	void skeletonWithoutACreeperHuntsOneAndReloadsByReachingIt() {
		ServerLevel level = ModFixture.freshLevel();
		BrutalSkeletonEntity skeleton = mob(level, BrutalmobsModEntities.BRUTAL_SKELETON.get(), 0.5, 0.5);
		Creeper creeper = mob(level, EntityType.f_20558_, 3.5, 0.5);
		skeleton.setTexture("brutalskeletoncreeperoff");
		// The goal matched by the value 3 is run by hand. It targets the nearby Creeper, and
		// hitting that creeper removes it, loads the skeleton and clears its target.
		var hunt = skeleton.f_21346_.m_148105_().stream().filter(w -> w.m_26012_() == 3).findFirst().orElseThrow().m_26015_();
		assertTrue(hunt.m_8036_());
		hunt.m_8056_();
		assertSame(creeper, skeleton.m_5448_());
		assertTrue(skeleton.m_7327_(creeper));
		assertTrue(creeper.m_213877_());
		assertEquals("brutalskeletoncreeperon", skeleton.getTexture());
		assertNull(skeleton.m_5448_());
		// A loaded skeleton declines to start the goal even with another creeper 5 blocks away.
		mob(level, EntityType.f_20558_, 5.5, 0.5);
		assertFalse(hunt.m_8036_(), "a loaded skeleton hunts no creeper");
	}

	@Test
	void bonesHurtWhatTheyHitAndVanishInTheGround() {
		ServerLevel level = ModFixture.freshLevel();
		ServerPlayer player = playerAt(level, 4.5, 0.5);
		BrutalSkeletonEntity skeleton = mob(level, BrutalmobsModEntities.BRUTAL_SKELETON.get(), -8.5, 0.5);
		skeleton.m_21557_(true);
		// Two bones fly from (0.5, 65): one level toward the player at x 4.5, one angled down into
		// the ground. Each is gone within 5 ticks.
		for (double dy : new double[] { 0, -1 }) {
			AbstractArrow bone = new BrutalSkeletonBoneAttackEntity(BrutalmobsModEntities.BRUTAL_SKELETON_BONE_ATTACK.get(), level);
			bone.m_5602_(skeleton);
			bone.m_36781_(1);
			bone.m_6034_(0.5, 65, 0.5);
			bone.m_6686_(1, dy, 0, 1.5f, 0);
			level.m_7967_(bone);
			ModFixture.tick(5);
			assertTrue(bone.m_213877_());
		}
		// Only the level bone hurts: 20 − 18 = 2, which matches ceil(1.5 × base damage 1) for an
		// arrow. The skeleton set as owner is recorded as the attacker.
		assertEquals(18, player.m_21223_(), 1e-4, "one bone at speed 1.5 deals 2");
		assertSame(skeleton, player.m_21188_());
	}

	@Test
	void spiderSpitsWebsFromAfarAndKillsGiveItAWeb() {
		ServerLevel level = ModFixture.freshLevel();
		ServerPlayer player = playerAt(level, 3.5, 0.5);
		BrutalSpiderEntity spider = mob(level, BrutalmobsModEntities.BRUTAL_SPIDER.get(), 0.5, 0.5);
		spider.m_6710_(player);
		// The goal matched by the value 2 will not start with the player 3 blocks away, but will
		// at 9.
		var spit = goal(spider, 2);
		assertFalse(spit.m_8036_(), "within 4 blocks it bites instead");
		player.m_6021_(9.5, 64, 0.5);
		assertTrue(spit.m_8036_());
		// A full-power ranged attack spawns a web owned by the spider and moving toward +x, where
		// the player is.
		spider.m_6504_(player, 1);
		SmallWebEntity web = all(level, SmallWebEntity.class).get(0);
		assertSame(spider, web.m_19749_());
		assertTrue(web.m_20184_().f_82479_ > 0, "towards the target");
		Villager villager = mob(level, EntityType.f_20492_, 1.5, 0.5);
		// A villager at 1 health dies to the bite, and the kill sets HasWeb.
		villager.m_21153_(1);
		assertFalse(spider.m_20088_().m_135370_(BrutalSpiderEntity.DATA_HasWeb));
		spider.m_7327_(villager);
		assertTrue(spider.m_20088_().m_135370_(BrutalSpiderEntity.DATA_HasWeb));
		// a baby spider is left as it is, even at a 100% brutal chance
		level.m_46469_().m_46170_(BrutalmobsModGameRules.BRUTAL_MOB_SPAWN_CHANCE).m_151489_(100, level.m_7654_());
		// Spawned as NATURAL with the brutal chance rule at 100, and still alive 3 ticks later.
		BabySpiderEntity baby = ModFixture.spawn(level, BrutalmobsModEntities.BABY_SPIDER.get(), -5.5, 0.5, MobSpawnType.NATURAL);
		ModFixture.tick(3);
		assertTrue(baby.m_6084_());
	}

	@Test
	void smallWebWebsTheGroundAroundItsVictimAndSlowsThoseItCannotWebIn() {
		ServerLevel level = ModFixture.freshLevel();
		BrutalSpiderEntity spider = mob(level, BrutalmobsModEntities.BRUTAL_SPIDER.get(), -8.5, 0.5);
		spider.m_21557_(true);
		Villager villager = mob(level, EntityType.f_20492_, 4.5, 0.5);
		BlockPos feet = villager.m_20183_();
		Villager wet = mob(level, EntityType.f_20492_, 4.5, 8.5);
		// Water is placed at the wet villager's feet and under the second spider; the first
		// villager stands on dry ground.
		level.m_46597_(new BlockPos(4, 64, 8), Blocks.f_49990_.m_49966_());
		BrutalSpiderEntity other = mob(level, BrutalmobsModEntities.BRUTAL_SPIDER.get(), 4.5, -8.5);
		level.m_46597_(new BlockPos(4, 64, -9), Blocks.f_49990_.m_49966_());
		// One web per z lane, flying toward +x from x 1.5 at the target in that lane. Each web is
		// removed within 4 ticks.
		for (double z : new double[] { 0.5, 8.5, -8.5 }) {
			SmallWebEntity web = new SmallWebEntity(BrutalmobsModEntities.SMALL_WEB.get(), level);
			web.m_5602_(spider);
			web.m_6034_(1.5, 64.5, z);
			web.m_6686_(1, 0, 0, 1.5f, 0);
			level.m_7967_(web);
			ModFixture.tick(4);
			assertTrue(web.m_213877_());
		}
		// Webs are counted in a 7 × 5 patch around the dry villager. Nine land there, including on
		// its own block.
		int webs = 0;
		for (int x = 0; x <= 6; x++)
			for (int z = -2; z <= 2; z++)
				webs += level.m_8055_(new BlockPos(x, 64, z)).m_60734_() == Blocks.f_50033_ ? 1 : 0;
		assertEquals(9, webs);
		assertSame(Blocks.f_50033_, level.m_8055_(feet).m_60734_());
		assertEquals(-1, amp(villager, MobEffects.f_19597_), "webbed in, not slowed");
		assertSame(Blocks.f_49990_, level.m_8055_(new BlockPos(4, 64, 8)).m_60734_(), "no web in water");
		// Where no web can go, the target gets the slowing effect at amplifier 5 instead, except
		// the other spider, which gets none.
		assertEquals(5, amp(wet, MobEffects.f_19597_));
		assertEquals(-1, amp(other, MobEffects.f_19597_), "spiders are never slowed");
	}

	@Test
	void caveSpiderHidesUntilAloneThenStalksChargesLeapsAndSprints() {
		ServerLevel level = ModFixture.freshLevel();
		ServerPlayer player = playerAt(level, 8.5, 0.5);
		BrutalCaveSpiderEntity hidden = mob(level, BrutalmobsModEntities.BRUTAL_CAVE_SPIDER.get(), 0.5, 0.5);
		hidden.m_6710_(player);
		// With a player 8 blocks off it stays in phase 0, hidden, at speed 0.4, and its attack
		// goal cannot start.
		ModFixture.tick(5);
		assertEquals(0, phase(hidden), "hidden while a player is near");
		assertTrue(hidden.m_20145_());
		assertEquals(0.4, hidden.m_21133_(Attributes.f_22279_), 1e-9);
		assertFalse(goal(hidden, 1).m_8036_(), "no attack while hidden");

		// A second fresh level with no player: one tick alone brings phase 1.
		level = ModFixture.freshLevel();
		BrutalCaveSpiderEntity spider = mob(level, BrutalmobsModEntities.BRUTAL_CAVE_SPIDER.get(), 0.5, 0.5);
		ModFixture.tick(1);
		assertEquals(1, phase(spider), "alone, it comes out");
		// A player 8 blocks away, within 12 and in sight, moves it to phase 2 with the charge
		// animation and a stopsound music command.
		player = playerAt(level, 8.5, 0.5);
		spider.m_6710_(player);
		ModFixture.tick(1);
		assertFalse(spider.m_20145_());
		assertEquals(2, phase(spider), "target within 12 blocks and in sight");
		assertEquals("brutal.cave_spider.charge", spider.getSyncedAnimation());
		assertTrue(level.m_7654_().m_129892_().executed.stream().anyMatch(c -> c.command().equals("stopsound @s music")));
		// Ten ticks later it leaps, with velocity up and toward +x where the player stands.
		ModFixture.tick(10);
		assertEquals("brutal.cave_spider.jump", spider.getSyncedAnimation());
		assertTrue(spider.m_20184_().f_82479_ > 0 && spider.m_20184_().f_82480_ > 0, "leaps at the target");
		// Fifteen ticks on, the landing hit has dealt 3 and left pass-out and a second effect.
		ModFixture.tick(15);
		assertEquals(17, player.m_21223_(), 1e-4, "half its attack damage");
		assertTrue(player.m_21023_(BrutalmobsModMobEffects.PASS_OUT.get()) && player.m_21023_(MobEffects.f_19610_));
		// After 20 more ticks it is in phase 3, and dropping the target sends it back to phase 1.
		ModFixture.tick(20);
		assertEquals(3, phase(spider), "landed and recovered");
		spider.m_6710_(null);
		ModFixture.tick(1);
		assertEquals(1, phase(spider), "without a target it stalks again");
	}

	@Test
	void caveSpiderBreaksFencesAroundItOnlyWhenTheConfigAllows() {
		for (boolean on : new boolean[] { true, false }) {
			ServerLevel level = ModFixture.freshLevel();
			ServerPlayer player = playerAt(level, 10.5, 0.5);
			BrutalCaveSpiderEntity spider = mob(level, BrutalmobsModEntities.BRUTAL_CAVE_SPIDER.get(), 0.5, 0.5);
			spider.m_6021_(0.5, 64, 0.5);
			// Phase 3 is forced with a target 10 blocks away. One block sits diagonally at foot
			// level and one directly above the spider's block.
			spider.m_20088_().m_135381_(BrutalCaveSpiderEntity.DATA_phases, 3);
			spider.m_6710_(player);
			level.m_46597_(new BlockPos(1, 64, 1), Blocks.f_50132_.m_49966_());
			level.m_46597_(new BlockPos(0, 65, 0), Blocks.f_50705_.m_49966_());
			try {
				// Restored in finally right after the tick, so an exception cannot leave breaking
				// off for the next pass or test.
				ConfigCommonConfiguration.BRUTAL_CAVE_SPIDER_BREAK_BLOCKS.set(on);
				ModFixture.tick(1);
			} finally {
				ConfigCommonConfiguration.BRUTAL_CAVE_SPIDER_BREAK_BLOCKS.set(true);
			}
			// The foot-level block at (1, 64, 1) is gone only when breaking is on; the block above
			// stays either way in phase 3.
			assertEquals(on, level.m_8055_(new BlockPos(1, 64, 1)).m_60795_());
			assertFalse(level.m_8055_(new BlockPos(0, 65, 0)).m_60795_(), "planks only give way in phase 2");
			assertEquals("brutal.cave_spider.crowded_stay", spider.getSyncedAnimation());
		}
	}

	@Test
	void silverfishBitePlantsParasitesThenWaitsOutItsCooldown() {
		ServerLevel level = ModFixture.freshLevel();
		BrutalSilverFishEntity fish = mob(level, BrutalmobsModEntities.BRUTAL_SILVER_FISH.get(), 0.5, 0.5);
		Villager first = mob(level, EntityType.f_20492_, 1.5, 0.5);
		Villager second = mob(level, EntityType.f_20492_, -0.5, 0.5);
		Villager immune = mob(level, EntityType.f_20492_, 0.5, 1.5);
		immune.m_7292_(new MobEffectInstance(BrutalmobsModMobEffects.IMMUNE_PARASITISM.get(), 3600, 0));
		// The immune villager is bitten successfully but not parasitized. This bite starts no
		// cooldown, since the next bite on first works.
		assertTrue(fish.m_7327_(immune));
		assertFalse(immune.m_21023_(BrutalmobsModMobEffects.PARASITIZED.get()));
		fish.m_7327_(first);
		assertEquals(0, amp(first, BrutalmobsModMobEffects.PARASITIZED.get()));
		// The bite on first starts a 100-tick cooldown: 99 ticks leave 1, one more reaches 0, and
		// the next bite parasitizes second.
		fish.m_7327_(second);
		assertFalse(second.m_21023_(BrutalmobsModMobEffects.PARASITIZED.get()), "cooling down");
		ModFixture.tick(99);
		assertEquals(1, fish.m_20088_().m_135370_(BrutalSilverFishEntity.DATA_Cooldown));
		ModFixture.tick(1);
		second.f_19802_ = 0;
		fish.m_7327_(second);
		assertTrue(second.m_21023_(BrutalmobsModMobEffects.PARASITIZED.get()));
	}
}
