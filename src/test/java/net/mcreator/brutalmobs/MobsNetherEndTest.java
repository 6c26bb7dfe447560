/*
 * Tests the brutal ender man, slime, ghast, blaze, phototactic impaler, hustle target, wormhole
 * and soulbinding chain on a server level built by ModFixture. ModFixture.tick advances time for
 * every spawned entity, and the level's recorded sounds, particles, explosions and level events
 * are what the tests read. level() prepares the level for each test. The small helpers only read
 * state, and four of them are imported statically by the witch, wither and Death tests. Each test
 * spawns its mobs, sets synced data, positions or day time directly, then ticks an exact number of
 * times, so the tick counts pin down when each mob timer fires.
 */
package net.mcreator.brutalmobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.mcreator.brutalmobs.entity.BrutalBlazeEntity;
import net.mcreator.brutalmobs.entity.BrutalBlazeRBallEntity;
import net.mcreator.brutalmobs.entity.BrutalEnderManEntity;
import net.mcreator.brutalmobs.entity.BrutalGhastEntity;
import net.mcreator.brutalmobs.entity.BrutalSlimeEntity;
import net.mcreator.brutalmobs.entity.HustleTargetEntityEntity;
import net.mcreator.brutalmobs.entity.PhototacticImpalerEntity;
import net.mcreator.brutalmobs.entity.SoulbindingChainEntityEntity;
import net.mcreator.brutalmobs.entity.WormholeEntity;
import net.mcreator.brutalmobs.init.BrutalmobsModEntities;
import net.mcreator.brutalmobs.init.BrutalmobsModGameRules;
import net.mcreator.brutalmobs.init.BrutalmobsModItems;
import net.mcreator.brutalmobs.init.BrutalmobsModMobEffects;
import net.mcreator.brutalmobs.init.BrutalmobsModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

/** Ender man, slime, ghast, blaze and its fire ball, phototactic impaler, hustle target, wormhole and the soulbinding chain. */
class MobsNetherEndTest {
	/** A fresh level where no mob turns brutal on its own. */
	static ServerLevel level() {
		ServerLevel level = ModFixture.freshLevel();
		// The rule is zeroed before the test spawns anything. Both test classes begin every test
		// through this method, so the counts they assert are not swelled by brutal spawns the test
		// did not ask for.
		level.m_6106_().m_5470_().m_46170_(BrutalmobsModGameRules.BRUTAL_MOB_SPAWN_CHANCE).m_151489_(0, level.m_7654_());
		return level;
	}

	/**
	 * Searches every sound recorded on the level since it was made or last cleared, comparing the
	 * given id with each sound's location string. The ids passed carry no namespace, and a sound
	 * played earlier in the same test still matches unless the list is cleared first.
	 */
	static boolean played(Level level, String id) {
		return level.sounds.stream().anyMatch(s -> s.sound().m_11660_().m_135815_().equals(id));
	}

	/**
	 * Keeps entities whose runtime class is the given type or a subtype, in the level's list
	 * order, so get(0) in the tests is the earliest match. The returned list cannot be modified.
	 */
	static <T> List<T> all(Level level, Class<T> type) {
		return level.entities.stream().filter(type::isInstance).map(type::cast).toList();
	}

	/**
	 * Counts item entities, not items: one dropped entity holding a stack of three counts as 1.
	 */
	static long drops(Level level, Item item) {
		return all(level, ItemEntity.class).stream().filter(e -> e.m_32055_().m_41720_() == item).count();
	}

	/**
	 * Sums stack sizes over every slot of the player's inventory. A stack that only moved from one
	 * slot to another leaves the total unchanged, which is how the blaze scramble is shown to lose
	 * nothing.
	 */
	static int count(ServerPlayer player, Item item) {
		int n = 0;
		for (int i = 0; i < player.m_150109_().m_6643_(); i++)
			n += player.m_150109_().m_8020_(i).m_41720_() == item ? player.m_150109_().m_8020_(i).m_41613_() : 0;
		return n;
	}

	/**
	 * Takes the first MeleeAttackGoal among the mob's registered goals and asks whether it may
	 * start now. A mob without one fails the test through orElseThrow.
	 */
	static boolean meleeGoalMayStart(Mob mob) {
		return mob.f_21345_.m_148105_().stream().map(WrappedGoal::m_26015_).filter(g -> g instanceof MeleeAttackGoal).findFirst().orElseThrow().m_8036_();
	}

