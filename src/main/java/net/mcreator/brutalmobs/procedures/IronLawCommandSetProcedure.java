/*
 * Configures the iron law held by the entity from command arguments. It rejects the call unless
 * the held stack is the iron law scepter and at least one condition is not 'none'. It then writes
 * into the stack's tag the negation flag, the two condition names, the AND flag, the consequence
 * and its cost, and reports the new law in chat. Before writing, it clears the hint flag for this
 * law's IronLawID on every entity in the caller's IronLawBounds list, so IronLawBoundersProcedure
 * shows them the new wording the next time they are inside.
 */
package net.mcreator.brutalmobs.procedures;

import java.util.UUID;

import net.mcreator.brutalmobs.init.BrutalmobsModItems;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class IronLawCommandSetProcedure {
	public static void execute(Entity entity, String conditionMode, String condition1, String logic, String condition2, String consequence) {
		if (entity == null || conditionMode == null || condition1 == null || logic == null || condition2 == null || consequence == null)
			return;
		double Consumption = 0;
		String HintText = "";
		// Non-living callers are compared using the fallback stack ItemStack.f_41583_. Every later
		// tag read and write in this method goes through this same expression.
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_() == BrutalmobsModItems.IRON_LAW_SCEPTER.get()) {
			if ((condition1 + condition2).equals("nonenone")) {
				if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
					_player.m_5661_(Component.m_237113_(Component.m_237115_("item." + "brutalmobs" + "." + "iron_law_scepter" + ".fail.two_none").getString()), false);
			} else {
				ListTag _the_list = entity.getPersistentData().m_128437_("IronLawBounds", 8);
				for (int _index = 0; _index < _the_list.size(); _index++) {
					// Entries must be UUID strings, as IronLawAddBoundsProcedure writes them;
					// entities that the lookup does not return are skipped.
					UUID uuid = UUID.fromString(_the_list.m_128778_(_index));
					Entity _ent = ((ServerLevel) entity.m_9236_()).m_8791_(uuid);
					if (_ent != null) {
						_ent.getPersistentData().m_128379_("IronLawHinted_" + (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128461_("IronLawID"), false);
					}
				}
				// Negation is stored only for a real condition 1. The check gives false for
				// 'none', so negating it would make condition 1 hold everywhere.
				if (conditionMode.equals("if_not") && !condition1.equals("none")) {
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("IronNotCon1", true);
				} else {
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("IronNotCon1", false);
				}
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("IronCon1", condition1);
				// AND is stored only when both conditions are set. Otherwise
				// IronLawBoundersProcedure treats the law as OR, so a single condition can punish
				// on its own.
				if (logic.equals("and") && !condition1.equals("none") && !condition2.equals("none")) {
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("IronLogicAnd", true);
				} else {
					(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("IronLogicAnd", false);
				}
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("IronCon2", condition2);
				// Maps the consequence to a cost that is stored as IronLawConsumption; for
				// example, 'explosion' gives 40 and 'warden' gives 200. A name that is not listed
				// leaves the cost at 0.
				if (consequence.equals("arrow")) {
					Consumption = 15;
				} else if (consequence.equals("arrow_rain")) {
					Consumption = 30;
				} else if (consequence.equals("explosion")) {
					Consumption = 40;
				} else if (consequence.equals("big_explosion")) {
					Consumption = 80;
				} else if (consequence.equals("burn")) {
					Consumption = 15;
				} else if (consequence.equals("blast_off")) {
					Consumption = 75;
				} else if (consequence.equals("glowing_effect")) {
					Consumption = 20;
				} else if (consequence.equals("invisibility_effect")) {
					Consumption = 20;
				} else if (consequence.equals("teleport_to_consequesce_point")) {
					Consumption = 65;
				} else if (consequence.equals("drop_handed_item")) {
					Consumption = 25;
				} else if (consequence.equals("item_switch")) {
					Consumption = 15;
				} else if (consequence.equals("lightning_strike")) {
					Consumption = 50;
				} else if (consequence.equals("warden")) {
					Consumption = 200;
				}
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("IronLawConsumption", Consumption);
				(entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128359_("IronConsequesce", consequence);
				// The hint mirrors the one IronLawBoundersProcedure builds. The ifnot part reads
				// the flag just stored, and the logic word appears only when both conditions are
				// set.
				HintText = Component.m_237115_("item." + "brutalmobs" + "." + "iron_law_scepter" + ".success").getString() + "§a"
						+ Component.m_237115_("item." + "brutalmobs" + "." + "iron_law_scepter" + ".ifnot." + (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41784_().m_128471_("IronNotCon1")).getString();
				if (!condition1.equals("none")) {
					HintText += " §c" + Component.m_237115_("item." + "brutalmobs" + "." + "iron_law_scepter" + ".condition1." + condition1).getString();
				}
				if (!(condition2.equals("none") || condition1.equals("none"))) {
					HintText += " §a" + Component.m_237115_("item." + "brutalmobs" + "." + "iron_law_scepter" + ".logic." + logic).getString();
				}
				if (!condition2.equals("none")) {
					HintText += " §9" + Component.m_237115_("item." + "brutalmobs" + "." + "iron_law_scepter" + ".condition2." + condition2).getString();
				}
				if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
					_player.m_5661_(Component
							.m_237113_(HintText + " §a" + Component.m_237115_("item." + "brutalmobs" + "." + "iron_law_scepter" + ".then").getString() + " §d"
									+ Component.m_237115_("item." + "brutalmobs" + "." + "iron_law_scepter" + ".consequence." + consequence).getString()),
							false);
			}
		} else {
			// This message is sent only to players; other callers get no feedback.
			if ((entity instanceof Player _player && !_player.m_9236_().m_5776_()))
				_player.m_5661_(Component.m_237113_(Component.m_237115_("item." + "brutalmobs" + "." + "iron_law_scepter" + ".fail.not_handed").getString()), false);
		}
	}
}
