/*
 * Builds the Pandora box tooltip: saved damage on one line and the magnification, rounded to one
 * decimal, on the next.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

public class PandoraBoxShowDamageSavedProcedure {
	public static String execute(ItemStack itemstack) {
		return ("" + (Component.m_237115_("item.brutalmobs.pandora_box.descr_saved")).getString() + (itemstack.m_41784_().m_128459_("SavedDamage")) + "\n"
				+ (Component.m_237115_("item.brutalmobs.pandora_box.descr_magnification")).getString() + (Math.round(Math.pow(10, 1) * (itemstack.m_41784_().m_128459_("Magnification"))) / Math.pow(10, 1)));
	}
}
