/*
 * Drives the mod's weapons, Pandora box, totems, talisman and flag through their item hooks on a
 * fixture level, then checks the tag values, damage, cooldowns, sounds and messages they leave.
 * Each test makes a fresh level from ModFixture and adds a player and mobs. It puts a new stack in
 * the main hand with hold, then alternates use calls or other player actions with ModFixture.tick,
 * so the item's per-tick logic runs in between. Item state is read back from the stack that hold
 * returned, through tag and flag. Sounds, chat messages, particles and explosions are read from
 * lists that the fixture level and player record.
 */
package net.mcreator.brutalmobs;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import net.mcreator.brutalmobs.entity.PhototacticImpalerEntity;
import net.mcreator.brutalmobs.init.BrutalmobsModEntities;
import net.mcreator.brutalmobs.init.BrutalmobsModItems;
import net.mcreator.brutalmobs.init.BrutalmobsModMobEffects;
import net.mcreator.brutalmobs.procedures.LightDevourerSkill3PlayingProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

/** Issue 13 job 1: the weapons with skills, the Pandora box and the totems, used through their item hooks. */
class ItemsWeaponsTotemsTest {
	/**
	 * Fresh fixture level with its day time moved to 18000. The sun test below sets the same value
	 * to end its under-the-sun mode, so tests starting here run without that mode.
	 */
	private static ServerLevel night() {
		ServerLevel level = ModFixture.freshLevel();
		level.m_6106_().dayTime = 18000;
		return level;
	}

	/**
	 * Replaces whatever is in the main hand and returns that same stack object. Tests later
	 * inspect it for tag changes made by the item's tick and use code.
	 */
	private static ItemStack hold(ServerPlayer player, Item item) {
		ItemStack stack = new ItemStack(item);
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		return stack;
	}

	/**
	 * Calls the held item's use hook directly with the sneak state passed in, then turns that
	 * state off again so the ticks that follow see the player standing.
	 */
	private static void use(ServerPlayer player, boolean sneaking) {
		player.m_20260_(sneaking);
		player.m_21205_().m_41720_().m_7203_(player.m_9236_(), player, InteractionHand.MAIN_HAND);
		player.m_20260_(false);
	}

	private static double tag(ItemStack stack, String key) {
		return stack.m_41784_().m_128459_(key);
	}

	private static boolean flag(ItemStack stack, String key) {
		return stack.m_41784_().m_128471_(key);
	}

	private static Zombie zombie(ServerLevel level, double x, double z) {
		return ModFixture.spawn(level, EntityType.f_20501_, x, z, MobSpawnType.MOB_SUMMONED);
	}

	private static int count(ServerPlayer player, Item item) {
		return player.m_150109_().m_36022_(s -> s.m_41720_() == item, 0, null);
	}

	/**
	 * Sounds are compared by full id, so the short id given here gets the minecraft namespace
	 * prefixed before the comparison.
	 */
	private static boolean sounded(ServerLevel level, String id) {
		return level.sounds.stream().anyMatch(s -> s.sound().m_11660_().toString().equals("minecraft:" + id));
	}

	private static boolean told(ServerPlayer player, String key) {
		return player.standInMessages.stream().anyMatch(m -> m.message().getString().equals(key));
	}

	private static double maxHealth(LivingEntity entity) {
		return entity.m_21051_(Attributes.f_22276_).m_22115_();
	}

	/**
	 * Builds the tooltip with a null level and turns each line into plain text. The expectations
	 * compare against translation keys with the values appended, such as descr_saved100.0.
	 */
	private static List<String> tooltip(ItemStack stack) {
		List<Component> lines = new ArrayList<>();
		stack.m_41720_().m_7373_(stack, null, lines, TooltipFlag.f_256752_);
		return lines.stream().map(Component::getString).toList();
	}

