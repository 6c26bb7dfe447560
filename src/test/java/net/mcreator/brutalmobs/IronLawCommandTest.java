/*
 * Tests the Iron Law scepter and the ironlaw_set command as its holder types them in a fresh
 * level. Commands go through the server's dispatcher with a source built from the player at
 * permission level 0. type collects the chat lines the player received during the call, followed
 * by the source's failure messages. The scepter's rule lives in its NBT tag, and the energy it
 * spends shows as item damage. The bound entities' UUIDs are listed in the holder's persistent
 * data under IronLawBounds, and the binding tests mark a square with four points and bind a
 * villager in it before setting rules.
 */
package net.mcreator.brutalmobs;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.suggestion.Suggestion;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import net.mcreator.brutalmobs.init.BrutalmobsModItems;
import net.mcreator.brutalmobs.init.BrutalmobsModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import org.junit.jupiter.api.Test;

/** The Iron Law scepter (points, binding, punishments) and the /ironlaw_set command that sets its rule, typed by its holder. */
class IronLawCommandTest {
	private static CommandSourceStack source(ServerPlayer player) {
		// Permission level 0 means the command has to work for a player who is not an operator.
		// The player is passed as the entity so that the command can find the held scepter.
		return new CommandSourceStack(CommandSource.f_80164_, player.m_20182_(), player.m_20155_(), (ServerLevel) player.m_9236_(), 0, player.m_7755_().getString(),
				player.m_5446_(), player.m_20194_(), player);
	}

	/** Types the command as the player; returns what went to the player (chat) and the command's failures, in that order. */
	private static List<String> type(ServerPlayer player, String command) {
		CommandSourceStack source = source(player);
		// Only messages added during this call are returned, so earlier output from setup does not
		// leak in.
		int before = player.standInMessages.size();
		// The prefixed path accepts the command with or without a leading slash, and both forms
		// appear in these tests.
		player.m_20194_().m_129892_().m_230957_(source, command);
		List<String> out = new ArrayList<>(player.standInMessages.subList(before, player.standInMessages.size()).stream().map(m -> m.message().getString()).toList());
		source.failures.forEach(c -> out.add(c.getString()));
		return out;
	}

	private static InteractionResult point(ServerPlayer player, ItemStack scepter, int x, int z) {
		// Uses the scepter on the top face of the block at x, 63, z, the ground under the point.
		return scepter.m_41661_(new UseOnContext(player.m_9236_(), player, InteractionHand.MAIN_HAND, scepter, new BlockPos(x, 63, z), Direction.UP));
	}

	private static ItemStack scepter(ServerPlayer player) {
		ItemStack scepter = new ItemStack(BrutalmobsModItems.IRON_LAW_SCEPTER.get());
		player.m_21008_(InteractionHand.MAIN_HAND, scepter);
		return scepter;
	}

	/** The law square (2.5 .. 8.5) around the villager at 5.5, 5.5; the holder stays outside it, at 0.5, 0.5, looking at the villager. */
	private static Villager bindVillagerInSquare(ServerLevel level, ServerPlayer player, ItemStack scepter) {
		// Corners at blocks 2 and 8 make a square from 2.5 to 8.5 in block-centre coordinates,
		// which encloses the villager at 5.5.
		for (int[] xz : new int[][] {{2, 2}, {8, 2}, {8, 8}, {2, 8}})
			assertEquals(InteractionResult.SUCCESS, point(player, scepter, xz[0], xz[1]));
		Villager villager = ModFixture.spawn(level, EntityType.f_20492_, 5.5, 5.5, MobSpawnType.MOB_SUMMONED);
		// Yaw -45 turns the holder toward +x and +z, along the diagonal to the villager at 5.5,
		// 5.5.
		player.m_7678_(0.5, 64, 0.5, -45, 0);
		scepter.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
		return villager;
	}

	@Test
	void typedCommandSetsTheHeldScepter() {
		ServerLevel level = ModFixture.freshLevel();
		ServerPlayer player = ModFixture.player(level);
		ItemStack scepter = scepter(player);
		List<String> out = type(player, "/ironlaw_set if_not sneaking and hurt arrow");
		CompoundTag tag = scepter.m_41783_();
		assertEquals(List.of(true, "sneaking", true, "hurt", "arrow", 15.0), List.of(tag.m_128471_("IronNotCon1"), tag.m_128461_("IronCon1"), tag.m_128471_("IronLogicAnd"),
				tag.m_128461_("IronCon2"), tag.m_128461_("IronConsequesce"), tag.m_128459_("IronLawConsumption")));
		assertEquals(1, out.size());
		assertTrue(out.get(0).startsWith("item.brutalmobs.iron_law_scepter.success"));
		assertTrue(out.get(0).endsWith("consequence.arrow"));
	}

