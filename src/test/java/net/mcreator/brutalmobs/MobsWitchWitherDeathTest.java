/*
 * Tests the brutal witch, wither skeleton and The Death on the same fixture, reusing level,
 * played, all and drops from the nether and end test class. Each mob links to other entities, and
 * the tests follow that shared state. The witch head and body store each other's id. The wither
 * captain and its squad keep ids in GroupID and companionID tags, and a tamed member takes its
 * owner's id and a scepter's waypoints. The Death drives a boss bar, read by reflection. Fixed
 * tick counts pin the moment each timer, animation or ring fires.
 */
package net.mcreator.brutalmobs;

import static net.mcreator.brutalmobs.MobsNetherEndTest.all;
import static net.mcreator.brutalmobs.MobsNetherEndTest.drops;
import static net.mcreator.brutalmobs.MobsNetherEndTest.level;
import static net.mcreator.brutalmobs.MobsNetherEndTest.played;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import net.mcreator.brutalmobs.entity.BrutalWitchEntity;
import net.mcreator.brutalmobs.entity.BrutalWitherSkeletonEntity;
import net.mcreator.brutalmobs.entity.HustleTargetEntityEntity;
import net.mcreator.brutalmobs.entity.TheDeathEntity;
import net.mcreator.brutalmobs.init.BrutalmobsModEntities;
import net.mcreator.brutalmobs.init.BrutalmobsModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import org.junit.jupiter.api.Test;

/** Witch (head and body, shield), wither skeleton (squad, taming, modes, scepter waypoints) and The Death (birth, skills, death, boss bar). */
class MobsWitchWitherDeathTest {
	/**
	 * Finds the witch part whose body flag is set, and throws if no body exists yet, which is why
	 * callers tick twice after spawning the head.
	 */
	private static BrutalWitchEntity bodyOf(ServerLevel level) {
		return all(level, BrutalWitchEntity.class).stream().filter(w -> w.m_20088_().m_135370_(BrutalWitchEntity.DATA_body)).findFirst().orElseThrow();
	}

	@Test
	void witchCarriesItsOwnBodyAndAtNightTearsItsHeadLooseBehindAShield() {
		ServerLevel level = level();
		ServerPlayer player = ModFixture.player(level);
		BrutalWitchEntity head = ModFixture.spawn(level, BrutalmobsModEntities.BRUTAL_WITCH.get(), 4.5, 4.5, MobSpawnType.SPAWN_EGG);
		// Two ticks let the head spawn its body, and the pair is then exactly two witches.
		ModFixture.tick(2);
		BrutalWitchEntity body = bodyOf(level);
		assertEquals(2, all(level, BrutalWitchEntity.class).size());
		// Each part stores the other's id in its bound field, linking them both ways.
		assertEquals(head.m_20149_(), body.m_20088_().m_135370_(BrutalWitchEntity.DATA_bound));
		assertEquals(body.m_20149_(), head.m_20088_().m_135370_(BrutalWitchEntity.DATA_bound));
		assertEquals("brutalwitchhead", head.getTexture());
		assertEquals("brutalwitchbody", body.getTexture());
		// the attached body rides along on the head and cannot be hurt
		head.m_6021_(6.5, 64, 4.5);
		// A tick after the head moves to x 6.5, the body is there too.
		ModFixture.tick(1);
		assertEquals(6.5, body.m_20185_());
		assertFalse(body.m_6469_(body.m_269291_().playerAttack(player), 5));

		// at night with a target the head takes 101 ticks to tear loose; the body falls
		level.m_6106_().dayTime = 18000;
		head.m_6710_(player);
		// Two ticks with a target at night start the separation animation on the head.
		ModFixture.tick(2);
		assertEquals("cbn_separation", head.animationprocedure);
		// After 2 + 99 ticks the parts are still joined. The next tick sets the flag on both and
		// plays the roar.
		ModFixture.tick(99);
		assertFalse(head.m_20088_().m_135370_(BrutalWitchEntity.DATA_Separate));
		ModFixture.tick(1);
		assertTrue(head.m_20088_().m_135370_(BrutalWitchEntity.DATA_Separate));
		assertTrue(body.m_20088_().m_135370_(BrutalWitchEntity.DATA_Separate));
		assertTrue(played(level, "entity.warden.roar"));
		ModFixture.tick(2);
		assertEquals("body_fall", body.animationprocedure);

		// while its body lives the loose head takes a quarter of a blow; fire it takes five times over
		head.m_6469_(head.m_269291_().playerAttack(player), 8);
		// While the body lives, an 8-point blow costs a quarter of itself: 50 − 2 = 48.
		assertEquals(48, head.m_21223_(), 1e-4);
		// Eleven ticks let the earlier hit's damage immunity run out, so the next blow counts.
		ModFixture.tick(11);
		head.m_6469_(head.m_269291_().onFire(), 4);
		// Fire is multiplied by five and not quartered: 4 × 5 = 20, and 48 − 20 = 28.
		assertEquals(28, head.m_21223_(), 1e-4);
		// a blow on the body turns the head on the attacker for its lunge
		head.m_6710_(null);
		body.m_6469_(body.m_269291_().playerAttack(player), 5);
		assertEquals(player, head.m_5448_());
		assertTrue(head.m_20088_().m_135370_(BrutalWitchEntity.DATA_SkillAttack));
		body.m_6469_(body.m_269291_().playerAttack(player), 1000);
		// With the body dead the quarter rule stops, so a blow of 8 costs the full 8: 28 → 20.
		ModFixture.tick(11);
		head.m_6469_(head.m_269291_().playerAttack(player), 8);
		assertEquals(20, head.m_21223_(), 1e-4);
		// a loose head that dies is gone at once
		head.m_6469_(head.m_269291_().playerAttack(player), 1000);
		// It is removed by the same call that killed it, with no tick needed.
		assertTrue(head.m_213877_());
	}

