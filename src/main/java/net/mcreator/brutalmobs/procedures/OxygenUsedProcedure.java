/*
 * Reads the oxygen already used from an item's tag, 0 when absent.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.world.item.ItemStack;

public class OxygenUsedProcedure {
	public static double execute(ItemStack itemstack) {
		return (itemstack.m_41784_().m_128459_("OxygenUsed"));
	}
}