	@Test
	void lightDevourerPullSkillSpendsEnergyAndLeavingItStartsItsCooldown() {
		ServerLevel level = night();
		ServerPlayer player = ModFixture.player(level);
		ItemStack devourer = hold(player, BrutalmobsModItems.LIGHT_DEVOURER.get());
		// Aimed at the floor, the ray finds no entity, so the first use is refused.
		player.m_146926_(90);
		use(player, false);
		assertFalse(flag(devourer, "SkillEnable"), "the ray stopped at the floor: nobody to pull");
		player.m_146926_(0);
		// A zombie 5 blocks ahead on the level aim is what the pull skill latches onto; its UUID
		// is stored on the stack.
		Zombie target = zombie(level, 0, 5);
		use(player, false);
		assertTrue(flag(devourer, "SkillEnable"));
		assertEquals(target.m_20149_(), devourer.m_41784_().m_128461_("Skill1UUID"));
		assertTrue(sounded(level, "block.beacon.ambient"));
		// Five ticks at 2 energy a tick leave 10 damage on the stack.
		ModFixture.tick(5);
		assertEquals(10, devourer.m_41773_(), "2 energy a tick");
		assertTrue(target.m_20186_() > 64.1, "pulled up toward the holder's aim");

		// Sneak-use cycles Skill from 0 to 1, switches the active skill off and starts
		// Skill1Cooldown at 300. The cooldown then drops 1 a tick: 300 − 20 = 280.
		use(player, true);
		assertEquals(1, tag(devourer, "Skill"));
		assertFalse(flag(devourer, "SkillEnable"));
		assertEquals(300, tag(devourer, "Skill1Cooldown"));
		ModFixture.tick(20);
		assertEquals(280, tag(devourer, "Skill1Cooldown"));
		// Two more sneak-uses go 1 → 2 → 0, back to the pull skill. Its cooldown is still running,
		// so the plain use that follows is refused.
		use(player, true);
		use(player, true);
		assertEquals(0, tag(devourer, "Skill"), "2 wraps to 0");
		use(player, false);
		assertFalse(flag(devourer, "SkillEnable"), "refused while cooling down");
	}

	@Test
	void lightDevourerRayAndControlSkills() {
		ServerLevel level = night();
		ServerPlayer player = ModFixture.player(level);
		ItemStack ray = hold(player, BrutalmobsModItems.LIGHT_DEVOURER.get());
		// Skill is written straight into the tag to select the ray without cycling through
		// sneak-uses.
		ray.m_41784_().m_128347_("Skill", 1);
		// Aimed at the sky, the ray meets neither block nor mob, so no energy is spent.
		player.m_146926_(-90);
		use(player, false);
		assertEquals(0, ray.m_41773_(), "nothing stops the ray in the sky: not cast");
		player.m_146926_(0);
		Zombie hit = zombie(level, 0, 5);
		// A second zombie 4 blocks to the side of the struck one is expected to retarget onto it.
		Zombie undead = zombie(level, 4, 5);
		use(player, false);
		// A ray that hits a mob costs 150 energy and a 400-tick cooldown. Below, a ray that ends
		// on a block costs 50 and 100.
		assertEquals(150, ray.m_41773_());
		assertEquals(400, tag(ray, "Skill2Cooldown"));
		assertSame(hit, undead.m_5448_(), "weak undead nearby turn on the struck one");
		hit.m_146870_();
		// The struck zombie is removed and a block is set at z 8 on the line of aim. A new stack
		// is held so the first stack's cooldown cannot block the cast.
		level.m_46597_(new BlockPos(0, 65, 8), Blocks.f_50069_.m_49966_());
		ItemStack miss = hold(player, BrutalmobsModItems.LIGHT_DEVOURER.get());
		miss.m_41784_().m_128347_("Skill", 1);
		ModFixture.tick(1);
		use(player, false);
		assertEquals(50, miss.m_41773_());
		assertEquals(100, tag(miss, "Skill2Cooldown"));

		// The third skill is refused on a mob above 50 max health, with a hint message, and is
		// then accepted on a zombie.
		ItemStack control = hold(player, BrutalmobsModItems.LIGHT_DEVOURER.get());
		control.m_41784_().m_128347_("Skill", 2);
		undead.m_146870_();
		var golem = ModFixture.spawn(level, EntityType.f_20460_, 0, 4, MobSpawnType.MOB_SUMMONED);
		use(player, false);
		assertFalse(flag(control, "SkillEnable"));
		assertTrue(told(player, "item.brutalmobs.light_devourer.skill3hint"), "over 50 max health is refused");
		golem.m_146870_();
		Zombie puppet = zombie(level, 0, 4);
		use(player, false);
		assertTrue(flag(control, "SkillEnable"));
		assertEquals(10, tag(control, "SkillTime"));
		// The channel's sent list is sized before ticking, so only packets sent during the control
		// window are searched.
		int sent = LightDevourerSkill3PlayingProcedure.CHANNEL.sent.size();
		ModFixture.tick(11);
		assertTrue(LightDevourerSkill3PlayingProcedure.CHANNEL.sent.subList(sent, LightDevourerSkill3PlayingProcedure.CHANNEL.sent.size()).stream()
				.anyMatch(s -> s.message() instanceof LightDevourerSkill3PlayingProcedure.CameraSyncPacket), "the holder's camera goes to the puppet");
		assertTrue(puppet.m_6084_());
		// One sneaking tick while in control ends it and starts Skill3Cooldown, which reads 99
		// right after.
		player.m_20260_(true);
		ModFixture.tick(1);
		player.m_20260_(false);
		assertFalse(flag(control, "SkillEnable"));
		assertEquals(99, tag(control, "Skill3Cooldown"));
	}

