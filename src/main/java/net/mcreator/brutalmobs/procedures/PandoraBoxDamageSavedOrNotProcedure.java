/*
 * Reports whether a Pandora box holds any saved damage.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.world.item.ItemStack;

public class PandoraBoxDamageSavedOrNotProcedure {
	public static boolean execute(ItemStack itemstack) {
		// A missing tag reads as 0, so a new item answers false.
		if ((itemstack.m_41784_().m_128459_("SavedDamage")) > 0) {
			return true;
		}
		return false;
	}
}