	@Test
	void enderManCrawlsUnderALowCeilingThrowsWhoeverHurtsItAndPausesAfterAHit() {
		ServerLevel level = level();
		// floors topped at 60, 63 and 66 under every spot the throw may pick around x = z = 5.5
		for (int x = -10; x <= 21; x++)
			for (int z = -10; z <= 21; z++)
				for (int y = 60; y <= 66; y += 3)
					level.m_46597_(new BlockPos(x, y, z), Blocks.f_50069_.m_49966_());
		ServerPlayer player = ModFixture.player(level);
		BrutalEnderManEntity enderMan = ModFixture.spawn(level, BrutalmobsModEntities.BRUTAL_ENDER_MAN.get(), 5.5, 5.5, MobSpawnType.SPAWN_EGG);
		// The layer topped at 66 is the ceiling over it. After one tick it crawls at 0.55 of its
		// full 3.3 height: 3.3 × 0.55 = 1.815.
		ModFixture.tick(1);
		assertTrue(enderMan.m_20088_().m_135370_(BrutalEnderManEntity.DATA_CrawlingOrNot));
		assertEquals(3.3 * 0.55, enderMan.m_20206_(), 1e-3);

		player.m_5706_(enderMan);
		// Each accepted value is a floor top plus one (60 → 61, 63 → 64, 66 → 67), so the player
		// must land standing on a layer and never in the air between them.
		double y = player.m_20186_();
		assertTrue(y == 61 || y == 64 || y == 67, "thrown onto a floor, not to y " + y);
		assertTrue(played(level, "entity.enderman.teleport"));
		// within the cooldown a second hit throws nobody
		level.sounds.clear();
		// Eleven ticks after the throw a hit still plays no teleport, but after 101 ticks in all
		// one does, so the throw cooldown ends somewhere in that span.
		ModFixture.tick(11);
		enderMan.m_6469_(enderMan.m_269291_().playerAttack(player), 2);
		assertFalse(played(level, "entity.enderman.teleport"));
		ModFixture.tick(90);
		enderMan.m_6469_(enderMan.m_269291_().playerAttack(player), 2);
		assertTrue(played(level, "entity.enderman.teleport"));

		// a landed hit holds the melee goal back for a second
		player.m_6021_(enderMan.m_20185_() + 1, enderMan.m_20186_(), enderMan.m_20189_());
		enderMan.m_6710_(player);
		assertTrue(meleeGoalMayStart(enderMan));
		assertTrue(enderMan.m_7327_(player));
		// The landed hit closes the melee goal at once, and 20 ticks later it may start again.
		assertFalse(meleeGoalMayStart(enderMan));
		ModFixture.tick(20);
		assertTrue(meleeGoalMayStart(enderMan));

		// out from under the ceiling it stands up again
		for (int x = -10; x <= 21; x++)
			for (int z = -10; z <= 21; z++)
				level.m_46597_(new BlockPos(x, 66, z), Blocks.f_50016_.m_49966_());
		ModFixture.tick(1);
		// One tick after the ceiling goes, the crawl flag is cleared and the full 3.3 height
		// returns.
		assertFalse(enderMan.m_20088_().m_135370_(BrutalEnderManEntity.DATA_CrawlingOrNot));
		assertEquals(3.3, enderMan.m_20206_(), 1e-3);
	}

