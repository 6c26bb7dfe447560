/*
 * Tests the mod's mob effects on villagers and on the test player as the level ticks them, plus
 * the contents of the six potions. Each test starts from a fresh level and a player from
 * ModFixture, with the normal brutal-mob spawn chance set to 0 so that the game rule removes none
 * of the mobs spawned here. Effects are given through give, which builds and adds a
 * MobEffectInstance. Results are read from active effects, max health, and the level's recorded
 * entities, particles and sounds.
 */
package net.mcreator.brutalmobs;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;
import net.mcreator.brutalmobs.entity.BrutalSilverFishEntity;
import net.mcreator.brutalmobs.entity.WormholeEntity;
import net.mcreator.brutalmobs.init.BrutalmobsModGameRules;
import net.mcreator.brutalmobs.init.BrutalmobsModItems;
import net.mcreator.brutalmobs.init.BrutalmobsModMobEffects;
import net.mcreator.brutalmobs.init.BrutalmobsModParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Silverfish;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Issue 13 job 4: the mod's effects on living entities as the level ticks them, and the six potions. */
class EffectsTest {
	ServerLevel level;
	ServerPlayer player;

	@BeforeEach
	void setUp() {
		level = ModFixture.freshLevel();
		level.m_6106_().m_5470_().m_46170_(BrutalmobsModGameRules.BRUTAL_MOB_SPAWN_CHANCE).m_151489_(0, level.m_7654_());
		player = ModFixture.player(level);
	}

	Villager villager(double x, double z) {
		return ModFixture.spawn(level, EntityType.f_20492_, x, z, MobSpawnType.COMMAND);
	}

	static MobEffect effect(RegistryObject<MobEffect> e) {
		return e.get();
	}

	static MobEffectInstance give(LivingEntity e, RegistryObject<MobEffect> effect, int duration, int amplifier) {
		MobEffectInstance instance = new MobEffectInstance(effect.get(), duration, amplifier);
		e.m_7292_(instance);
		return instance;
	}

	long count(Class<?> type) {
		return level.entities.stream().filter(type::isInstance).count();
	}

	boolean played(String id) {
		// Matches a recorded sound by its full id, skipping entries that have no sound event.
		return level.sounds.stream().anyMatch(s -> s.sound() != null && s.sound().m_11660_().toString().equals(id));
	}

	@Test
	void parasitizedStepsUpAtTheEndOfEachStage() {
		Villager v = villager(3, 3);
		// Duration 2 lets the stage end within the three ticks below, and amplifier 2 then steps
		// up to 3 with a new duration of about 500 ticks.
		give(v, BrutalmobsModMobEffects.PARASITIZED, 2, 2);
		ModFixture.tick(3);
		MobEffectInstance next = v.m_21124_(effect(BrutalmobsModMobEffects.PARASITIZED));
		assertEquals(3, next.m_19564_());
		assertEquals(500, next.m_19557_(), 1);
		v.m_21195_(next.m_19544_());
		give(v, BrutalmobsModMobEffects.PARASITIZED, 2, 8);
		ModFixture.tick(3);
		// From amplifier 8 the next stage lasts about 200 ticks, and from 9 the final stage no
		// longer runs out.
		assertEquals(200, v.m_21124_(next.m_19544_()).m_19557_(), 1);
		v.m_21195_(next.m_19544_());
		give(v, BrutalmobsModMobEffects.PARASITIZED, 2, 9);
		ModFixture.tick(5);
		assertTrue(v.m_21124_(next.m_19544_()).m_267577_());
	}

	@Test
	void parasitizedReleasesSilverfishWhenItsBearerDies() {
		Villager v = villager(3, 3);
		// The death of a bearer at amplifier 3 is checked as three Silverfish and one
		// BrutalSilverFishEntity, with each silverfish flagged to skip the spawn type check.
		give(v, BrutalmobsModMobEffects.PARASITIZED, 400, 3);
		v.m_6074_();
		ModFixture.tick(1);
		assertEquals(3, count(Silverfish.class));
		assertEquals(1, count(BrutalSilverFishEntity.class));
		assertFalse(v.m_21023_(effect(BrutalmobsModMobEffects.PARASITIZED)));
		assertTrue(level.entities.stream().filter(e -> e instanceof Silverfish).allMatch(e -> e.getPersistentData().m_128471_("SkipSpawnTypeCheck")));
	}