	@Test
	void invalidOrPointlessRulesAreRefused() {
		ServerLevel level = ModFixture.freshLevel();
		ServerPlayer player = ModFixture.player(level);
		ItemStack scepter = scepter(player);
		// Each bad word is reported by its argument name in a failure message, and nothing reaches
		// chat.
		assertEquals(List.of("Invalid value for <condition1>: \"flying\"."), type(player, "ironlaw_set if flying or none burn"));
		assertEquals(List.of("Invalid value for <if>: \"maybe\"."), type(player, "ironlaw_set maybe flying xor none boom"));
		assertEquals(List.of("Invalid value for <consequence>: \"boom\"."), type(player, "ironlaw_set if none or jump boom"));
		// Two none conditions are refused, and none of these attempts wrote a rule to the scepter.
		assertEquals(List.of("item.brutalmobs.iron_law_scepter.fail.two_none"), type(player, "ironlaw_set if none and none burn"));
		assertFalse(scepter.m_41782_() && scepter.m_41783_().m_128441_("IronCon1"));
		// "if not" and "and" are kept only when they can apply; a free consequence costs nothing.
		type(player, "ironlaw_set if_not none and jump announce_name");
		CompoundTag tag = scepter.m_41783_();
		assertEquals(List.of(false, false, 0.0), List.of(tag.m_128471_("IronNotCon1"), tag.m_128471_("IronLogicAnd"), tag.m_128459_("IronLawConsumption")));
		// The rule is set on the scepter in the main hand only.
		player.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		player.m_21008_(InteractionHand.OFF_HAND, scepter);
		// The refusal leaves the rule set earlier untouched, as the next line checks on the same
		// tag.
		assertEquals(List.of("item.brutalmobs.iron_law_scepter.fail.not_handed"), type(player, "ironlaw_set if sneaking or none warden"));
		assertEquals("announce_name", tag.m_128461_("IronConsequesce"));
	}

	@Test
	void suggestionsListTheAllowedValues() {
		ServerLevel level = ModFixture.freshLevel();
		ServerPlayer player = ModFixture.player(level);
		CommandDispatcher<CommandSourceStack> dispatcher = level.m_7654_().m_129892_().m_82094_();
		String[] inputs = {"ironlaw_set ", "ironlaw_set if ", "ironlaw_set if none ", "ironlaw_set if none and ", "ironlaw_set if none and hurt "};
		List<Set<String>> expected = List.of(Set.of("if", "if_not"),
				Set.of("none", "creative_mode", "in_water", "invisibility", "looking_down", "looking_up", "on_fire", "on_ground", "sneaking", "sprinting", "swimming", "underwater"),
				Set.of("and", "or"),
				Set.of("none", "attack_bound_adherents", "attack_entities", "attack_players", "break_blocks", "drop_items", "hurt", "jump", "pick_up_items", "place_blocks", "use_items"),
				Set.of("remove_bound_adherents_effect", "arrow", "arrow_rain", "explosion", "big_explosion", "burn", "blast_off", "warden", "announce_name", "glowing_effect",
						"invisibility_effect", "teleport_to_consequesce_point", "drop_handed_item", "item_switch", "lightning_strike"));
		for (int i = 0; i < inputs.length; i++) {
			// Each prefix ends in a space, so the suggestions cover only the next argument: the if
			// word, the first condition, the logic word, the second condition, then the
			// consequence.
			List<Suggestion> list = dispatcher.getCompletionSuggestions(dispatcher.parse(inputs[i], source(player))).join().getList();
			assertEquals(expected.get(i), list.stream().map(Suggestion::getText).collect(Collectors.toSet()), inputs[i]);
		}
	}

	@Test
	void scepterBindsAndPunishesInsideItsSquare() {
		ServerLevel level = ModFixture.freshLevel();
		ServerPlayer player = ModFixture.player(level);
		ItemStack scepter = scepter(player);
		Villager villager = bindVillagerInSquare(level, player, scepter);
		assertTrue(villager.m_21023_(BrutalmobsModMobEffects.BOUND_ADHERENT.get()));
		assertTrue(player.getPersistentData().m_128437_("IronLawBounds", 8).contains(StringTag.m_129297_(villager.m_20149_())));
		// Binding spent 50 energy, which shows as 50 damage.
		assertEquals(50, scepter.m_41773_());
		assertEquals(InteractionResult.PASS, point(player, scepter, 5, 5));

		// Condition 1 punishes once on entering; the holder, bound too but outside, is spared.
		type(player, "ironlaw_set if_not invisibility or none glowing_effect");
		// Not being invisible meets condition 1 for the villager inside the square; the glowing
		// punishment costs 20, taking damage from 50 to 70.
		ModFixture.tick(3);
		assertTrue(villager.m_21023_(MobEffects.f_19619_));
		assertFalse(player.m_21023_(MobEffects.f_19619_));
		assertEquals(70, scepter.m_41773_());
		// Condition 2: a deed is punished at the next check, once.
		type(player, "ironlaw_set if none or hurt burn");
		ModFixture.tick(1);
		// The holder's hit on the villager counts as the villager being hurt, and the burn lands
		// within three ticks at a cost of 15, taking damage from 70 to 85.
		player.m_5706_(villager);
		ModFixture.tick(3);
		assertTrue(villager.m_6060_());
		assertEquals(85, scepter.m_41773_());
	}

