/*
 * Drives the brutal zombie-family mobs through a fresh server level per test: spawning them as if
 * from a spawn egg, placing players and blocks, ticking the host, then checking synced entity
 * data, effects, goals, sounds and world state. Small helpers wrap spawning, reading an effect's
 * amplifier, filling block boxes, reading the husk's attack step and picking a goal by its
 * priority. The host is loaded once for all tests, so each test builds its own level, and the one
 * test that flips the shared config flag puts it back to true in a finally block.
 */
package net.mcreator.brutalmobs;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import net.mcreator.brutalmobs.configuration.ConfigCommonConfiguration;
import net.mcreator.brutalmobs.entity.BrutalDrownedEntity;
import net.mcreator.brutalmobs.entity.BrutalHuskEntity;
import net.mcreator.brutalmobs.entity.BrutalZombieEntity;
import net.mcreator.brutalmobs.entity.BrutalZombieVillagerEntity;
import net.mcreator.brutalmobs.entity.BrutalZombifiedPiglinEntity;
import net.mcreator.brutalmobs.init.BrutalmobsModEntities;
import net.mcreator.brutalmobs.init.BrutalmobsModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

/** Brutal zombie, husk, drowned, zombie villager and zombified piglin, run as the host runs them. */
class MobsZombieFamilyTest {
	/**
	 * Every mob here lands at y 64 on the floor at y 63 with the spawn-egg reason, so spawn-time
	 * rolls such as husk patience and piglin scale run here.
	 */
	static <T extends Entity> T mob(ServerLevel level, EntityType<T> type, double x, double z) {
		return ModFixture.spawn(level, type, x, z, MobSpawnType.SPAWN_EGG);
	}

	/**
	 * The player starts where ModFixture adds it and is then moved to (x, 64, z), standing on the
	 * stone floor.
	 */
	static ServerPlayer playerAt(ServerLevel level, double x, double z) {
		ServerPlayer player = ModFixture.player(level);
		player.m_6021_(x, 64, z);
		return player;
	}

	/**
	 * Returns -1 when the effect is absent, so a level-one effect (amplifier 0) is told apart from
	 * no effect at all.
	 */
	static int amp(LivingEntity entity, MobEffect effect) {
		return entity.m_21023_(effect) ? entity.m_21124_(effect).m_19564_() : -1;
	}

	/**
	 * Bounds are inclusive on every axis, so (-2, 2, 64, 66, -2, 2) sets 5 x 3 x 5 = 75 blocks,
	 * each in the block's default state.
	 */
	static void fill(ServerLevel level, Block block, int x0, int x1, int y0, int y1, int z0, int z1) {
		for (int x = x0; x <= x1; x++)
			for (int y = y0; y <= y1; y++)
				for (int z = z0; z <= z1; z++)
					level.m_46597_(new BlockPos(x, y, z), block.m_49966_());
	}

	/**
	 * The day tests expect this synced step to climb 0, 1, 2, 3 before the husk fires.
	 */
	static int steps(BrutalHuskEntity husk) {
		return husk.m_20088_().m_135370_(BrutalHuskEntity.DATA_attacking_steps);
	}

	/**
	 * orElseThrow fails the test when no goal has this priority; if several share it, the first in
	 * stream order is returned.
	 */
	static Goal goal(Mob mob, int priority) {
		return mob.f_21345_.m_148105_().stream().filter(w -> w.m_26012_() == priority).findFirst().orElseThrow().m_26015_();
	}