	@Test
	void slimeLooksLikeItsGroundFreezesWhileWatchedAndRevealsItselfUpClose() {
		ServerLevel level = level();
		// Spawned off the block centre at x 0.7, z 5.3, so the later snap to 0.5, 5.5 can be seen.
		BrutalSlimeEntity slime = ModFixture.spawn(level, BrutalmobsModEntities.BRUTAL_SLIME.get(), 0.7, 5.3, MobSpawnType.SPAWN_EGG);
		ModFixture.tick(1);
		assertEquals("brutalslime4", slime.getTexture());
		// watched from 15 blocks (facing south, at it): one walk step less a tick, then it sits still on the block centre
		ServerPlayer player = ModFixture.player(level);
		// At z -10 the player is 15.3 blocks from the slime along z, in line with it.
		player.m_6021_(0.5, 64, -10);
		ModFixture.tick(2);
		// After two watched ticks one walk step is left. Ten ticks later none are left and it has
		// taken the player as target.
		assertEquals(1, slime.m_20088_().m_135370_(BrutalSlimeEntity.DATA_times_can_walk));
		ModFixture.tick(10);
		assertEquals(0, slime.m_20088_().m_135370_(BrutalSlimeEntity.DATA_times_can_walk));
		assertEquals(player, slime.m_5448_());
		// Out of steps, it rests exactly on the block centre with the attribute held at 0 and its
		// melee goal unable to start, still wearing the ground texture.
		assertEquals(0.5, slime.m_20185_(), 1e-9);
		assertEquals(5.5, slime.m_20189_(), 1e-9);
		assertEquals(0, slime.m_21133_(Attributes.f_22279_));
		assertFalse(meleeGoalMayStart(slime));
		assertEquals("brutalslime4", slime.getTexture());
		// looked away from, it may walk again
		player.m_146922_(180);
		ModFixture.tick(1);
		// One unwatched tick restores all three steps, and the attribute goes back to 0.5.
		assertEquals(3, slime.m_20088_().m_135370_(BrutalSlimeEntity.DATA_times_can_walk));
		assertEquals(0.5, slime.m_21133_(Attributes.f_22279_));
		// its target within 8 blocks: it drops the disguise and walks even while watched
		player.m_146922_(0);
		// At z 0 the player is 5.3 blocks from it, inside the 8-block reveal range.
		player.m_6021_(0.5, 64, 0);
		ModFixture.tick(1);
		assertTrue(slime.m_20088_().m_135370_(BrutalSlimeEntity.DATA_found));
		// The texture follows the found flag one tick later, and the steps stay at 3 even though
		// the player is facing it.
		ModFixture.tick(1);
		assertEquals("brutalslime0", slime.getTexture());
		assertEquals(3, slime.m_20088_().m_135370_(BrutalSlimeEntity.DATA_times_can_walk));
		assertTrue(level.levelEvents.stream().anyMatch(e -> e.type() == 2001));
		// its target gone out of reach, it hides again
		slime.m_6710_(null);
		// With the target cleared and the player about 45 blocks away, two ticks later the flag is
		// off and the disguise is back.
		player.m_6021_(0.5, 64, -40);
		ModFixture.tick(2);
		assertFalse(slime.m_20088_().m_135370_(BrutalSlimeEntity.DATA_found));
		assertEquals("brutalslime4", slime.getTexture());
	}

	@Test
	void ghastFightsInMeleeAndIgnoresFire() {
		ServerLevel level = level();
		ServerPlayer player = ModFixture.player(level);
		BrutalGhastEntity ghast = ModFixture.spawn(level, BrutalmobsModEntities.BRUTAL_GHAST.get(), 1.5, 0.5, MobSpawnType.SPAWN_EGG);
		// Fire damage is refused outright: the hurt call returns false.
		assertFalse(ghast.m_6469_(ghast.m_269291_().onFire(), 5));
		ghast.m_20254_(10);
		// Health is still 30 after ten ticks alight.
		ModFixture.tick(10);
		assertEquals(30, ghast.m_21223_());
		// Its melee hit lands and leaves the player at 16.
		assertTrue(ghast.m_7327_(player));
		assertEquals(16, player.m_21223_());
	}

