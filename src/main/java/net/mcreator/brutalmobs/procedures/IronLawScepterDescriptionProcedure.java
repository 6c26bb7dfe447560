/*
 * Builds the scepter's colour-coded tooltip sentence from its stored rule. When both condition
 * slots are set, it joins an if or if-not phrase, the first condition, an and/or word, the second
 * condition, "then" and the consequence, each taken from a translation key; otherwise it returns
 * the scr0 hint.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class IronLawScepterDescriptionProcedure {
	public static String execute(ItemStack itemstack) {
		String HintText = "";
		String Con1 = "";
		String Con2 = "";
		Con1 = (itemstack.m_41784_().m_128461_("IronCon1"));
		Con2 = (itemstack.m_41784_().m_128461_("IronCon2"));
		if (!Con1.equals("") && !Con2.equals("")) {
			// The boolean becomes the key suffix, so false reads the ifnot.false key; the
			// section-sign codes colour each part.
			HintText = "§a" + Component.m_237115_("item.brutalmobs.iron_law_scepter.ifnot." + (itemstack.m_41784_().m_128471_("IronNotCon1"))).getString();
			if (!(itemstack.m_41784_().m_128461_("IronCon1")).equals("none"))
				HintText = HintText + " §c" + Component.m_237115_("item.brutalmobs.iron_law_scepter.condition1." + Con1).getString();
			// The and/or word appears only when both conditions are real; e.g. Con1 "none" with
			// Con2 set yields just the if phrase, the second condition and the consequence.
			if (!Con2.equals("none") && !Con1.equals("none")) {
				if ((itemstack.m_41784_().m_128471_("IronLogicAnd"))) {
					HintText = HintText + " §a" + Component.m_237115_("item.brutalmobs.iron_law_scepter.logic.and").getString();
				} else {
					HintText = HintText + " §a" + Component.m_237115_("item.brutalmobs.iron_law_scepter.logic.or").getString();
				}
			}
			if (!Con2.equals("none"))
				HintText = HintText + " §9" + Component.m_237115_("item.brutalmobs.iron_law_scepter.condition2." + Con2).getString();
			HintText = HintText + " §a" + Component.m_237115_("item.brutalmobs.iron_law_scepter.then").getString() + " §d"
					+ Component.m_237115_("item.brutalmobs.iron_law_scepter.consequence." + (itemstack.m_41784_().m_128461_("IronConsequesce"))).getString();
		} else {
			HintText = Component.m_237115_("item.brutalmobs.iron_law_scepter.scr0").getString();
		}
		return HintText;
	}
}
