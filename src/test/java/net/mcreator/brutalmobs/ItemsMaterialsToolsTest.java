/*
 * Drives the mod's materials, foods and tools through their item hooks on a server player in a
 * fixture level, then checks what changed: stack counts, tags, effects, cooldowns, sounds,
 * particles and explosions. setUp gives each test its own level and player. Helpers put stacks in
 * a hand or inventory slot, call the held item's use hook, and tick the fixture so per-tick
 * inventory behaviour runs. hoverY and the TNT controller test call setUp again to start over
 * partway through. The client test and the config test restore what they changed in finally
 * blocks, so later tests start from the same state.
 */
package net.mcreator.brutalmobs;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import net.mcreator.brutalmobs.block.StickyTNTBlock;
import net.mcreator.brutalmobs.configuration.ConfigCommonConfiguration;
import net.mcreator.brutalmobs.init.BrutalmobsModBlocks;
import net.mcreator.brutalmobs.init.BrutalmobsModEnchantments;
import net.mcreator.brutalmobs.init.BrutalmobsModItems;
import net.mcreator.brutalmobs.init.BrutalmobsModMobEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Issue 13 job 1: the materials, foods and tools, each used by a player through its item hooks. */
class ItemsMaterialsToolsTest {
	/**
	 * Both hands are needed because several items act on the stack in the other hand.
	 */
	static final InteractionHand MAIN = InteractionHand.MAIN_HAND, OFF = InteractionHand.OFF_HAND;
	/**
	 * Replaced by setUp before every test, and again by hoverY and the TNT loop, so each scenario
	 * starts on an empty level.
	 */
	ServerLevel level;
	ServerPlayer player;

	@BeforeEach
	void setUp() {
		level = ModFixture.freshLevel();
		player = ModFixture.player(level);
	}

	/**
	 * Resolves a registry entry to its item, so expected and actual values can be compared by
	 * identity with ==.
	 */
	static Item item(RegistryObject<Item> r) {
		return r.get();
	}

	/**
	 * Returns the same stack it installed, so a test can watch that object's count and tag change
	 * after the item is used.
	 */
	ItemStack hold(InteractionHand hand, RegistryObject<Item> r, int count) {
		ItemStack stack = new ItemStack(r.get(), count);
		player.m_21008_(hand, stack);
		return stack;
	}

	/**
	 * Puts the stack straight into a main inventory slot, for items that act while they are only
	 * carried.
	 */
	ItemStack carry(int slot, RegistryObject<Item> r, int count) {
		ItemStack stack = new ItemStack(r.get(), count);
		player.m_150109_().f_35974_.set(slot, stack);
		return stack;
	}

	/**
	 * Calls the use hook of whatever item is in the hand and unwraps the result, so tests can
	 * assert PASS or SUCCESS without ticking.
	 */
	InteractionResult use(InteractionHand hand) {
		return player.m_21120_(hand).m_41720_().m_7203_(level, player, hand).m_19089_();
	}

	/** Starts eating the food in the main hand and ticks until the bite is done. */
	void eat(RegistryObject<Item> food) {
		hold(MAIN, food, 1);
		use(MAIN);
		// Ticks for the remaining use duration, so the finishing effects of eating apply before
		// the test checks them.
		ModFixture.tick(player.m_21212_());
	}

	MobEffectInstance effect(MobEffect e) {
		return player.m_21124_(e);
	}

	/**
	 * Matches on the sound's full resource id string; entries with no sound are skipped rather
	 * than dereferenced.
	 */
	boolean played(String id) {
		return level.sounds.stream().anyMatch(s -> s.sound() != null && s.sound().m_11660_().toString().equals(id));
	}