	@Test
	void blazeRerollsADifferentSkillWhileFightingScramblesHandsAndRemovesVanillaBlazes() {
		ServerLevel level = level();
		ServerPlayer player = ModFixture.player(level);
		BrutalBlazeEntity blaze = ModFixture.spawn(level, BrutalmobsModEntities.BRUTAL_BLAZE.get(), 4.5, 4.5, MobSpawnType.SPAWN_EGG);
		// The near vanilla blaze is 6 blocks from the brutal one and is gone within a tick. The
		// far one, 15 blocks away, stays.
		Mob vanilla = ModFixture.spawn(level, EntityType.f_20551_, 10.5, 4.5, MobSpawnType.SPAWN_EGG);
		Mob farVanilla = ModFixture.spawn(level, EntityType.f_20551_, -10.5, 4.5, MobSpawnType.SPAWN_EGG);
		ModFixture.tick(1);
		assertTrue(vanilla.m_213877_());
		assertFalse(farVanilla.m_213877_());
		// idle: no skill, the cooldown only runs down
		assertEquals(0, blaze.m_20088_().m_135370_(BrutalBlazeEntity.DATA_skill));
		// With no target the skill stays 0 and the cooldown sits at -1.
		assertEquals(-1, blaze.m_20088_().m_135370_(BrutalBlazeEntity.DATA_cooldown));
		blaze.m_6710_(player);
		int skill = 0;
		for (int i = 0; i < 8; i++) {
			// Setting the cooldown to 1 makes the next tick pick a skill. Every pick lies in 1..3,
			// differs from the one before and resets the cooldown to 150, and eight rounds give a
			// repeat many chances to show.
			blaze.m_20088_().m_135381_(BrutalBlazeEntity.DATA_cooldown, 1);
			ModFixture.tick(1);
			int next = blaze.m_20088_().m_135370_(BrutalBlazeEntity.DATA_skill);
			assertNotEquals(skill, next);
			assertTrue(next >= 1 && next <= 3);
			assertEquals(150, blaze.m_20088_().m_135370_(BrutalBlazeEntity.DATA_cooldown));
			skill = next;
		}
		// the scramble: a missing-texture burst on everyone near, the held stack swapped with a slot, nothing lost
		player.m_150109_().m_6836_(0, new ItemStack(Items.f_42500_, 3));
		player.m_150109_().m_6836_(5, new ItemStack(Items.f_42403_, 7));
		// A zero scramble cooldown makes it fire on the next tick, placing the burst at the
		// player's own x and rerolling the cooldown.
		blaze.m_20088_().m_135381_(BrutalBlazeEntity.DATA_mistexskillcool, 0);
		ModFixture.tick(1);
		assertTrue(level.particles.stream().anyMatch(p -> p.type() == BrutalmobsModParticleTypes.BRUTAL_BLAZE_MISSING_TEXTURE.get() && p.x() == player.m_20185_()));
		int cool = blaze.m_20088_().m_135370_(BrutalBlazeEntity.DATA_mistexskillcool);
		assertTrue(cool >= 60 && cool <= 300, "rerolled cooldown " + cool);
		assertEquals(3, count(player, Items.f_42500_));
		assertEquals(7, count(player, Items.f_42403_));
	}

	@Test
	void blazeDropsItsDiscOnlyWhenKilledAtNight() {
		ServerLevel level = level();
		ServerPlayer player = ModFixture.player(level);
		BrutalBlazeEntity day = ModFixture.spawn(level, BrutalmobsModEntities.BRUTAL_BLAZE.get(), 4.5, 4.5, MobSpawnType.SPAWN_EGG);
		// A light hit plays only the hurt sound. The killing blow then plays the death sound but,
		// by day, drops no disc.
		day.m_6469_(day.m_269291_().playerAttack(player), 1);
		assertTrue(played(level, "entity.brutal_blaze.hurt"));
		assertFalse(played(level, "entity.brutal_blaze.death"));
		day.m_6469_(day.m_269291_().playerAttack(player), 1000);
		assertTrue(played(level, "entity.brutal_blaze.death"));
		assertEquals(0, drops(level, BrutalmobsModItems.MUSIC_DISC_TOREADOR_MARCH.get()));
		// Day time 18000 counts as night for the drop.
		level.m_6106_().dayTime = 18000;
		BrutalBlazeEntity night = ModFixture.spawn(level, BrutalmobsModEntities.BRUTAL_BLAZE.get(), 4.5, 4.5, MobSpawnType.SPAWN_EGG);
		night.m_6469_(night.m_269291_().playerAttack(player), 1000);
		// Exactly one disc is in the level: the night kill added it and the day kill added none.
		assertEquals(1, drops(level, BrutalmobsModItems.MUSIC_DISC_TOREADOR_MARCH.get()));
	}