	@Test
	void witchHitsByDayUpCloseAndABodyWithoutItsHeadVanishes() {
		ServerLevel level = level();
		ServerPlayer player = ModFixture.player(level);
		BrutalWitchEntity head = ModFixture.spawn(level, BrutalmobsModEntities.BRUTAL_WITCH.get(), 1, 0, MobSpawnType.SPAWN_EGG);
		ModFixture.tick(2);
		BrutalWitchEntity body = bodyOf(level);
		head.m_6710_(player);
		// Two ticks with a target bring one hit of 5 points, the attack timer at 11 and the hit
		// animation.
		ModFixture.tick(2);
		assertEquals(15, player.m_21223_(), 1e-4);
		assertEquals(11, head.m_20088_().m_135370_(BrutalWitchEntity.DATA_AttackTimer));
		assertEquals("cbn_hit", head.animationprocedure);
		head.m_146922_(90);
		// The 90 set on the head just before it dies turns up on the body a tick later.
		head.m_6469_(head.m_269291_().playerAttack(player), 1000);
		ModFixture.tick(1);
		assertEquals("cbn_die", head.animationprocedure);
		assertEquals(90, body.m_146908_());
		// Twenty-five ticks later both parts are removed, so the body does not outlive its head.
		ModFixture.tick(25);
		assertTrue(head.m_213877_());
		assertTrue(body.m_213877_());
	}

