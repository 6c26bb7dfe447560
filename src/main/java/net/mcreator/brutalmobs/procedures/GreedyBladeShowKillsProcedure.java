/*
 * Builds the blade's description from translated labels: three lines for level, kills and total
 * kills once Kills is above 0, otherwise the single descr_3 text.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class GreedyBladeShowKillsProcedure {
	public static String execute(ItemStack itemstack) {
		if ((itemstack.m_41784_().m_128459_("Kills")) > 0) {
			// Each value is cast to int, so a stored 12.9 shows as 12, and the three lines are
			// joined with newline characters.
			return ("" + Component.m_237115_("item.brutalmobs.greedy_blade.descr_0").getString() + ((int) (itemstack.m_41784_().m_128459_("Level"))) + "\n"
					+ Component.m_237115_("item.brutalmobs.greedy_blade.descr_1").getString() + ((int) (itemstack.m_41784_().m_128459_("Kills"))) + "\n"
					+ Component.m_237115_("item.brutalmobs.greedy_blade.descr_2").getString() + ((int) (itemstack.m_41784_().m_128459_("TotalKills"))));
		}
		return "" + Component.m_237115_("item.brutalmobs.greedy_blade.descr_3").getString();
	}
}