	@Test
	void lightDevourerUnderTheSunRepairsAndDarkensWhatItSees() {
		// Fresh level without the night helper, so the held devourer enters its under-the-sun mode
		// by itself.
		ServerLevel level = ModFixture.freshLevel();
		ServerPlayer player = ModFixture.player(level);
		ItemStack devourer = hold(player, BrutalmobsModItems.LIGHT_DEVOURER.get());
		devourer.m_41784_().m_128347_("Skill", 1);
		Zombie seen = zombie(level, 0, 4);
		// After the first tick UnderTheSun is set but Skill is unchanged. Only on the second tick
		// does Skill become 3, with the old value 1 kept in SkillBefore.
		ModFixture.tick(1);
		assertTrue(flag(devourer, "UnderTheSun"));
		assertEquals(1, tag(devourer, "Skill"), "the light is measured after the skill step");
		ModFixture.tick(1);
		assertEquals(3, tag(devourer, "Skill"));
		assertEquals(1, tag(devourer, "SkillBefore"));
		use(player, false);
		assertFalse(flag(devourer, "SkillEnable"), "nothing to repair: stays off");
		// With 60 damage and repair of 3 a tick, 20 ticks bring the stack to 0. The loop runs 21
		// ticks and ORs the zombie's effect over every tick, so an effect that ends early is still
		// seen.
		devourer.m_41721_(60);
		use(player, false);
		boolean darkened = false;
		for (int i = 0; i < 21; i++) {
			ModFixture.tick(1);
			darkened |= seen.m_21023_(MobEffects.f_216964_);
		}
		assertEquals(0, devourer.m_41773_(), "3 a tick");
		assertFalse(flag(devourer, "SkillEnable"));
		assertTrue(darkened, "what the holder sees is darkened");
		// Moving to night time takes the stack out of the mode and restores Skill from
		// SkillBefore.
		level.m_6106_().dayTime = 18000;
		ModFixture.tick(2);
		assertEquals(1, tag(devourer, "Skill"), "back to the skill before");
	}