	@Test
	void imprisonedHoldsItsBearerAndBreaksStageByStage() {
		Villager v = villager(3, 3);
		ModFixture.tick(2);
		give(v, BrutalmobsModMobEffects.IMPRISONED, 20, 1);
		// Teleporting the bearer to x 6 is undone within one tick, because the effect holds it at
		// its x of 3.
		v.m_6021_(6, 64, 3);
		ModFixture.tick(1);
		assertEquals(3, v.m_20185_(), 0.01);
		assertTrue(level.particles.stream().anyMatch(p -> p.type() == BrutalmobsModParticleTypes.SOUL_CHAIN.get()));
		ModFixture.tick(20);
		MobEffectInstance last = v.m_21124_(effect(BrutalmobsModMobEffects.IMPRISONED));
		assertEquals(0, last.m_19564_());
		// After its 20 ticks, the amplifier-1 stage drops to amplifier 0 for about 60 more ticks,
		// with a chain-break sound, and after those the effect is gone.
		assertEquals(60, last.m_19557_(), 2);
		assertTrue(played("minecraft:block.chain.break"));
		ModFixture.tick(60);
		assertFalse(v.m_21023_(last.m_19544_()));
	}

	@Test
	void imprisonedInTheAirHoldsThenDragsDownOrOpensAWormholeOverTheVoid() {
		Villager v = villager(3, 3);
		ModFixture.tick(2);
		v.m_6021_(3, 70, 3);
		ModFixture.tick(1);
		give(v, BrutalmobsModMobEffects.IMPRISONED, 200, 0);
		ModFixture.tick(8);
		// For the first eight ticks the bearer hangs near y 70. Within the next 60 it is dragged
		// down to the ground at 64, and the drag timer resets.
		assertTrue(v.m_20186_() > 69);
		ModFixture.tick(60);
		assertEquals(64, v.m_20186_(), 0.01);
		assertEquals(0, v.getPersistentData().m_128459_("imprisonedDragTime"));
		assertEquals(0, count(WormholeEntity.class));
		// At 60, 60 there is nothing below the bearer, so the same effect opens a wormhole at once
		// and flags the bearer.
		Villager overVoid = villager(60, 60);
		overVoid.m_6021_(60, 70, 60);
		ModFixture.tick(1);
		give(overVoid, BrutalmobsModMobEffects.IMPRISONED, 200, 0);
		assertEquals(1, count(WormholeEntity.class));
		assertTrue(overVoid.getPersistentData().m_128471_("WormholeSummon"));
	}

	@Test
	void sequelaeTakesMaxHealthThatTheTalismanOfRenewalGivesBack() {
		give(player, BrutalmobsModMobEffects.SEQUELAE, 100, 1);
		ModFixture.tick(5);
		// A second dose at the same level does not stack: level II takes 6 of the 20 max health
		// only once, leaving 14.
		give(player, BrutalmobsModMobEffects.SEQUELAE, 100, 1);
		ModFixture.tick(5);
		assertEquals(14, player.m_21233_());
		assertTrue(player.m_21223_() <= 14);
		ItemStack talisman = new ItemStack(BrutalmobsModItems.TALISMAN_OF_RENEWAL.get(), 2);
		player.m_21008_(InteractionHand.MAIN_HAND, talisman);
		// One use undoes the loss completely and costs one of the two talismans.
		talisman.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
		assertEquals(20, player.m_21233_());
		assertFalse(player.m_21023_(effect(BrutalmobsModMobEffects.SEQUELAE)));
		assertEquals(1, player.m_21124_(MobEffects.f_19605_).m_19564_());
		assertEquals(1, talisman.m_41613_());
		assertEquals(1, count(LightningBolt.class));
		assertTrue(played("minecraft:item.totem.use"));
		// With nothing lost, the talisman is not spent.
		player.m_36335_().tick();
		// Advancing the cooldowns and the level by 100 ticks allows the second use. With no max
		// health lost, that use spends nothing and starts no cooldown.
		ModFixture.tick(100);
		talisman.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
		assertEquals(1, talisman.m_41613_());
		assertFalse(player.m_36335_().m_41519_(talisman.m_41720_()));
	}

	@Test
	void passOutIsShortenedByFortyTicksForEachHurt() {
		Villager v = villager(3, 3);
		give(v, BrutalmobsModMobEffects.PASS_OUT, 100, 1);
		// One hurt cuts 40 ticks from 100, giving 60 at the same amplifier.
		v.m_6469_(v.m_269291_().magic(), 1);
		MobEffectInstance shorter = v.m_21124_(effect(BrutalmobsModMobEffects.PASS_OUT));
		assertEquals(60, shorter.m_19557_());
		assertEquals(1, shorter.m_19564_());
		ModFixture.tick(21);
		// After 21 more ticks about 39 remain, so a second 40-tick cut ends the effect.
		v.m_6469_(v.m_269291_().magic(), 1);
		assertFalse(v.m_21023_(shorter.m_19544_()));
	}