	@Test
	void redSkillLobsFireBallsThatRainSmallFireBallsStraightDown() {
		ServerLevel level = level();
		ServerPlayer player = ModFixture.player(level);
		player.m_6021_(0.5, 64, 12);
		// The blaze is 24 blocks from the player along z, so its balls must travel toward +z.
		BrutalBlazeEntity blaze = ModFixture.spawn(level, BrutalmobsModEntities.BRUTAL_BLAZE.get(), 0.5, -12, MobSpawnType.SPAWN_EGG);
		blaze.m_6710_(player);
		blaze.m_20088_().m_135381_(BrutalBlazeEntity.DATA_skill, 1);
		// Skill 1 with the cooldown at 122 gives nothing on the first tick and the first ball on
		// the second.
		blaze.m_20088_().m_135381_(BrutalBlazeEntity.DATA_cooldown, 122);
		ModFixture.tick(1);
		assertTrue(all(level, BrutalBlazeRBallEntity.class).isEmpty());
		ModFixture.tick(1);
		BrutalBlazeRBallEntity ball = all(level, BrutalBlazeRBallEntity.class).get(0);
		assertEquals(blaze, ball.m_19749_());
		assertTrue(ball.m_6060_());
		// Positive z motion means it was launched toward the player.
		assertTrue(ball.m_20184_().f_82481_ > 0);
		assertTrue(played(level, "entity.blaze.shoot"));
		// one ball every 5 ticks, 4 in all
		ModFixture.tick(20);
		// Across the 22 ticks the shoot sound is counted four times, the whole volley.
		assertEquals(4, level.sounds.stream().filter(s -> s.sound().m_11660_().m_135815_().equals("entity.blaze.shoot")).count());
		List<SmallFireball> rain = all(level, SmallFireball.class);
		assertFalse(rain.isEmpty());
		// Every small fireball has zero x and z motion, so they fall straight down from the balls.
		assertTrue(rain.stream().allMatch(f -> f.m_20184_().f_82479_ == 0 && f.m_20184_().f_82481_ == 0));
		// a ball with no way forward is put out
		BrutalBlazeRBallEntity stuck = new BrutalBlazeRBallEntity(BrutalmobsModEntities.BRUTAL_BLAZE_R_BALL.get(), level);
		stuck.m_6034_(-8, 70, -8);
		stuck.m_20334_(0, -0.1, 0);
		level.m_7967_(stuck);
		ModFixture.tick(1);
		assertTrue(stuck.m_213877_());
	}

	@Test
	void impalerIsBornHuntsTheNearestBigTargetAtNightAndBlastsIt() {
		ServerLevel level = level();
		level.m_6106_().dayTime = 18000;
		ServerPlayer player = ModFixture.player(level);
		PhototacticImpalerEntity impaler = ModFixture.spawn(level, BrutalmobsModEntities.PHOTOTACTIC_IMPALER.get(), 0.5, 6.5, MobSpawnType.SPAWN_EGG);
		// Size goes from 0 to 1 on its first tick, which is when the born animation starts.
		assertEquals(0, impaler.m_20088_().m_135370_(PhototacticImpalerEntity.DATA_Size));
		ModFixture.tick(1);
		assertEquals(1, impaler.m_20088_().m_135370_(PhototacticImpalerEntity.DATA_Size));
		// the synced animation reaches the animation controller's field through EntityAnimationFactory
		assertEquals("Phototactic_Impaler.born", impaler.animationprocedure);
		assertEquals("undefined", impaler.getSyncedAnimation());
		// Ten ticks on, it has the player as target and has shrieked, but it has not blasted while
		// the player is out of reach.
		ModFixture.tick(10);
		assertEquals(player, impaler.m_5448_());
		assertTrue(played(level, "block.sculk_shrieker.shriek"));
		assertTrue(level.explosions.isEmpty());
		// At z 5 the player is 1.5 blocks away, and the next tick brings one blast of radius 2.5.
		player.m_6021_(0.5, 64, 5);
		ModFixture.tick(1);
		assertEquals(1, level.explosions.size());
		assertEquals(2.5F, level.explosions.get(0).radius);
		assertEquals(Level.ExplosionInteraction.MOB, level.explosions.get(0).interaction);
		// The blast leaves it at 9 health, stunned for 20 ticks.
		assertEquals(9, impaler.m_21223_());
		assertEquals(20, impaler.m_20088_().m_135370_(PhototacticImpalerEntity.DATA_stopai));
		// stunned for 20 ticks: frozen, no blast
		ModFixture.tick(20);
		assertEquals(1, level.explosions.size());
		// Throughout the 20 stunned ticks the attribute stays at 0 and no second blast comes.
		assertEquals(0, impaler.m_21133_(Attributes.f_22279_));
		// each blast costs health for good: max health follows it down
		assertEquals(9, impaler.m_21133_(Attributes.f_22276_));
		assertEquals(1, impaler.m_20088_().m_135370_(PhototacticImpalerEntity.DATA_losthealth));
		ModFixture.tick(1);
		// On the 21st tick the stun is over, the attribute is back at 0.35 and, with the player
		// still in reach, it blasts again.
		assertEquals(2, level.explosions.size());
		assertEquals(0.35, impaler.m_21133_(Attributes.f_22279_));
	}