	@Test
	void greedyBladeLevelsUpFromMainHandKills() {
		ServerLevel level = ModFixture.freshLevel();
		ServerPlayer player = ModFixture.player(level);
		ItemStack blade = hold(player, BrutalmobsModItems.GREEDY_BLADE.get());
		assertEquals(List.of("item.brutalmobs.greedy_blade.descr_3"), tooltip(blade));
		// Level is checked before each kill, so the rise to 1 happens exactly on the fifteenth
		// kill.
		for (int i = 0; i < 15; i++) {
			assertEquals(0, tag(blade, "Level"));
			zombie(level, 3, 3).m_6469_(player.m_269291_().playerAttack(player), 100);
		}
		assertEquals(1, tag(blade, "Level"));
		assertEquals(15, tag(blade, "Kills"));
		assertTrue(sounded(level, "entity.player.levelup"));
		ModFixture.tick(1);
		assertEquals(List.of("item.brutalmobs.greedy_blade.descr_01", "item.brutalmobs.greedy_blade.descr_115", "item.brutalmobs.greedy_blade.descr_230"), tooltip(blade));

		// Moving the blade to the off hand and emptying the main hand shows that only main-hand
		// kills are counted.
		player.m_21008_(InteractionHand.OFF_HAND, blade);
		player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		zombie(level, 3, 3).m_6469_(player.m_269291_().playerAttack(player), 100);
		assertEquals(15, tag(blade, "Kills"), "an off-hand kill does not count");

		ItemStack old = hold(player, BrutalmobsModItems.GREEDY_BLADE.get());
		// Starting at level 7 with 2815 kills, one kill reaches level 8. That also marks the stack
		// unbreakable, plays the wither sound and strikes visual-only lightning.
		old.m_41784_().m_128347_("Level", 7);
		old.m_41784_().m_128347_("Kills", 2815);
		zombie(level, 3, 3).m_6469_(player.m_269291_().playerAttack(player), 100);
		assertEquals(8, tag(old, "Level"));
		assertTrue(flag(old, "Unbreakable"));
		assertTrue(sounded(level, "entity.wither.spawn"));
		assertTrue(level.entities.stream().anyMatch(e -> e instanceof LightningBolt bolt && bolt.standInVisualOnly()));
		// After a tick TotalKills holds the next target: 120 × 1.5^8 = 120 × 25.62890625 =
		// 3075.47, compared after flooring to 3075.
		ModFixture.tick(1);
		assertEquals(Math.floor(120 * Math.pow(1.5, 8)), Math.floor(tag(old, "TotalKills")), "the carried blade recomputes its target");
	}

	@Test
	void scytheSwingFiresRaysForBrutalSouls() {
		ServerLevel level = night();
		ServerPlayer player = ModFixture.player(level);
		ItemStack scythe = hold(player, BrutalmobsModItems.SCYTHE.get());
		// Two souls are too few, so the swing sends the need-soul message and the zombie keeps all
		// 20 health.
		player.m_150109_().m_36054_(new ItemStack(BrutalmobsModItems.BRUTAL_SOUL.get(), 2));
		Zombie ahead = zombie(level, 0, 6);
		player.m_6674_(InteractionHand.MAIN_HAND);
		assertTrue(told(player, "item.brutalmobs.scythe.needsoul.skill"));
		assertEquals(20, ahead.m_21223_());
		// With 7 souls the swing fires one 10-damage ray (20 → at most 10). It takes 3 souls,
		// leaving 4, wears the scythe by 2 and puts the item on cooldown.
		player.m_150109_().m_36054_(new ItemStack(BrutalmobsModItems.BRUTAL_SOUL.get(), 5));
		player.m_6674_(InteractionHand.MAIN_HAND);
		assertTrue(ahead.m_21223_() < 11, "one ray of 10 scythe damage");
		assertEquals(4, count(player, BrutalmobsModItems.BRUTAL_SOUL.get()));
		assertEquals(2, scythe.m_41773_());
		assertTrue(player.m_36335_().m_41519_(scythe.m_41720_()));
		// Swings are tried 4 ticks after the shot, which fires nothing, and 10 ticks after, which
		// fires again at no soul cost for 2 more wear.
		ModFixture.tick(4);
		float hurt = ahead.m_21223_();
		player.m_6674_(InteractionHand.MAIN_HAND);
		assertEquals(2, scythe.m_41773_(), "fewer than 5 ticks after a shot the swing fires nothing");
		ModFixture.tick(6);
		player.m_6674_(InteractionHand.MAIN_HAND);
		assertEquals(4, scythe.m_41773_(), "the carried scythe's SweepCooldown ran out: the next swing fires");
		assertTrue(ahead.m_21223_() < hurt);
		assertEquals(4, count(player, BrutalmobsModItems.BRUTAL_SOUL.get()), "every other forward shot is free");

		// A fresh scythe for the sneak ring. The zombies at (-8, 0) and (9, -5) are 8 and about
		// 10.3 blocks away, inside the radius of 16.
		ItemStack ring = hold(player, BrutalmobsModItems.SCYTHE.get());
		Zombie left = zombie(level, -8, 0), right = zombie(level, 9, -5);
		player.m_20260_(true);
		player.m_6674_(InteractionHand.MAIN_HAND);
		assertTrue(left.m_21223_() < 11 && right.m_21223_() < 11, "sneaking: a ray on every living thing within 16");
		// The ring takes 3 souls, 4 → 1.
		assertEquals(1, count(player, BrutalmobsModItems.BRUTAL_SOUL.get()));
		assertEquals(4, ring.m_41773_());
	}