	@Test
	void boundAdherentMarksTheIronLawScepterHolderAndTheMobsItBinds() {
		Villager v = villager(0, 3);
		ItemStack scepter = new ItemStack(BrutalmobsModItems.IRON_LAW_SCEPTER.get());
		player.m_21008_(InteractionHand.MAIN_HAND, scepter);
		// Holding the scepter for one tick gives the holder the bound adherent effect as well.
		ModFixture.tick(1);
		assertFalse(player.m_21124_(effect(BrutalmobsModMobEffects.BOUND_ADHERENT)).m_19572_());
		scepter.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
		MobEffectInstance bound = v.m_21124_(effect(BrutalmobsModMobEffects.BOUND_ADHERENT));
		// Using the scepter binds the villager for 12002 ticks and adds 50 to the scepter's
		// damage.
		assertEquals(12002, bound.m_19557_());
		assertTrue(bound.m_19571_());
		assertEquals(50, scepter.m_41773_());
		ModFixture.tick(1);
		// Tag type 8 is a string list. The holder and the villager make two entries, and removing
		// the villager's effect drops the list to one entry on the next tick.
		assertEquals(2, player.getPersistentData().m_128437_("IronLawBounds", 8).size());
		v.m_21195_(bound.m_19544_());
		ModFixture.tick(1);
		assertEquals(1, player.getPersistentData().m_128437_("IronLawBounds", 8).size());
	}

	@Test
	void violentRottenFleshTagPassesSequelaeToWhatItsBearerHits() {
		Villager tagged = villager(2, 0), plain = villager(-2, 0);
		// A plain player attack passes nothing on; with the tag on the attacker, the target gets
		// sequelae level II for 300 ticks.
		plain.m_6469_(player.m_269291_().playerAttack(player), 1);
		assertFalse(plain.m_21023_(effect(BrutalmobsModMobEffects.SEQUELAE)));
		give(player, BrutalmobsModMobEffects.VIOLENT_ROTTEN_FLESH_TAG, 300, 0);
		tagged.m_6469_(player.m_269291_().playerAttack(player), 1);
		MobEffectInstance sequelae = tagged.m_21124_(effect(BrutalmobsModMobEffects.SEQUELAE));
		assertEquals(1, sequelae.m_19564_());
		assertEquals(300, sequelae.m_19557_());
	}

	@Test
	void theSixPotionsCarryTheirEffects() {
		Map<String, Object[]> expected = Map.of("potion_of_sequelae", new Object[] {BrutalmobsModMobEffects.SEQUELAE, 900, 0}, "potion_of_sequelae_long_version",
				new Object[] {BrutalmobsModMobEffects.SEQUELAE, 1800, 0}, "strong_sequelae", new Object[] {BrutalmobsModMobEffects.SEQUELAE, 1800, 1}, "immune_parasitismposion",
				new Object[] {BrutalmobsModMobEffects.IMMUNE_PARASITISM, 3600, 0}, "anesthetic", new Object[] {BrutalmobsModMobEffects.PASS_OUT, 600, 0}, "long_anesthetic",
				new Object[] {BrutalmobsModMobEffects.PASS_OUT, 900, 0});
		// Each potion must hold exactly one effect, with the listed effect, duration in ticks and
		// amplifier.
		expected.forEach((id, e) -> {
			Potion potion = ForgeRegistries.POTIONS.getValue(new ResourceLocation("brutalmobs", id));
			MobEffectInstance only = potion.m_43488_().get(0);
			assertEquals(1, potion.m_43488_().size(), id);
			assertEquals(((RegistryObject<?>) e[0]).get(), only.m_19544_(), id);
			assertEquals(e[1], only.m_19557_(), id);
			assertEquals(e[2], only.m_19564_(), id);
		});
		// Drunk, level I of sequelae takes 3 max health and level II takes 6.
		player.m_7292_(new MobEffectInstance(ForgeRegistries.POTIONS.getValue(new ResourceLocation("brutalmobs:potion_of_sequelae")).m_43488_().get(0)));
		ModFixture.tick(1);
		assertEquals(17, player.m_21233_());
		player.m_7292_(new MobEffectInstance(ForgeRegistries.POTIONS.getValue(new ResourceLocation("brutalmobs:strong_sequelae")).m_43488_().get(0)));
		ModFixture.tick(1);
		assertEquals(14, player.m_21233_());
	}
}