	@Test
	void impalerBurnsUpInDaylightLeavesWithItsOwnerAndExplodesWhenKilled() {
		ServerLevel level = level();
		ServerPlayer player = ModFixture.player(level);
		// No day time is set here, so this one is in daylight. After one tick it is gone, leaving
		// one core of hustle.
		PhototacticImpalerEntity sunlit = ModFixture.spawn(level, BrutalmobsModEntities.PHOTOTACTIC_IMPALER.get(), 8.5, 8.5, MobSpawnType.SPAWN_EGG);
		ModFixture.tick(1);
		assertTrue(sunlit.m_213877_());
		assertEquals(1, drops(level, BrutalmobsModItems.CORE_OF_HUSTLE.get()));
		level.m_6106_().dayTime = 18000;
		PhototacticImpalerEntity tamed = ModFixture.spawn(level, BrutalmobsModEntities.PHOTOTACTIC_IMPALER.get(), 8.5, 8.5, MobSpawnType.SPAWN_EGG);
		// With the player as owner at night it survives a tick, and killing the player removes it
		// on the next one.
		tamed.m_21828_(player);
		ModFixture.tick(1);
		assertFalse(tamed.m_213877_());
		player.m_6469_(player.m_269291_().genericKill(), 1000);
		ModFixture.tick(1);
		assertTrue(tamed.m_213877_());
		PhototacticImpalerEntity killed = ModFixture.spawn(level, BrutalmobsModEntities.PHOTOTACTIC_IMPALER.get(), -8.5, 8.5, MobSpawnType.SPAWN_EGG);
		killed.m_6469_(killed.m_269291_().magic(), 100);
		// Index 0 is the death blast, since neither burning up nor leaving with its owner recorded
		// an explosion. It has radius 4 and interaction NONE, unlike the 2.5 MOB blast of its
		// attack.
		assertEquals(4F, level.explosions.get(0).radius);
		assertEquals(Level.ExplosionInteraction.NONE, level.explosions.get(0).interaction);
	}

	@Test
	void hustleTargetIsPlacedByItsItemStandsStillAndTakesHits() {
		ServerLevel level = level();
		ServerPlayer player = ModFixture.player(level);
		ItemStack stack = new ItemStack(BrutalmobsModItems.HUSTLE_TARGET.get(), 2);
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		stack.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
		assertTrue(all(level, HustleTargetEntityEntity.class).isEmpty(), "used in the air it places nothing");
		// Used on the top face of block 2, 63, 0, it places one target and takes one item from the
		// stack.
		stack.m_41661_(new UseOnContext(level, player, InteractionHand.MAIN_HAND, stack, new BlockPos(2, 63, 0), Direction.UP));
		assertEquals(1, stack.m_41613_());
		HustleTargetEntityEntity target = all(level, HustleTargetEntityEntity.class).get(0);
		ModFixture.tick(40);
		// 2.5, 64, 0.5 is the centre of the block above the clicked one, and after 40 ticks it has
		// not moved.
		assertEquals(new Vec3(2.5, 64, 0.5), target.m_20182_(), "on the clicked face, where it stays");
		assertTrue(target.m_6469_(target.m_269291_().playerAttack(player), 5));
		// 20 less the 5-point hit.
		assertEquals(15, target.m_21223_());
		player.m_150110_().f_35937_ = true;
		// With the creative flag set, a second placement adds a target but the stack stays at 1.
		stack.m_41661_(new UseOnContext(level, player, InteractionHand.MAIN_HAND, stack, new BlockPos(-3, 63, 0), Direction.UP));
		assertEquals(2, all(level, HustleTargetEntityEntity.class).size());
		assertEquals(1, stack.m_41613_(), "creative mode uses up nothing");
	}