	@Test
	void shineScytheBlueBeamAndFireAttack() {
		ServerLevel level = ModFixture.freshLevel();
		ServerPlayer player = ModFixture.player(level);
		ItemStack scythe = hold(player, BrutalmobsModItems.SHINE_SCYTHE.get());
		Zombie ahead = zombie(level, 0, 6);
		// Without ordinary souls the beam is not armed. After 2 are added, the next use arms
		// BlueAttack and the following tick strikes the zombie ahead.
		use(player, false);
		assertFalse(flag(scythe, "BlueAttack"));
		assertTrue(told(player, "item.brutalmobs.shine.scythe.needsoul.skill1"));
		player.m_150109_().m_36054_(new ItemStack(BrutalmobsModItems.ORDINARY_SOUL.get(), 2));
		use(player, false);
		assertTrue(flag(scythe, "BlueAttack"));
		ModFixture.tick(1);
		assertTrue(ahead.m_21223_() < 20, "the armed beam strikes what is ahead");

		Zombie aside = zombie(level, 6, -4);
		// Sneak-use launches the fire attack, disarms the beam and puts the item on cooldown. Soul
		// cost then alternates: 2 → 1, free, then 1 → 0.
		use(player, true);
		assertFalse(flag(scythe, "BlueAttack"));
		assertTrue(player.m_36335_().m_41519_(scythe.m_41720_()));
		assertEquals(1, count(player, BrutalmobsModItems.ORDINARY_SOUL.get()), "the first fire attack takes a soul");
		// Ten ticks later, the block where the side zombie was spawned, (6, 64, -4), has changed.
		// An explosion owned by the player is centred on that block, at x 6.5, z -3.5.
		ModFixture.tick(10);
		assertEquals(Blocks.f_50083_, level.m_8055_(new BlockPos(6, 64, -4)).m_60734_());
		assertTrue(level.explosions.stream().anyMatch(e -> e.x == 6.5 && e.z == -3.5 && e.source == player));
		use(player, true);
		assertEquals(1, count(player, BrutalmobsModItems.ORDINARY_SOUL.get()), "the next one is free");
		use(player, true);
		assertEquals(0, count(player, BrutalmobsModItems.ORDINARY_SOUL.get()), "and the one after takes a soul again");
	}