	@Test
	void witherCaptainSummonsItsSquadAndFightsAloneOnceItIsGone() {
		ServerLevel level = level();
		BrutalWitherSkeletonEntity captain = ModFixture.spawn(level, BrutalmobsModEntities.BRUTAL_WITHER_SKELETON.get(), 4.5, 4.5, MobSpawnType.SPAWN_EGG);
		// Two ticks let the captain summon four members, which the SummonedGuys flag records.
		ModFixture.tick(2);
		List<BrutalWitherSkeletonEntity> squad = all(level, BrutalWitherSkeletonEntity.class).stream().filter(s -> s != captain).toList();
		assertEquals(4, squad.size());
		assertTrue(captain.getPersistentData().m_128471_("SummonedGuys"));
		for (BrutalWitherSkeletonEntity member : squad) {
			int c = member.m_20088_().m_135370_(BrutalWitherSkeletonEntity.DATA_Classes);
			// The captain keeps each member's id under companionID plus the member's class, and
			// each member keeps the captain's id as GroupID.
			assertEquals(member.m_20149_(), captain.getPersistentData().m_128461_("companionID" + c));
			assertEquals(captain.m_20149_(), member.getPersistentData().m_128461_("GroupID"));
			// Classes 1 and 2 carry spears with 4 in the asserted attribute, while higher classes
			// are archers with 3, and every member has 20 health.
			assertEquals(c <= 2 ? "brutalwitherskeletonspear" : "brutalwitherskeletonarcherpng", member.getTexture());
			assertEquals(c <= 2 ? 4 : 3, member.m_21133_(Attributes.f_22281_));
			assertEquals(20, member.m_21223_());
		}
		// squad mates never keep each other as targets
		squad.get(0).m_6710_(squad.get(1));
		ModFixture.tick(1);
		assertNull(squad.get(0).m_5448_());

		// With the whole squad removed, 15 ticks later the captain fights alone: the flag is set,
		// max health and health are both 50 and it growls.
		squad.forEach(s -> s.m_146870_());
		ModFixture.tick(15);
		assertTrue(captain.m_20088_().m_135370_(BrutalWitherSkeletonEntity.DATA_NoFr));
		assertEquals(50, captain.m_21233_());
		assertEquals(50, captain.m_21223_());
		assertTrue(played(level, "entity.ender_dragon.growl"));
		// alone, it wastes away a point every 15 ticks
		ModFixture.tick(15);
		assertEquals(49, captain.m_21223_());
	}

	@Test
	void witherCompanionWithoutCaptainSurrendersAndIsTamedByTokenThenObeysModesAndScepterWaypoints() {
		ServerLevel level = level();
		ServerPlayer player = ModFixture.player(level);
		BrutalWitherSkeletonEntity captain = ModFixture.spawn(level, BrutalmobsModEntities.BRUTAL_WITHER_SKELETON.get(), 4.5, 4.5, MobSpawnType.SPAWN_EGG);
		ModFixture.tick(2);
		// The class 1 member, a spear bearer.
		BrutalWitherSkeletonEntity spear = all(level, BrutalWitherSkeletonEntity.class).stream()
				.filter(s -> s.m_20088_().m_135370_(BrutalWitherSkeletonEntity.DATA_Classes) == 1).findFirst().orElseThrow();
		ItemStack token = new ItemStack(BrutalmobsModItems.SPIRITUALISM_TOKEN.get());
		player.m_21008_(InteractionHand.MAIN_HAND, token);
		// not yet worn down: the token does nothing
		assertFalse(player.m_36157_(spear, InteractionHand.MAIN_HAND).m_19077_());
		captain.m_146870_();
		// With its captain removed, 361 ticks later this member has the flag set and its weakness
		// counter at 0, and two more ticks bring the surrender animation.
		ModFixture.tick(361);
		assertTrue(spear.m_20088_().m_135370_(BrutalWitherSkeletonEntity.DATA_NoFr));
		assertEquals(0, spear.m_20088_().m_135370_(BrutalWitherSkeletonEntity.DATA_WeaknessTimeLeft));
		ModFixture.tick(2);
		assertEquals("surrender", spear.animationprocedure);

		// Now the token tames it. The player becomes owner and GroupID, the flag clears, the
		// weakness counter restarts at 360 and the token's value reads 1.
		assertTrue(player.m_36157_(spear, InteractionHand.MAIN_HAND).m_19077_());
		assertTrue(spear.m_21830_(player));
		assertEquals(1, token.m_41773_());
		assertEquals(player.m_20149_(), spear.getPersistentData().m_128461_("GroupID"));
		assertFalse(spear.m_20088_().m_135370_(BrutalWitherSkeletonEntity.DATA_NoFr));
		assertEquals(360, spear.m_20088_().m_135370_(BrutalWitherSkeletonEntity.DATA_WeaknessTimeLeft));

		// the owner's empty hand cycles follow (1), wander (2), stay (0)
		player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		// Starting from follow after taming, each click moves one step, 1 → 2 → 0 → 1, so the
		// recorded modes read 2, 0, 1.
		int[] modes = new int[3];
		for (int i = 0; i < 3; i++) {
			player.m_36157_(spear, InteractionHand.MAIN_HAND);
			modes[i] = spear.m_20088_().m_135370_(BrutalWitherSkeletonEntity.DATA_stay0_follow1_wander2);
		}
		assertEquals("[2, 0, 1]", Arrays.toString(modes));
		// Two more clicks go 1 → 2 → 0, stay, which shows as sitting.
		player.m_36157_(spear, InteractionHand.MAIN_HAND);
		player.m_36157_(spear, InteractionHand.MAIN_HAND);
		ModFixture.tick(2);
		assertEquals("sit", spear.animationprocedure);
		// a brutal soul heals 4
		spear.m_21153_(10);
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(BrutalmobsModItems.BRUTAL_SOUL.get()));
		player.m_36157_(spear, InteractionHand.MAIN_HAND);
		// 10 + 4 = 14, and the soul is used up, leaving the hand empty.
		assertEquals(14, spear.m_21223_());
		assertTrue(player.m_21205_().m_41619_());