	int count(RegistryObject<Item> r) {
		// Sums counts across every main inventory slot, so a result split over several stacks is
		// counted in full, for example 1 plus 64 giving 65.
		return player.m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == r.get()).mapToInt(ItemStack::m_41613_).sum();
	}

	/** Ticks until the game time is the next multiple of period. */
	void tickTo(int period) {
		// Stops one tick before the boundary and then takes the last tick itself: from game time 7
		// with period 20 it ticks up to 19, then one more to reach 20.
		while (level.m_46467_() % period != period - 1)
			ModFixture.tick(1);
		ModFixture.tick(1);
	}

	@Test
	void bioToxinTaintsTheFoodInTheOtherHandInsteadOfBeingEaten() {
		ItemStack toxin = hold(MAIN, BrutalmobsModItems.BIO_TOXIN, 3);
		ItemStack food = hold(OFF, BrutalmobsModItems.SOAKED_ROTTEN_FLESH, 2);
		use(MAIN);
		// The first use only tags the off-hand food; it consumes one toxin (3 to 2) and does not
		// start eating.
		assertTrue(food.m_41783_().m_128471_("contaminated_with_bio_toxin"));
		assertEquals(2, toxin.m_41613_());
		assertFalse(player.m_6117_());
		// Food that is already tainted takes no second dose: the toxin is eaten instead.
		use(MAIN);
		assertEquals(2, toxin.m_41613_());
		// The second use sees the tainted food, so the toxin itself becomes the item in use, and
		// the count drops only when the eating ticks finish.
		assertSame(toxin, player.m_21211_());
		ModFixture.tick(player.m_21212_());
		assertEquals(1, toxin.m_41613_());
	}

	@Test
	void eerieShadeVanishesInSunlightUnlessItIsNightOrRaining() {
		ItemStack shade = carry(3, BrutalmobsModItems.EERIE_SHADE, 5);
		// The test name calls this time night; the stack must survive 10 ticks of it, and then 10
		// ticks of rain during the day.
		level.m_6106_().dayTime = 14000;
		ModFixture.tick(10);
		assertEquals(5, shade.m_41613_());
		level.m_6106_().dayTime = 1000;
		level.m_6106_().raining = true;
		ModFixture.tick(10);
		assertEquals(5, shade.m_41613_());
		level.m_6106_().raining = false;
		// Once the sky is clear in daytime, 5 ticks are enough to remove all 5 items together and
		// play the vex death sound.
		ModFixture.tick(5);
		assertEquals(0, shade.m_41613_());
		assertTrue(played("minecraft:entity.vex.death"));
		// Dropped on open ground in daylight, it goes as well.
		ItemEntity dropped = new ItemEntity(level, 5, 64, 5, new ItemStack(item(BrutalmobsModItems.EERIE_SHADE)));
		level.m_7967_(dropped);
		ModFixture.tick(5);
		assertTrue(dropped.m_213877_());
	}

	@Test
	void bundleOfPhantomCopiesTheOtherHandsItemAsAPhantom() {
		ItemStack bundle = hold(MAIN, BrutalmobsModItems.BUNDLE_OF_PHANTOM, 1);
		ItemStack target = hold(OFF, BrutalmobsModItems.ORDINARY_SOUL, 1);
		target.m_41714_(Component.m_237113_("Spare soul"));
		assertEquals(InteractionResult.SUCCESS, use(MAIN));
		ItemStack phantom = player.m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == item(BrutalmobsModItems.PHANTOM_ITEM)).findFirst().orElseThrow();
		assertEquals(1, phantom.m_41613_());
		assertEquals("Spare soul", phantom.m_41786_().getString());
		// The phantom copies the source's custom name and stores the source item's id under
		// Texture; its description id also comes from the source item.
		assertEquals("brutalmobs:ordinary_soul", phantom.m_41783_().m_128461_("Texture"));
		assertEquals("item.brutalmobs.ordinary_soul", phantom.m_41720_().m_5671_(phantom));
		assertTrue(player.m_36335_().m_41519_(bundle.m_41720_()));
		assertTrue(played("minecraft:item.bundle.drop_contents"));
		// Sneaking gives a full stack; an unnamed item lends its own name.
		player.m_36335_().tick();
		hold(OFF, BrutalmobsModItems.ORDINARY_SOUL, 1);
		player.m_20260_(true);
		ModFixture.tick(40);
		use(MAIN);
		// 65 is the single phantom from the first use plus a full 64-stack from the sneaking use.
		assertEquals(65, count(BrutalmobsModItems.PHANTOM_ITEM));
	}

	@Test
	void bundleOfPhantomPassesWithNothingOrAPhantomInTheOtherHand() {
		hold(MAIN, BrutalmobsModItems.BUNDLE_OF_PHANTOM, 1);
		assertEquals(InteractionResult.PASS, use(MAIN));
		// A phantom in the other hand must not be copied again; the test checks that no cooldown
		// starts either.
		hold(OFF, BrutalmobsModItems.PHANTOM_ITEM, 1);
		assertEquals(InteractionResult.PASS, use(MAIN));
		assertEquals(0, count(BrutalmobsModItems.PHANTOM_ITEM));
		assertFalse(player.m_36335_().m_41519_(item(BrutalmobsModItems.BUNDLE_OF_PHANTOM)));
	}

	/** The player hangs at y 70 in the air; a held totem near copper keeps it there, else it falls to the floor. */
	double hoverY(int copperX, int magneticField, boolean held) {
		// Resets level and player, so calls in a row do not share blocks, position or totem.
		setUp();
		ItemStack totem = new ItemStack(item(BrutalmobsModItems.TOTEM_OF_ELECTROMAGNETISM));
		if (magneticField > 0)
			totem.m_41663_(BrutalmobsModEnchantments.MAGNETIC_FIELD.get(), magneticField);
		// The held flag picks slot 0 or slot 5, which separates holding the totem from merely
		// carrying it.
		player.m_150109_().f_35974_.set(held ? 0 : 5, totem);
		level.m_46597_(new BlockPos(copperX, 70, 0), Blocks.f_152504_.m_49966_());
		player.m_6021_(0.5, 70, 0.5);
		// A fall distance is set beforehand so the test can check that the hovering totem clears
		// it.
		player.f_19789_ = 4;
		ModFixture.tick(30);
		return player.m_20186_();
	}

	@Test
	void totemOfElectromagnetismHoldsItsHolderNearCopper() {
		// 70 means the player was kept at the start height; 64 is where the player ends up after
		// falling with no hold.
		assertEquals(70, hoverY(3, 0, true), 0.01);
		assertEquals(0, player.f_19789_);
		assertTrue(level.particles.stream().anyMatch(p -> p.type() == ParticleTypes.f_175830_));
		assertEquals(64, hoverY(3, 0, false), 0.01);
	}

	@Test
	void magneticFieldWidensTheTotemsReachByTwoBlocksALevel() {
		// Worked reach: copper 5 blocks away is out of reach with no enchantment, in reach at
		// Magnetic Field 1, and 8 blocks is still out of reach at level 1.
		assertEquals(64, hoverY(5, 0, true), 0.01);
		assertEquals(70, hoverY(5, 1, true), 0.01);
		assertEquals(64, hoverY(8, 1, true), 0.01);
		// The enchantment's item check accepts the totem and refuses the ice axe.
		assertTrue(BrutalmobsModEnchantments.MAGNETIC_FIELD.get().m_6081_(new ItemStack(item(BrutalmobsModItems.TOTEM_OF_ELECTROMAGNETISM))));
		assertFalse(BrutalmobsModEnchantments.MAGNETIC_FIELD.get().m_6081_(new ItemStack(item(BrutalmobsModItems.BRUTAL_ICE_AXE))));
	}

	@Test
	void totemOfElectromagnetismLiftsOnJumpAndLowersOnSneakOnTheClient() {
		Minecraft mc = Minecraft.m_91087_();
		LocalPlayer local = mc.f_91074_;
		Level client = local.m_9236_();
		BlockPos copper = new BlockPos(2, 200, 0);
		ItemStack totem = new ItemStack(item(BrutalmobsModItems.TOTEM_OF_ELECTROMAGNETISM));
		local.m_21008_(MAIN, totem);
		local.m_6021_(0.5, 200, 0.5);
		client.m_46597_(copper, Blocks.f_152504_.m_49966_());
		// The client player, its level and the key states are shared singletons, so the finally
		// block undoes every change, including the copper block.
		try {
			mc.options.keyJump.setDown(true);
			totem.m_41720_().m_6883_(totem, client, local, 0, true);
			// The expected values fit closing a fifth of the gap to the target each call: 0 to
			// 0.24 to 0.432 toward 1.2 on jump, then 0.432 + 0.2 × (−1.2 − 0.432) = 0.1056 on
			// sneak.
			assertEquals(0.24, local.m_20184_().f_82480_, 1e-9);
			totem.m_41720_().m_6883_(totem, client, local, 0, true);
			assertEquals(0.432, local.m_20184_().f_82480_, 1e-9, "held, it keeps closing the gap to 1.2");
			mc.options.keyJump.setDown(false);
			mc.options.keyShift.setDown(true);
			totem.m_41720_().m_6883_(totem, client, local, 0, true);
			assertEquals(0.1056, local.m_20184_().f_82480_, 1e-9);
			mc.options.keyShift.setDown(false);
			// Sixty calls with neither key down must bring the vertical speed to exactly zero,
			// with no tolerance.
			for (int i = 0; i < 60; i++)
				totem.m_41720_().m_6883_(totem, client, local, 0, true);
			assertEquals(0, local.m_20184_().f_82480_);
		} finally {
			mc.options.keyJump.setDown(false);
			mc.options.keyShift.setDown(false);
			client.m_46597_(copper, Blocks.f_50016_.m_49966_());
			local.m_21008_(MAIN, ItemStack.f_41583_);
		}
	}

	@Test
	void phantomItemIsDrawnAsTheItemItCopiesButNeverAsAnotherPhantom() {
		ItemRenderer renderer = Minecraft.m_91087_().m_91291_();
		// One texture names a real item and one names the phantom itself; the phantom one must not
		// draw as itself.
		for (String texture : new String[] {"brutalmobs:ordinary_soul", "brutalmobs:phantom_item"}) {
			ItemStack phantom = new ItemStack(item(BrutalmobsModItems.PHANTOM_ITEM));
			phantom.m_41784_().m_128359_("Texture", texture);
			renderer.m_269128_(phantom, ItemDisplayContext.GUI, 0, 0, new PoseStack(), null, level, 0);
			// Reads the last stack the renderer recorded, which is the stack the phantom is
			// actually drawn as.
			Item drawn = renderer.rendered.get(renderer.rendered.size() - 1).stack().m_41720_();
			// The soul texture draws as the ordinary soul; the self-referencing texture falls back
			// to Items.f_42127_.
			assertEquals(texture.endsWith("soul") ? item(BrutalmobsModItems.ORDINARY_SOUL) : Items.f_42127_, drawn);
		}
	}

	@Test
	void luminousSpiderEyeAlwaysGivesNightVision() {
		eat(BrutalmobsModItems.LUMINOUS_SPIDER_EYE);
		// A tolerance of 1 allows for the tick that passes between applying the effect and reading
		// it.
		assertEquals(4800, effect(MobEffects.f_19611_).m_19557_(), 1);
		MobEffectInstance passOut = effect(BrutalmobsModMobEffects.PASS_OUT.get());
		// Pass-out and poison are optional results, but when they occur they must have at least
		// 899 ticks and amplifier 9.
		assertTrue(passOut == null || passOut.m_19557_() >= 899);
		MobEffectInstance poison = effect(MobEffects.f_19614_);
		assertTrue(poison == null || poison.m_19564_() == 9);
	}

	@Test
	void rottenFleshOfCorruptedPoseidonGivesItsSeaEffectsAndKeepsAnEarlierHunger() {
		// A short earlier instance of this effect is given before eating, to see whether the food
		// replaces it.
		player.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 50, 0));
		eat(BrutalmobsModItems.ROTTEN_FLESH_OF_CORRUPTED_POSEIDON);
		for (MobEffect e : new MobEffect[] {MobEffects.f_19600_, MobEffects.f_19617_, BrutalmobsModMobEffects.SEQUELAE.get()})
			assertEquals(1, effect(e).m_19564_());
		for (MobEffect e : new MobEffect[] {MobEffects.f_19593_, MobEffects.f_19608_, BrutalmobsModMobEffects.VIOLENT_ROTTEN_FLESH_TAG.get()})
			assertEquals(400, effect(e).m_19557_(), 1);
		// Below 50 shows the earlier instance kept counting down and was not replaced by a fresh
		// one from the food.
		assertTrue(effect(MobEffects.f_19612_).m_19557_() < 50);
	}

	@Test
	void soakedRottenFleshDrownsOutFireAndViolentRottenFleshArmsTheEater() {
		// Sets the player on fire so the soaked flesh has a fire to put out.
		player.m_20254_(5);
		eat(BrutalmobsModItems.SOAKED_ROTTEN_FLESH);
		assertEquals(0, player.m_20146_());
		assertFalse(player.m_6060_());
		eat(BrutalmobsModItems.VIOLENT_ROTTEN_FLESH);
		assertEquals(2, effect(MobEffects.f_19596_).m_19564_());
		assertEquals(1, effect(MobEffects.f_19600_).m_19564_());
		assertEquals(1, effect(BrutalmobsModMobEffects.SEQUELAE.get()).m_19564_());
		assertEquals(300, effect(BrutalmobsModMobEffects.VIOLENT_ROTTEN_FLESH_TAG.get()).m_19557_(), 1);
		// Only presence is checked for this effect; its strength and length are left open.
		assertNotNull(effect(MobEffects.f_19614_));
	}

	@Test
	void brutalSoulLanternTurnsOneOrdinarySoulEveryThirtyStepsUnlessPaused() {
		ItemStack lantern = carry(0, BrutalmobsModItems.BRUTAL_SOUL_LANTERN, 1);
		carry(1, BrutalmobsModItems.ORDINARY_SOUL, 3);
		// Aligns to the 20-tick step at which the lantern acts; the first step turns one soul and
		// sets the damage counter to 30.
		tickTo(20);
		assertEquals(1, count(BrutalmobsModItems.BRUTAL_SOUL));
		assertEquals(30, lantern.m_41773_());
		// Each step lowers the damage by one, from 30 down to 1 after 29 more steps; the next step
		// makes the second soul, leaving 1 of the 3 ordinary souls.
		ModFixture.tick(29 * 20);
		assertEquals(1, lantern.m_41773_());
		assertEquals(1, count(BrutalmobsModItems.BRUTAL_SOUL));
		ModFixture.tick(20);
		assertEquals(2, count(BrutalmobsModItems.BRUTAL_SOUL));
		assertEquals(1, count(BrutalmobsModItems.ORDINARY_SOUL));
		// A plain use passes; a sneaking use pauses it, and a paused lantern only rewinds.
		assertEquals(InteractionResult.PASS, use(MAIN));
		player.m_20260_(true);
		assertEquals(InteractionResult.SUCCESS, use(MAIN));
		// 600 ticks is 30 steps; while paused no soul is made and the damage is back at 30.
		ModFixture.tick(600);
		assertEquals(2, count(BrutalmobsModItems.BRUTAL_SOUL));
		assertEquals(30, lantern.m_41773_());
	}

	@Test
	void oxygenCapsulesRefillAirUnderWaterAndRechargeOutOfIt() {
		ItemStack capsule = hold(MAIN, BrutalmobsModItems.OXYGEN_CAPSULES, 1);
		level.m_46597_(new BlockPos(0, 64, 0), Blocks.f_49990_.m_49966_());
		level.m_46597_(new BlockPos(0, 65, 0), Blocks.f_49990_.m_49966_());
		// Air starts at 100 with two water blocks stacked at the player, so the capsule's
		// underwater branch runs.
		player.m_20301_(100);
		use(MAIN);
		assertEquals(300, player.m_20146_());
		// The refill to 300 is charged as 200 used and shown in the message as (24/30).
		assertEquals(200, capsule.m_41783_().m_128459_("OxygenUsed"));
		assertTrue(player.m_36335_().m_41519_(capsule.m_41720_()));
		assertEquals("(24/30)", player.standInMessages.get(player.standInMessages.size() - 1).message().getString());
		// A spent capsule gives nothing and costs no cooldown.
		capsule.m_41783_().m_128347_("OxygenUsed", 900);
		player.m_36335_().tick();
		ModFixture.tick(30);
		player.m_20301_(100);
		use(MAIN);
		assertEquals(100, player.m_20146_());
		assertFalse(player.m_36335_().m_41519_(capsule.m_41720_()));
		// Removing the upper water block takes the player out of water, so the next use recharges
		// the capsule, resets OxygenUsed to 0 and starts a cooldown.
		level.m_46597_(new BlockPos(0, 65, 0), Blocks.f_50016_.m_49966_());
		use(MAIN);
		assertEquals(0, capsule.m_41783_().m_128459_("OxygenUsed"));
		assertTrue(player.m_36335_().m_41519_(capsule.m_41720_()));
	}

	@Test
	void pathogenicQuartzKeepsItsCarrierUnderSequelae() {
		ItemStack quartz = carry(7, BrutalmobsModItems.PATHOGENIC_QUARTZ, 1);
		ModFixture.tick(100);
		assertEquals(1, effect(BrutalmobsModMobEffects.SEQUELAE.get()).m_19564_());
		assertEquals(14, player.m_21233_());
		// Emptying the stack stands for dropping the quartz; after 62 ticks the effect has gone,
		// and the test expects a max health of 14 both before and after.
		quartz.m_41764_(0);
		ModFixture.tick(62);
		assertNull(effect(BrutalmobsModMobEffects.SEQUELAE.get()));
		assertEquals(14, player.m_21233_());
	}

	/** Sticky TNT stuck on top of a stone block. */
	void stickyTnt(int x, int y, int z) {
		// The stone below gives the TNT something to stick to on its top face.
		level.m_46597_(new BlockPos(x, y - 1, z), Blocks.f_50069_.m_49966_());
		level.m_46597_(new BlockPos(x, y, z), BrutalmobsModBlocks.STICKY_TNT.get().m_49966_().m_61124_(StickyTNTBlock.FACING, Direction.UP));
	}

	@Test
	void tntControllerSetsOffStickyTntInRangeAndAllThatTouchesIt() {
		// The config value is static and shared, so it is saved here and restored in finally.
		boolean before = ConfigCommonConfiguration.STICKY_TNT_EXPLODE.get();
		try {
			// Runs both config states on a fresh level each time; only the explosion interaction
			// is expected to differ.
			for (boolean breaks : new boolean[] {true, false}) {
				setUp();
				ConfigCommonConfiguration.STICKY_TNT_EXPLODE.set(breaks);
				stickyTnt(2, 64, 0);
				stickyTnt(3, 64, 0);
				stickyTnt(4, 65, 1);
				stickyTnt(-5, 64, 3);
				stickyTnt(19, 64, 0);
				stickyTnt(20, 64, 0);
				// 19, 20 and 21 form a chain that touches; 23 has a gap at 22, so it neither
				// touches the chain nor is in range. That is why 7 of the 8 explode.
				stickyTnt(21, 65, 0);
				stickyTnt(23, 64, 0);
				hold(MAIN, BrutalmobsModItems.TNT_CONTROLLER, 1);
				use(MAIN);
				assertEquals(7, level.explosions.size());
				assertTrue(level.explosions.stream().allMatch(e -> e.radius == 2 && e.interaction == (breaks ? Level.ExplosionInteraction.TNT : Level.ExplosionInteraction.NONE)));
				assertTrue(level.m_8055_(new BlockPos(21, 65, 0)).m_60795_());
				assertEquals(BrutalmobsModBlocks.STICKY_TNT.get(), level.m_8055_(new BlockPos(23, 64, 0)).m_60734_());
			}
		} finally {
			ConfigCommonConfiguration.STICKY_TNT_EXPLODE.set(before);
		}
	}

	@Test
	void treatmentToolShocksTheMobsAheadAndIsUsedUp() {
		// The villager at z 6 stands in front of the player, who faces south at yaw 0; the one at
		// z −6 is behind.
		Villager ahead = ModFixture.spawn(level, EntityType.f_20492_, 0, 6, MobSpawnType.COMMAND);
		Villager behind = ModFixture.spawn(level, EntityType.f_20492_, 0, -6, MobSpawnType.COMMAND);
		ItemStack tool = hold(MAIN, BrutalmobsModItems.TREATMENT_TOOL, 2);
		use(MAIN);
		assertEquals(ahead.m_21233_() - 6, ahead.m_21223_(), 0.01);
		assertEquals(behind.m_21233_(), behind.m_21223_(), 0.01);
		assertEquals(1, tool.m_41613_());
		// The test expects an Items.f_42585_ stack in the inventory after one tool is used.
		assertTrue(player.m_150109_().m_36063_(new ItemStack(Items.f_42585_)));
		assertTrue(player.m_36335_().m_41519_(tool.m_41720_()));
		assertEquals(0, player.m_146908_(), 0.01);
		assertTrue(played("brutalmobs:item.treatment_tool.electric"));
		assertFalse(played("brutalmobs:item.treatment_tool.doctor_laugh"));
		// The laugh comes after a delay: it is absent right after use and present 17 ticks later.
		ModFixture.tick(17);
		assertTrue(played("brutalmobs:item.treatment_tool.doctor_laugh"));
	}

	@Test
	void brutalIceAxeCountsItsCooldownDownToMinusOne() {
		ItemStack axe = carry(2, BrutalmobsModItems.BRUTAL_ICE_AXE, 1);
		axe.m_41784_().m_128347_("AxeCooldown", 3);
		ModFixture.tick(2);
		// The countdown drops one per tick, 3 to 1 in 2 ticks, but 5 more ticks stop it at −1
		// instead of −4.
		assertEquals(1, axe.m_41783_().m_128459_("AxeCooldown"));
		ModFixture.tick(5);
		assertEquals(-1, axe.m_41783_().m_128459_("AxeCooldown"));
	}
}
