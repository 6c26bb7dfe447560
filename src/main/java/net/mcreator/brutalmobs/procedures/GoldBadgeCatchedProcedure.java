/*
 * Reports whether the stack's Catched flag is set, the flag GoldBadgeGetBrutalHuskProcedure writes
 * on a capture.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.world.item.ItemStack;

public class GoldBadgeCatchedProcedure {
	public static boolean execute(ItemStack itemstack) {
		if ((itemstack.m_41784_().m_128471_("Catched"))) {
			return true;
		}
		return false;
	}
}