	@Test
	void brutalUndeadHitsSickenTheirTargetsBurningZombiesSetThemAlightAndZombieVillagersDisarm() {
		ServerLevel level = ModFixture.freshLevel();
		ServerPlayer player = playerAt(level, 2, 0);
		BrutalZombieEntity zombie = mob(level, BrutalmobsModEntities.BRUTAL_ZOMBIE.get(), 0, 0);
		Villager villager = mob(level, EntityType.f_20492_, 0, 2);
		assertTrue(zombie.m_7327_(villager));
		// A villager is not spared: one hit from an unlit zombie gives it amplifier 2 and a
		// 400-tick sequelae effect, but no fire.
		assertEquals(2, amp(villager, MobEffects.f_19597_));
		assertEquals(400, villager.m_21124_(BrutalmobsModMobEffects.SEQUELAE.get()).m_19557_());
		assertFalse(villager.m_6060_());
		// Once the zombie is alight, its next hit sets the player burning for 60 ticks.
		zombie.m_20254_(5);
		assertTrue(zombie.m_7327_(player));
		assertEquals(-1, amp(player, MobEffects.f_19597_), "players are spared the slowness");
		assertEquals(0, amp(player, BrutalmobsModMobEffects.SEQUELAE.get()));
		assertEquals(60, player.m_20094_());
		// a husk's hit sickens harder; a zombie villager's knocks the held item out of a healthy hand
		ServerPlayer other = playerAt(level, -2, 0);
		mob(level, BrutalmobsModEntities.BRUTAL_HUSK.get(), -3, 0).m_7327_(other);
		// A husk's hit gives sequelae at amplifier 1, where the zombie's gave the player amplifier
		// 0.
		assertEquals(1, amp(other, BrutalmobsModMobEffects.SEQUELAE.get()));
		BrutalZombieVillagerEntity zv = mob(level, BrutalmobsModEntities.BRUTAL_ZOMBIE_VILLAGER.get(), 3, 0);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42500_));
		zv.m_7327_(player);
		// The player still carries sequelae from the zombie's hit, so the zombie villager's hit
		// leaves the held item in place.
		assertFalse(player.m_21205_().m_41619_(), "already sick: the hand holds on");
		player.m_21195_(BrutalmobsModMobEffects.SEQUELAE.get());
		// This counter is zeroed before each repeat hit on the same target, so the second hit
		// counts at once.
		player.f_19802_ = 0;
		zv.m_7327_(player);
		assertTrue(player.m_21205_().m_41619_());
		// The disarming hit also leaves sequelae at amplifier 1.
		assertEquals(1, amp(player, BrutalmobsModMobEffects.SEQUELAE.get()));
	}

	@Test
	void fatalHitsOfBrutalUndeadTurnVillagersIntoZombieVillagersOnHardOnly() {
		ServerLevel level = ModFixture.freshLevel();
		// Difficulty is set on this level's own data; the conversion checked below happens only on
		// hard.
		level.m_6106_().difficulty = Difficulty.HARD;
		BrutalDrownedEntity drowned = mob(level, BrutalmobsModEntities.BRUTAL_DROWNED.get(), 0, 0);
		Villager villager = mob(level, EntityType.f_20492_, 1, 0);
		villager.m_6863_(true);
		drowned.m_7327_(villager);
		assertTrue(villager.m_6084_(), "not a fatal hit");
		// Health 2 makes the next hit fatal, after the first hit at full health left the villager
		// alive.
		villager.m_21153_(2);
		villager.f_19802_ = 0;
		drowned.m_7327_(villager);
		assertTrue(villager.m_213877_());
		ZombieVillager turned = (ZombieVillager) level.entities.stream().filter(e -> e instanceof ZombieVillager).findFirst().orElseThrow();
		// The converted mob must carry both flags and stand exactly where the villager was.
		assertTrue(turned.m_6162_() && turned.m_21532_());
		assertEquals(villager.m_20182_(), turned.m_20182_());

		// A new level on easy: the same fatal hit, here from a husk, only kills, and no zombie
		// villager appears.
		level = ModFixture.freshLevel();
		level.m_6106_().difficulty = Difficulty.EASY;
		villager = mob(level, EntityType.f_20492_, 1, 0);
		villager.m_21153_(2);
		mob(level, BrutalmobsModEntities.BRUTAL_HUSK.get(), 0, 0).m_7327_(villager);
		assertTrue(villager.m_21224_());
		assertTrue(level.entities.stream().noneMatch(e -> e instanceof ZombieVillager));
	}

	@Test
	void huskByDayTauntsDrawsAndShootsLosingPatienceWithFarTargets() {
		ServerLevel level = ModFixture.freshLevel();
		// Day time 1000 keeps the husk in its day behaviour for this whole test.
		level.m_6106_().dayTime = 1000;
		ServerPlayer near = playerAt(level, 6.5, 0.5);
		BrutalHuskEntity husk = mob(level, BrutalmobsModEntities.BRUTAL_HUSK.get(), 0.5, 0.5);
		int patience = husk.m_20088_().m_135370_(BrutalHuskEntity.DATA_patience);
		// Patience is rolled between 161 and 640, so it cannot run out within the 60-tick loop
		// below.
		assertTrue(patience >= 161 && patience <= 640, "patience rolled at spawn: " + patience);
		husk.m_20088_().m_135381_(BrutalHuskEntity.DATA_Accuracy, 0);
		List<Integer> seen = new ArrayList<>();
		// The loop stops at the first damage to the player or after 60 ticks, and records a step
		// only when it differs from the last recorded one, so 0, 0, 1, 1, 2, 3 is stored as [0, 1,
		// 2, 3].
		for (int i = 0; i < 60 && near.m_21223_() == 20; i++) {
			ModFixture.tick(1);
			if (seen.isEmpty() || seen.get(seen.size() - 1) != steps(husk))
				seen.add(steps(husk));
		}
		assertEquals(List.of(0, 1, 2, 3), seen);
		assertSame(near, husk.m_5448_());
		assertEquals("husk_29", husk.getTexture());
		assertTrue(near.m_21223_() < 20, "shot");
		assertTrue(level.sounds.stream().anyMatch(s -> s.sound().m_11660_().m_135815_().equals("entity.firework_rocket.blast")));
		// The bullet count is still at its starting 6 after the shot.
		assertEquals(6, husk.m_20088_().m_135370_(BrutalHuskEntity.DATA_bullet), "a patient shot costs no bullet");

		// a target kept beyond 8 blocks makes it lose patience: then every shot costs a bullet
		level = ModFixture.freshLevel();
		level.m_6106_().dayTime = 1000;
		ServerPlayer far = playerAt(level, 12.5, 0.5);
		husk = mob(level, BrutalmobsModEntities.BRUTAL_HUSK.get(), 0.5, 0.5);
		// Patience 3 runs out well within 60 ticks while the player stays 12 blocks away, past the
		// 8-block limit, so the husk sets CantWait and its shots then lower the bullet count.
		husk.m_20088_().m_135381_(BrutalHuskEntity.DATA_patience, 3);
		husk.m_20088_().m_135381_(BrutalHuskEntity.DATA_Accuracy, 0);
		ModFixture.tick(60);
		assertTrue(husk.getPersistentData().m_128471_("CantWait"));
		assertTrue(husk.m_20088_().m_135370_(BrutalHuskEntity.DATA_bullet) < 6);
		assertTrue(far.m_21223_() < 20);
	}

	@Test
	void huskByNightChasesAndWeakensNeighboursAndTurnsToItsDrawWhenHit() {
		ServerLevel level = ModFixture.freshLevel();
		ServerPlayer player = playerAt(level, 4.5, 0.5);
		BrutalHuskEntity husk = mob(level, BrutalmobsModEntities.BRUTAL_HUSK.get(), 0.5, 0.5);
		Villager villager = mob(level, EntityType.f_20492_, 2.5, 0.5);
		// The player, 4 blocks away, is inside the 8-block range that the day chase skips.
		husk.m_6710_(player);
		Goal chase = goal(husk, 1);
		assertInstanceOf(MeleeAttackGoal.class, chase);
		assertFalse(chase.m_8036_(), "by day it only chases targets beyond 8 blocks");
		// hit by someone other than a husk, it jumps to step 3 one tick later
		husk.m_6469_(husk.m_269291_().playerAttack(player), 1);
		ModFixture.tick(1);
		assertEquals(3, steps(husk));
		assertTrue(chase.m_8036_(), "in step 3, beyond 2 blocks");

		// Day time 14000 switches it to night: the texture changes, the step resets to 0, an
		// attribute reads 0.2, and the villager 2 blocks away gets amplifier 2 while the husk does
		// not.
		level.m_6106_().dayTime = 14000;
		ModFixture.tick(1);
		assertEquals("brutalhusk.night", husk.getTexture());
		assertEquals(0, steps(husk));
		assertEquals(0.2, husk.m_21133_(Attributes.f_22279_), 1e-9);
		assertEquals(2, amp(villager, MobEffects.f_19612_));
		assertEquals(-1, amp(husk, MobEffects.f_19612_), "undead are left out");
		assertTrue(chase.m_8036_());
		BrutalHuskEntity other = mob(level, BrutalmobsModEntities.BRUTAL_HUSK.get(), -1.5, 0.5);
		// Damage from another brutal husk leaves the step at 0.
		husk.m_6469_(husk.m_269291_().m_269333_(other), 1);
		ModFixture.tick(1);
		assertEquals(0, steps(husk), "a husk's hit does not provoke it");
	}

	@Test
	void huskKeptUnderWaterFor600TicksBecomesABrutalZombie() {
		ServerLevel level = ModFixture.freshLevel();
		// Water fills y 64 to 66 around the spawn point, so the husk stands in it.
		fill(level, Blocks.f_49990_, -2, 2, 64, 66, -2, 2);
		BrutalHuskEntity husk = mob(level, BrutalmobsModEntities.BRUTAL_HUSK.get(), 0.5, 0.5);
		ModFixture.tick(10);
		// The counter starts at 600 and drops by one per tick in water: 10 ticks leave 590.
		assertEquals(590, husk.m_20088_().m_135370_(BrutalHuskEntity.DATA_turntozombieticks));
		// Moved to (8.5, 8.5), outside the water box, one tick resets the counter to 600.
		husk.m_6021_(8.5, 64, 8.5);
		ModFixture.tick(1);
		assertEquals(600, husk.m_20088_().m_135370_(BrutalHuskEntity.DATA_turntozombieticks), "leaving the water starts over");
		husk.m_6021_(0.5, 64, 0.5);
		// 599 ticks in water leave the counter at 1, so the husk still lives and no brutal zombie
		// exists yet; two more ticks finish the count and replace it.
		ModFixture.tick(599);
		assertTrue(husk.m_6084_());
		assertTrue(level.entities.stream().noneMatch(e -> e instanceof BrutalZombieEntity));
		ModFixture.tick(2);
		assertTrue(husk.m_213877_());
		Entity zombie = level.entities.stream().filter(e -> e instanceof BrutalZombieEntity).findFirst().orElseThrow();
		assertEquals(0.5, zombie.m_20185_(), 0.01);
	}

	@Test
	void drownedSwimsAtItsTargetUnderWaterSinksWithoutOneAndWeakensOnLand() {
		ServerLevel level = ModFixture.freshLevel();
		// The water column covers y 64 to 72 over 7 x 7; the player floats near the top at y 71
		// while the drowned spawns on the bottom.
		fill(level, Blocks.f_49990_, -3, 3, 64, 72, -3, 3);
		ServerPlayer player = playerAt(level, 0.5, 0.5);
		player.m_6021_(0.5, 71, 0.5);
		BrutalDrownedEntity drowned = mob(level, BrutalmobsModEntities.BRUTAL_DROWNED.get(), 0.5, 0.5);
		ModFixture.tick(1);
		assertEquals("brutal.drowned.stay", drowned.getSyncedAnimation(), "standing on the bottom");
		// The drowned's sequelae effect must report a duration of -1.
		assertEquals(-1, drowned.m_21124_(BrutalmobsModMobEffects.SEQUELAE.get()).m_19557_());
		drowned.m_6021_(0.5, 67, 0.5);
		ModFixture.tick(1);
		// Lifted to y 67 with no target, its vertical speed turns negative after one tick.
		assertTrue(drowned.m_20184_().f_82480_ < 0, "no target: it sinks");
		drowned.m_6710_(player);
		ModFixture.tick(1);
		assertEquals("brutal.drowned.swim", drowned.getSyncedAnimation());
		assertTrue(drowned.m_20184_().f_82480_ > 0, "swims up at its target");
		assertTrue(goal(drowned, 1).m_8036_());

		// Moved to (10.5, 64, 10.5), outside the water, with its motion zeroed, so the checks
		// below see it on land.
		drowned.m_6021_(10.5, 64, 10.5);
		drowned.m_20256_(Vec3.f_82478_);
		assertFalse(goal(drowned, 1).m_8036_(), "no melee out of water");
		assertEquals(0, amp(drowned, MobEffects.f_19613_));
		assertEquals("empty", drowned.getSyncedAnimation());
		// Ten ticks on land in daylight are enough to set it alight.
		ModFixture.tick(10);
		assertTrue(drowned.m_6060_(), "daylight burns it on land");
	}

	@Test
	void zombieVillagerDigsThroughToItsTargetOnlyWhileTheConfigAllows() {
		ServerLevel level = ModFixture.freshLevel();
		ServerPlayer player = playerAt(level, 6.5, 0.5);
		BrutalZombieVillagerEntity zv = mob(level, BrutalmobsModEntities.BRUTAL_ZOMBIE_VILLAGER.get(), 0.5, 0.5);
		zv.m_6021_(0.5, 64, 0.5);
		// A two-plank wall at x 1, y 64 to 65, stands between the zombie villager at the origin
		// and the player 6 blocks east.
		fill(level, Blocks.f_50705_, 1, 1, 64, 65, 0, 0);
		zv.m_6710_(player);
		Goal dig = goal(zv, 1);
		// The config flag is shared by all tests; the finally block sets it back to true even if
		// an assertion fails.
		try {
			ConfigCommonConfiguration.BRUTAL_ZOMBIE_VILLAGER_BREAK_BLOCKS.set(false);
			assertFalse(dig.m_8036_());
			ConfigCommonConfiguration.BRUTAL_ZOMBIE_VILLAGER_BREAK_BLOCKS.set(true);
			assertTrue(dig.m_8036_());
			// two planks (hardness 2) and the air above: 80 ticks of digging
			for (int i = 0; i < 79; i++)
				dig.m_8037_();
			// After 79 of the 80 ticks the lower plank still stands and this digger's crack
			// overlay is at stage 9; the 80th tick clears both planks.
			assertFalse(level.m_8055_(new BlockPos(1, 64, 0)).m_60795_());
			assertTrue(level.blockProgress.stream().anyMatch(b -> b.breakerId() == zv.m_19879_() && b.progress() == 9));
			dig.m_8037_();
			assertTrue(level.m_8055_(new BlockPos(1, 64, 0)).m_60795_() && level.m_8055_(new BlockPos(1, 65, 0)).m_60795_());
			assertFalse(dig.m_8036_(), "the way is clear");
			// a dying digger wipes its crack overlays
			fill(level, Blocks.f_50705_, 1, 1, 64, 65, 0, 0);
			dig.m_8037_();
			// Old progress records are dropped so the count below sees only what the death sends.
			level.blockProgress.clear();
			zv.m_6469_(zv.m_269291_().playerAttack(player), 1000);
			// The death sends progress -1 for 3 x 36 = 108 positions, wiping the overlays.
			assertEquals(3 * 36, level.blockProgress.stream().filter(b -> b.progress() == -1).count());
		} finally {
			ConfigCommonConfiguration.BRUTAL_ZOMBIE_VILLAGER_BREAK_BLOCKS.set(true);
		}
	}

	@Test
	void zombifiedPiglinShrinksUnderALowCeilingAndGathersMinions() {
		ServerLevel level = ModFixture.freshLevel();
		// A stone ceiling at y 67 over the floor at y 63 leaves 3 blocks of headroom at y 64 to
		// 66.
		fill(level, Blocks.f_50069_, -2, 2, 67, 67, -2, 2);
		BrutalZombifiedPiglinEntity piglin = mob(level, BrutalmobsModEntities.BRUTAL_ZOMBIFIED_PIGLIN.get(), 0.5, 0.5);
		assertEquals(7, piglin.m_20088_().m_135370_(BrutalZombifiedPiglinEntity.DATA_BaseScale), "fits under 3 blocks of headroom");
		ModFixture.tick(2);
		// Scale 7 gives a factor of 0.7, so the height after two ticks is 4.25 x 0.7 = 2.975.
		assertEquals(4.25 * 0.7, piglin.m_20206_(), 1e-4);
		List<Entity> minions = level.entities.stream().filter(e -> e instanceof ZombifiedPiglin).toList();
		// Every minion is tagged with the master's id string under ZombiePigBrutalMaster.
		assertTrue(minions.size() >= 5 && minions.size() <= 9, "4 to 8 recruits plus the first summon: " + minions.size());
		for (Entity minion : minions)
			assertEquals(piglin.m_20149_(), minion.getPersistentData().m_128461_("ZombiePigBrutalMaster"));
		assertTrue(((LivingEntity) minions.get(0)).m_21023_(MobEffects.f_19600_), "minions near their master are buffed");
		// Spawned at (10.5, 10.5), clear of the ceiling, a second piglin keeps scale 10.
		assertEquals(10, mob(level, BrutalmobsModEntities.BRUTAL_ZOMBIFIED_PIGLIN.get(), 10.5, 10.5).m_20088_().m_135370_(BrutalZombifiedPiglinEntity.DATA_BaseScale));
	}

	@Test
	void zombifiedPiglinWaitsOnModerateTargetsChargesStrongOnesAndScreamsItsMinionsOn() {
		ServerLevel level = ModFixture.freshLevel();
		ServerPlayer player = playerAt(level, 14.5, 0.5);
		BrutalZombifiedPiglinEntity piglin = mob(level, BrutalmobsModEntities.BRUTAL_ZOMBIFIED_PIGLIN.get(), 0.5, 0.5);
		ModFixture.tick(10);
		assertSame(player, piglin.m_5448_());
		assertEquals(1, piglin.m_20088_().m_135370_(BrutalZombifiedPiglinEntity.DATA_attacksteps), "a 20-health player is a moderate target");
		int wait = piglin.m_20088_().m_135370_(BrutalZombifiedPiglinEntity.DATA_PHASE1waitticks);
		// After 10 ticks the wait counter reads above 150 and at most 160.
		assertTrue(wait > 150 && wait <= 160);
		// Moved 10 blocks away, inside the 12-block range, the player brings step 2; one tick
		// later the scream starts a 200-tick cooldown, plays the angry sound and sets every minion
		// on the player.
		player.m_6021_(10.5, 64, 0.5);
		ModFixture.tick(1);
		assertEquals(2, piglin.m_20088_().m_135370_(BrutalZombifiedPiglinEntity.DATA_attacksteps), "within 12 blocks");
		ModFixture.tick(1);
		assertEquals(200, piglin.m_20088_().m_135370_(BrutalZombifiedPiglinEntity.DATA_screamcooldown));
		assertTrue(level.sounds.stream().anyMatch(s -> s.sound().m_11660_().m_135815_().equals("entity.zombified_piglin.angry")));
		List<Mob> minions = level.entities.stream().filter(e -> e instanceof ZombifiedPiglin).map(e -> (Mob) e).toList();
		assertFalse(minions.isEmpty());
		assertTrue(minions.stream().allMatch(m -> m.m_5448_() == player));

		level = ModFixture.freshLevel();
		// A fresh level with only the golem and the piglin, so the golem is the only target.
		LivingEntity golem = mob(level, EntityType.f_20460_, 8.5, 0.5);
		piglin = mob(level, BrutalmobsModEntities.BRUTAL_ZOMBIFIED_PIGLIN.get(), 0.5, 0.5);
		ModFixture.tick(10);
		assertSame(golem, piglin.m_5448_());
		assertEquals(2, piglin.m_20088_().m_135370_(BrutalZombifiedPiglinEntity.DATA_attacksteps), "a 100-health golem is charged at once");
	}
}