	@Test
	void scepterEnergyConditionsAndConsequenceRules() {
		ServerLevel level = ModFixture.freshLevel();
		ServerPlayer player = ModFixture.player(level);
		ItemStack scepter = scepter(player);
		Villager villager = bindVillagerInSquare(level, player, scepter);
		// Binding needs more than 50 energy left; an Unyielding Will in the other hand refills it instead.
		Villager other = ModFixture.spawn(level, EntityType.f_20492_, 0.5, 4.5, MobSpawnType.MOB_SUMMONED);
		player.m_7678_(0.5, 64, 0.5, 0, 0);
		// Damage 450 leaves too little energy to bind, so this use binds nothing.
		scepter.m_41721_(450);
		scepter.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
		assertFalse(other.m_21023_(BrutalmobsModMobEffects.BOUND_ADHERENT.get()));
		// With the Unyielding Will in the off hand, the same use spends one Will to reset the
		// damage to 0, and it still binds no one.
		player.m_8061_(EquipmentSlot.OFFHAND, new ItemStack(BrutalmobsModItems.UNYIELDING_WILL.get(), 2));
		scepter.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
		assertEquals(0, scepter.m_41773_());
		assertEquals(1, player.m_21206_().m_41613_());
		assertFalse(other.m_21023_(BrutalmobsModMobEffects.BOUND_ADHERENT.get()));

		// AND needs condition 1 too; deeds of mobs that are not bound are not recorded.
		type(player, "ironlaw_set if invisibility and hurt teleport_to_consequesce_point");
		Zombie zombie = ModFixture.spawn(level, EntityType.f_20501_, -5, -5, MobSpawnType.MOB_SUMMONED);
		// The zombie is not bound, so its attacks record no IronLawCon2Did deed and cost nothing.
		zombie.m_7327_(villager);
		zombie.m_7327_(player);
		assertFalse(zombie.getPersistentData().m_128441_("IronLawCon2Did"));
		ModFixture.tick(1);
		assertEquals(0, scepter.m_41773_());
		// This effect meets condition 1 and the later hurt meets condition 2, so AND punishes only
		// after both.
		villager.m_7292_(new MobEffectInstance(MobEffects.f_19609_, 200));
		ModFixture.tick(30);
		villager.m_6469_(villager.m_269291_().drown(), 1);
		ModFixture.tick(1);
		// The teleport costs 65 energy, and the villager lands at 2.5, 8.5, the centre of the last
		// corner pointed, 2, 8.
		assertEquals(65, scepter.m_41773_());
		assertEquals(2.5, villager.m_20185_(), 1e-3);
		assertEquals(8.5, villager.m_20189_(), 1e-3);

		// With less energy left than the rule costs nothing happens; removing the bound effect frees the villager.
		// (Out of the square for a tick resets the once-per-entry trigger.)
		type(player, "ironlaw_set if invisibility or none glowing_effect");
		villager.m_6021_(-5, 64, -5);
		ModFixture.tick(1);
		// Damage 490 leaves less energy than the 20 the glowing rule costs, so entering the square
		// punishes nothing.
		scepter.m_41721_(490);
		villager.m_6021_(5.5, 64, 5.5);
		ModFixture.tick(2);
		assertFalse(villager.m_21023_(MobEffects.f_19619_));
		scepter.m_41721_(0);
		// Once the energy is back, the still-pending punishment goes through on the next tick
		// without a new entry.
		ModFixture.tick(1);
		assertTrue(villager.m_21023_(MobEffects.f_19619_));
		type(player, "ironlaw_set if invisibility or none remove_bound_adherents_effect");
		villager.m_6021_(-5, 64, -5);
		ModFixture.tick(1);
		villager.m_6021_(5.5, 64, 5.5);
		ModFixture.tick(2);
		// Removing the bound effect also takes the villager's UUID off the holder's list.
		assertFalse(villager.m_21023_(BrutalmobsModMobEffects.BOUND_ADHERENT.get()));
		assertFalse(player.getPersistentData().m_128437_("IronLawBounds", 8).contains(StringTag.m_129297_(villager.m_20149_())));
	}
}