	@Test
	void pandoraBoxUpkeepTooltipAndClosing() {
		ServerLevel level = ModFixture.freshLevel();
		ServerPlayer player = ModFixture.player(level);
		ItemStack box = hold(player, BrutalmobsModItems.PANDORA_BOX.get());
		// With no saved damage, two ticks change nothing.
		ModFixture.tick(2);
		assertFalse(box.m_41790_());
		assertEquals(0, tag(box, "Magnification"), "nothing saved: no growth");
		// SavedDamage is capped at 100 on the next tick, which also starts Magnification at 1 and
		// switches the animation to full.
		box.m_41784_().m_128347_("SavedDamage", 150);
		ModFixture.tick(1);
		assertEquals(100, tag(box, "SavedDamage"));
		assertEquals(1, tag(box, "Magnification"));
		assertEquals("pandora_box.full", box.m_41784_().m_128461_("geckoAnim"));
		assertTrue(box.m_41790_());
		// Ten ticks raise Magnification by 0.1 (0.01 a tick), and the tooltip lines show 100.0 and
		// 1.1.
		ModFixture.tick(10);
		assertEquals(1.1, tag(box, "Magnification"), 1e-9);
		assertEquals(List.of("item.brutalmobs.pandora_box.descr_saved100.0", "item.brutalmobs.pandora_box.descr_magnification1.1"), tooltip(box));
		var advancement = player.f_8924_.m_129889_().m_136041_(new ResourceLocation("brutalmobs:pandora_max_multiplier"));
		// From 7.995 that rate reaches the cap of 8 within one tick, but the advancement only
		// shows as granted after a second tick.
		box.m_41784_().m_128347_("Magnification", 7.995);
		ModFixture.tick(1);
		assertFalse(player.m_8960_().m_135996_(advancement).m_8193_());
		ModFixture.tick(1);
		assertTrue(player.m_8960_().m_135996_(advancement).m_8193_(), "granted at the cap of 8");
		// Ticks counts down: from 3, the box is still open after two ticks and closes on the third
		// with the empty animation, a cooldown and the close sound.
		box.m_41784_().m_128347_("Ticks", 3);
		ModFixture.tick(2);
		assertFalse(player.m_36335_().m_41519_(box.m_41720_()));
		ModFixture.tick(1);
		assertEquals("empty", box.m_41784_().m_128461_("geckoAnim"));
		assertTrue(player.m_36335_().m_41519_(box.m_41720_()));
		assertTrue(sounded(level, "block.ender_chest.close"));
	}

	@Test
	void pandoraBoxSavesTheHoldersDamageAndLetsItOutOnWhatItLooksAt() {
		ServerLevel level = ModFixture.freshLevel();
		ServerPlayer player = ModFixture.player(level);
		ItemStack box = hold(player, BrutalmobsModItems.PANDORA_BOX.get());
		Villager ahead = ModFixture.spawn(level, EntityType.f_20492_, 0, 6, MobSpawnType.MOB_SUMMONED);
		use(player, false);
		assertEquals(20, ahead.m_21223_(), "an empty box lets nothing out");
		// The 20-tick gap lets the 4-point hit land instead of being swallowed by the player's
		// hurt immunity after the 6-point hit. The box saves 6 + 4 = 10 while the player still
		// drops to 10.
		player.m_6469_(player.m_269291_().magic(), 6);
		ModFixture.tick(20);
		player.m_6469_(player.m_269291_().magic(), 4);
		assertEquals(10, tag(box, "SavedDamage"));
		assertEquals(10, player.m_21223_(), "the holder still takes the damage");
		ModFixture.tick(5);
		double magnification = tag(box, "Magnification");
		assertTrue(magnification > 1);
		use(player, false);
		// The villager takes SavedDamage × Magnification, so it ends at 20 − 10 × magnification,
		// and both tags reset to 0.
		assertEquals(20 - 10 * magnification, ahead.m_21223_(), 1e-4);
		assertEquals(0, tag(box, "SavedDamage"));
		assertEquals(0, tag(box, "Magnification"));
		// The particle line is checked by z only, between just past the player at 0.5 and the
		// villager at 6.
		assertTrue(level.particles.stream().anyMatch(p -> p.type() == ParticleTypes.f_123771_ && p.z() > 0.5 && p.z() <= 6), "a line drawn to the target");
		// Twenty ticks after the release, the box shows empty and is on cooldown.
		ModFixture.tick(20);
		assertEquals("empty", box.m_41784_().m_128461_("geckoAnim"));
		assertTrue(player.m_36335_().m_41519_(box.m_41720_()));
	}