	@Test
	void wormholeOpensUnderAMobImprisonedHighInTheAirAndClosesOnceItLands() {
		ServerLevel level = level();
		HustleTargetEntityEntity grounded = ModFixture.spawn(level, BrutalmobsModEntities.HUSTLE_TARGET_ENTITY.get(), -8.5, -8.5, MobSpawnType.SPAWN_EGG);
		ModFixture.tick(1);
		// Imprisoning a mob on the ground opens no wormhole.
		grounded.m_7292_(new MobEffectInstance(BrutalmobsModMobEffects.IMPRISONED.get(), 200, 0));
		assertTrue(all(level, WormholeEntity.class).isEmpty());

		HustleTargetEntityEntity flying = ModFixture.HOST.spawn(level, BrutalmobsModEntities.HUSTLE_TARGET_ENTITY.get(), 4.5, 100, 4.5, MobSpawnType.SPAWN_EGG);
		flying.m_7292_(new MobEffectInstance(BrutalmobsModMobEffects.IMPRISONED.get(), 200, 0));
		// For the mob at y 100 the wormhole opens at once at y 84, 16 blocks below it, in teleport
		// mode.
		WormholeEntity wormhole = all(level, WormholeEntity.class).get(0);
		assertEquals(84, wormhole.m_20186_());
		assertTrue(wormhole.m_20088_().m_135370_(WormholeEntity.DATA_Teleport));
		// the dragged mob keeps it open past its first second; once the mob has landed it closes
		ModFixture.tick(20);
		// Its age counts one per tick: 20 after 20 ticks.
		assertEquals(20, wormhole.m_20088_().m_135370_(WormholeEntity.DATA_age));
		assertFalse(wormhole.m_213877_());
		ModFixture.tick(40);
		// Sixty ticks in, the mob has dropped below y 65 and the wormhole is gone.
		assertTrue(flying.m_20186_() < 65);
		assertTrue(wormhole.m_213877_());
	}

	@Test
	void soulbindingChainIsThrownWhereThePlayerLooksTrailsParticlesAndIsGoneOnceStuck() {
		ServerLevel level = level();
		ServerPlayer player = ModFixture.player(level);
		// Pitched 45 downward, so the throw must have a negative y motion.
		player.m_146926_(45);
		ItemStack stack = new ItemStack(BrutalmobsModItems.SOULBINDING_CHAIN.get(), 2);
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		stack.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
		// One of the two chains is used up and the throw sound plays.
		assertEquals(1, stack.m_41613_());
		assertTrue(played(level, "entity.snowball.throw"));
		SoulbindingChainEntityEntity chain = all(level, SoulbindingChainEntityEntity.class).get(0);
		assertEquals(player, chain.m_19749_());
		assertTrue(chain.m_20184_().f_82481_ > 0 && chain.m_20184_().f_82480_ < 0, "thrown where the player looks");
		ModFixture.tick(1);
		// one particle every quarter block of speed, from the chain back along its motion
		List<Level.Particle> trail = level.particles.stream().filter(p -> p.type() == BrutalmobsModParticleTypes.SOUL_CHAIN_LONG.get()).toList();
		// The speed divided by 0.25 and rounded up gives the segments, and both ends get a
		// particle. A speed of 1.0 gives 4 segments and 5 particles, the first at the chain and
		// the last one tick of motion behind it.
		int segments = (int) Math.ceil(chain.m_20184_().m_82553_() / 0.25);
		assertEquals(segments + 1, trail.size());
		assertEquals(chain.m_20189_(), trail.get(0).z(), 1e-9);
		assertEquals(chain.m_20189_() - chain.m_20184_().f_82481_, trail.get(segments).z(), 1e-9);
		ModFixture.tick(5);
		// Five ticks on, it has stuck and been removed.
		assertTrue(chain.m_213877_());
	}
}
