/*
 * Returns 1 when the stack's Trigger boolean tag is true and 0 otherwise; the flag is the one
 * BrutalSoulLanternTurnOnOffProcedure toggles.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.world.item.ItemStack;

public class BrutalSoulLanternTriggerProcedure {
	public static double execute(ItemStack itemstack) {
		if (itemstack.m_41784_().m_128471_("Trigger")) {
			return 1;
		}
		return 0;
	}
}