	@Test
	void strawboundTotemBindsByAHitAndSavesItsHolder() {
		ServerLevel level = ModFixture.freshLevel();
		ServerPlayer player = ModFixture.player(level);
		ItemStack totem = hold(player, BrutalmobsModItems.STRAWBOUND_TOTEM.get());
		Zombie attacker = zombie(level, 1, 1);
		// Attacking the zombie does not bind the totem; attacking the villager stores the
		// villager's UUID.
		player.m_5706_(attacker);
		assertFalse(totem.m_41790_(), "a monster cannot be bound");
		Villager villager = ModFixture.spawn(level, EntityType.f_20492_, 8, 8, MobSpawnType.MOB_SUMMONED);
		player.m_5706_(villager);
		assertEquals(villager.m_20149_(), totem.m_41784_().m_128461_("SavedUUID"));
		assertTrue(totem.m_41790_());
		// The villager's health ratio is taken before the lethal hit. The holder survives at that
		// ratio of 20, the villager is left at 1, the two swap x positions (8 and 0) and the totem
		// is consumed.
		float share = villager.m_21223_() / villager.m_21233_();

		player.m_6469_(attacker.m_269291_().m_269333_(attacker), 100);
		assertTrue(player.m_6084_());
		assertEquals(share * 20, player.m_21223_(), 1e-4);
		assertEquals(1, villager.m_21223_());
		assertEquals(8, player.m_20185_(), 1e-9);
		assertEquals(0, villager.m_20185_(), 1e-9);
		assertTrue(player.m_21205_().m_41619_());
		assertTrue(sounded(level, "item.totem.use"));

		// A second totem bound to the removed villager clears SavedUUID to an empty string on its
		// next tick.
		ItemStack second = hold(player, BrutalmobsModItems.STRAWBOUND_TOTEM.get());
		second.m_41784_().m_128359_("SavedUUID", villager.m_20149_());
		villager.m_146870_();
		ModFixture.tick(1);
		assertEquals("", second.m_41784_().m_128461_("SavedUUID"), "a lost binding is cleared");
	}

	@Test
	void talismanOfRenewalGivesBackLostMaxHealthOnSelfAndOnMobs() {
		ServerLevel level = night();
		ServerPlayer player = ModFixture.player(level);
		ItemStack talisman = hold(player, BrutalmobsModItems.TALISMAN_OF_RENEWAL.get());
		// Three talismans. A use with nothing lost neither consumes one nor starts a cooldown.
		talisman.m_41764_(3);
		use(player, false);
		assertEquals(3, talisman.m_41613_(), "nothing lost: not used up");
		assertFalse(player.m_36335_().m_41519_(talisman.m_41720_()));
		Zombie zombie = zombie(level, 12, 12);
		// Sequelae at amplifier 1 cuts the player to 14 and at amplifier 0 cuts the zombie to 17.
		// That is 6 and 3 lost, 3 per level.
		player.m_7292_(new MobEffectInstance(BrutalmobsModMobEffects.SEQUELAE.get(), 100, 1));
		zombie.m_7292_(new MobEffectInstance(BrutalmobsModMobEffects.SEQUELAE.get(), 100, 0));
		ModFixture.tick(2);
		assertEquals(14, maxHealth(player));
		assertEquals(17, maxHealth(zombie));

		// A self-use restores 20, clears sequelae, adds another effect and consumes one talisman.
		use(player, false);
		assertEquals(20, maxHealth(player));
		assertFalse(player.m_21023_(BrutalmobsModMobEffects.SEQUELAE.get()));
		assertTrue(player.m_21023_(MobEffects.f_19605_));
		assertEquals(2, talisman.m_41613_());
		// Using it on the zombie during the cooldown does nothing. After 100 ticks the same
		// interaction restores 20 and consumes another talisman.
		player.m_36157_(zombie, InteractionHand.MAIN_HAND);
		assertEquals(17, maxHealth(zombie), "not while the talisman cools down");
		ModFixture.tick(100);
		player.m_36157_(zombie, InteractionHand.MAIN_HAND);
		assertEquals(20, maxHealth(zombie));
		assertFalse(zombie.m_21023_(BrutalmobsModMobEffects.SEQUELAE.get()));
		assertEquals(1, talisman.m_41613_());

		// The brutal zombie's loss is written by hand into LostMaxHealth, its max health is
		// lowered by the same 4, and its health is set to 5. After the cooldown the interaction
		// heals it to its restored maximum.
		var brutal = ModFixture.spawn(level, BrutalmobsModEntities.BRUTAL_ZOMBIE.get(), -12, -12, MobSpawnType.MOB_SUMMONED);
		brutal.getPersistentData().m_128347_("LostMaxHealth", 4);
		brutal.m_21051_(Attributes.f_22276_).m_22100_(maxHealth(brutal) - 4);
		brutal.m_21153_(5);
		ModFixture.tick(100);
		player.m_36157_(brutal, InteractionHand.MAIN_HAND);
		assertEquals(maxHealth(brutal), brutal.m_21223_(), "brutal undead are healed to the new maximum");
	}

