/*
 * Lowers the item's "AxeCooldown" tag by one while it is 0 or more, so repeated calls settle it at
 * −1.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.world.item.ItemStack;

public class BrutalIceAxeCooldownProcedure {
	public static void execute(ItemStack itemstack) {
		if (itemstack.m_41784_().m_128459_("AxeCooldown") >= 0) {
			itemstack.m_41784_().m_128347_("AxeCooldown", (itemstack.m_41784_().m_128459_("AxeCooldown") - 1));
		}
	}
}