		// two waypoints marked with the General Scepter, then handed to it: it patrols them in turn
		ItemStack scepter = new ItemStack(BrutalmobsModItems.GENERAL_SCEPTER.get());
		player.m_21008_(InteractionHand.MAIN_HAND, scepter);
		for (int x : new int[] {8, -8})
			scepter.m_41661_(new UseOnContext(level, player, InteractionHand.MAIN_HAND, scepter, new BlockPos(x, 63, 0), Direction.UP));
		assertEquals(2, scepter.m_41784_().m_128459_("GeneralScepterPointSetted"));
		player.m_36157_(spear, InteractionHand.MAIN_HAND);
		// Handing it the scepter sets mode 4 and copies the second point, block x -8 becoming
		// centre -7.5.
		assertEquals(4, spear.m_20088_().m_135370_(BrutalWitherSkeletonEntity.DATA_stay0_follow1_wander2));
		assertEquals(-7.5, spear.getPersistentData().m_128459_("PointX2"));
		ModFixture.tick(1);
		// One tick on, it heads for the first point at 8.5, and once standing there it turns to
		// the second point two ticks later.
		assertEquals(8.5, spear.m_21573_().standInTarget().f_82479_);
		spear.m_6021_(8.5, 64, 0.5);
		ModFixture.tick(2);
		assertEquals(-7.5, spear.m_21573_().standInTarget().f_82479_);
	}

	@Test
	void witherSkeletonDropsItsWillOnlyAfterEnoughDamageFromPlayers() {
		ServerLevel level = level();
		ServerPlayer player = ModFixture.player(level);
		BrutalWitherSkeletonEntity weak = ModFixture.spawn(level, BrutalmobsModEntities.BRUTAL_WITHER_SKELETON.get(), 4.5, 4.5, MobSpawnType.SPAWN_EGG);
		// Killed by magic it drops no will, while a player blow of the same size drops one.
		weak.m_6469_(weak.m_269291_().magic(), 1000);
		assertEquals(0, drops(level, BrutalmobsModItems.UNYIELDING_WILL.get()));
		BrutalWitherSkeletonEntity strong = ModFixture.spawn(level, BrutalmobsModEntities.BRUTAL_WITHER_SKELETON.get(), -4.5, 4.5, MobSpawnType.SPAWN_EGG);
		strong.m_6469_(strong.m_269291_().playerAttack(player), 1000);
		assertEquals(1, drops(level, BrutalmobsModItems.UNYIELDING_WILL.get()));
	}

	@Test
	void theDeathDescendsWhileItsBirthRingReapsThenOpensWithASkill() {
		ServerLevel level = level();
		ServerPlayer player = ModFixture.player(level);
		// The player stands about 24 blocks from The Death's spot, and the target at 10.5 is 6
		// blocks from it.
		player.m_6021_(-12.5, 64, -12.5);
		HustleTargetEntityEntity near = ModFixture.spawn(level, BrutalmobsModEntities.HUSTLE_TARGET_ENTITY.get(), 10.5, 4.5, MobSpawnType.SPAWN_EGG);
		TheDeathEntity death = ModFixture.HOST.spawn(level, BrutalmobsModEntities.THE_DEATH.get(), 4.5, 70, 4.5, MobSpawnType.SPAWN_EGG);
		// After 19 ticks it is still at birth step 0 but already down from y 70 to 64, the near
		// target is dead and the player is untouched.
		ModFixture.tick(19);
		assertEquals(0, death.m_20088_().m_135370_(TheDeathEntity.DATA_BornSteps));
		assertEquals(64, death.m_20186_());
		assertTrue(near.m_21224_());
		assertEquals(20, player.m_21223_());
		ModFixture.tick(41);
		// Sixty ticks in all bring it to birth step 3.
		assertEquals(3, death.m_20088_().m_135370_(TheDeathEntity.DATA_BornSteps));
		// born: a target within 12 blocks meets skill 2 first, its animation passed on through EntityAnimationFactory
		player.m_6021_(4.5, 64, 12.5);
		death.m_6710_(player);
		// Eight ticks later it is attacking with skill 2 and plays the sonic charge.
		ModFixture.tick(8);
		assertTrue(death.m_20088_().m_135370_(TheDeathEntity.DATA_Attacking));
		assertEquals("thedeath.skill2", death.animationprocedure);
		assertTrue(played(level, "entity.warden.sonic_charge"));
		// the skill 2 ring hurts only the band it has just swept: what stands behind it, inside, is spared
		while (death.m_20088_().m_135370_(TheDeathEntity.DATA_Skill2CoolDown) > 169)
			ModFixture.tick(1);
		// Once the skill 2 cooldown is down to 169, a target spawned one block from it keeps its
		// 20 health after another tick.
		HustleTargetEntityEntity inside = ModFixture.spawn(level, BrutalmobsModEntities.HUSTLE_TARGET_ENTITY.get(), death.m_20185_() + 1, death.m_20189_(), MobSpawnType.SPAWN_EGG);
		ModFixture.tick(1);
		assertEquals(20, inside.m_21223_());
	}

	@Test
	void theDeathsSkill3SweepHitsTheLivingAroundItAndNothingElse() {
		ServerLevel level = level();
		TheDeathEntity death = ModFixture.spawn(level, BrutalmobsModEntities.THE_DEATH.get(), 4.5, 4.5, MobSpawnType.SPAWN_EGG);
		// Sixty ticks let the birth finish first.
		ModFixture.tick(60);
		HustleTargetEntityEntity near = ModFixture.spawn(level, BrutalmobsModEntities.HUSTLE_TARGET_ENTITY.get(), 7.5, 4.5, MobSpawnType.SPAWN_EGG);
		// A living target and a dropped item, each 3 blocks from it on a different axis.
		ItemEntity dropped = new ItemEntity(level, 4.5, 64, 7.5, new ItemStack(BrutalmobsModItems.BRUTAL_SOUL.get()));
		level.m_7967_(dropped);
		death.m_20088_().m_135381_(TheDeathEntity.DATA_Attacking, true);
		death.m_20088_().m_135381_(TheDeathEntity.DATA_Skill3CoolDown, 89);
		// With attacking forced and the cooldown at 89, the loop stops on the tick it reaches 88,
		// when the sweep takes 10 of the target's 20 health.
		while (death.m_20088_().m_135370_(TheDeathEntity.DATA_Skill3CoolDown) > 88)
			ModFixture.tick(1);
		assertEquals(10, near.m_21223_());
		assertTrue(dropped.m_6084_(), "a dropped item is not swept away");
	}

	@Test
	void theDeathDiesSlowlyStrikingLightningAndARing() {
		ServerLevel level = level();
		ServerPlayer player = ModFixture.player(level);
		player.m_6021_(-12.5, 64, -12.5);
		TheDeathEntity death = ModFixture.spawn(level, BrutalmobsModEntities.THE_DEATH.get(), 4.5, 4.5, MobSpawnType.SPAWN_EGG);
		ModFixture.tick(60);
		// This target is 10 blocks east of it.
		HustleTargetEntityEntity target = ModFixture.spawn(level, BrutalmobsModEntities.HUSTLE_TARGET_ENTITY.get(), 14.5, 4.5, MobSpawnType.SPAWN_EGG);
		death.m_6469_(death.m_269291_().playerAttack(player), 10000);
		// A 10000-point blow starts the slow death, and one tick later the die animation runs.
		ModFixture.tick(1);
		assertEquals("thedeath.die", death.animationprocedure);
		// the count climbs a step a tick to 80, then lightning strikes and the last ring spreads
		ModFixture.tick(79);
		assertFalse(death.m_213877_());
		assertTrue(all(level, LightningBolt.class).isEmpty());
		assertEquals(20, target.m_21223_());
		ModFixture.tick(1);
		assertEquals(1, all(level, LightningBolt.class).size());
		assertTrue(played(level, "entity.wither.death"));
		// Spawned 3 blocks away a tick after the bolt, this target is already behind the ring and
		// survives.
		HustleTargetEntityEntity inside = ModFixture.spawn(level, BrutalmobsModEntities.HUSTLE_TARGET_ENTITY.get(), 7.5, 4.5, MobSpawnType.SPAWN_EGG);
		ModFixture.tick(1);
		assertTrue(inside.m_6084_(), "the ring has passed it");
		ModFixture.tick(14);
		assertFalse(death.m_213877_());
		// Fourteen ticks on, the ring has killed the target 10 blocks out while The Death still
		// stands, and 10 more ticks remove it.
		assertTrue(target.m_21224_());
		ModFixture.tick(10);
		assertTrue(death.m_213877_());
	}

	@Test
	void theDeathShowsItsBossBarToPlayersNearbyWithItsHealth() throws Exception {
		ServerLevel level = level();
		ServerPlayer near = ModFixture.player(level);
		near.m_6021_(-12.5, 64, -12.5);
		// A second player is added 500 blocks away.
		ModFixture.HOST.addPlayer(level, "Alex", 500, 64, 0);
		TheDeathEntity death = ModFixture.spawn(level, BrutalmobsModEntities.THE_DEATH.get(), 4.5, 4.5, MobSpawnType.SPAWN_EGG);
		// The bar is read by reflection as the first declared field of type ServerBossEvent, and
		// its name is checked against the entity's translation key.
		Field field = Arrays.stream(TheDeathEntity.class.getDeclaredFields()).filter(f -> f.getType() == ServerBossEvent.class).findFirst().orElseThrow();
		field.setAccessible(true);
		ServerBossEvent bar = (ServerBossEvent) field.get(death);
		assertEquals("entity.brutalmobs.the_death", ((net.minecraft.network.chat.contents.TranslatableContents) bar.m_18861_().m_214077_()).m_237508_());
		ModFixture.tick(1);
		// After one tick only the nearby player is on the bar.
		assertEquals(List.of(near), List.copyOf(bar.m_8324_()));
		death.m_21153_(200);
		ModFixture.tick(1);
		// Progress is current health over 800, for example 200 / 800 = 0.25.
		assertEquals(death.m_21223_() / 800, bar.m_142717_(), 1e-6);
		death.m_146870_();
		// Once the entity is removed, the next tick empties the bar's player list.
		ModFixture.tick(1);
		assertTrue(bar.m_8324_().isEmpty());
	}
}