	@Test
	void flagOfTheLastStandBuffsTheUserAndItsTamedAnimals() {
		ServerLevel level = ModFixture.freshLevel();
		ServerPlayer player = ModFixture.player(level);
		ItemStack flag = hold(player, BrutalmobsModItems.FLAG_OF_THE_LAST_STAND.get());
		flag.m_41764_(2);
		// Five brutal souls, a pet tamed by the player and an untamed zombie. LastStandLevel 2 in
		// the player's persistent data becomes the amplifier of one effect.
		player.m_150109_().m_36054_(new ItemStack(BrutalmobsModItems.BRUTAL_SOUL.get(), 5));
		PhototacticImpalerEntity pet = ModFixture.spawn(level, BrutalmobsModEntities.PHOTOTACTIC_IMPALER.get(), 3, 3, MobSpawnType.MOB_SUMMONED);
		pet.m_21828_(player);
		Zombie stranger = zombie(level, -3, 3);
		player.getPersistentData().m_128347_("LastStandLevel", 2);
		// A plain use plants nothing, leaving 2 flags.
		use(player, false);
		assertEquals(2, flag.m_41613_(), "planted only when sneaking");

		use(player, true);
		assertEquals(1, flag.m_41613_());
		// Planting gives 240-tick effects to the player and the tamed pet, tags the pet with
		// LastStandFlagTag, skips the stranger and costs 2 souls, 5 → 3.
		assertEquals(240, player.m_21124_(MobEffects.f_19600_).m_19557_());
		assertEquals(0, player.m_21124_(MobEffects.f_19600_).m_19564_());
		assertEquals(2, player.m_21124_(MobEffects.f_19612_).m_19564_());
		assertTrue(pet.m_21023_(MobEffects.f_19606_));
		assertTrue(pet.getPersistentData().m_128471_("LastStandFlagTag"));
		assertFalse(stranger.m_21023_(MobEffects.f_19600_));
		assertEquals(3, count(player, BrutalmobsModItems.BRUTAL_SOUL.get()), "240 ticks cost 2 souls");
		assertTrue(player.m_36335_().m_41519_(flag.m_41720_()));
		assertTrue(sounded(level, "entity.ender_dragon.growl"));
		// With LastStandLevel 0, a second planting costs no soul.
		player.getPersistentData().m_128347_("LastStandLevel", 0);
		use(player, true);
		assertEquals(3, count(player, BrutalmobsModItems.BRUTAL_SOUL.get()), "no stored level costs no soul");
	}
}
