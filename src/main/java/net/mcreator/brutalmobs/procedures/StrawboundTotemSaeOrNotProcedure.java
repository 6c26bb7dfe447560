/*
 * True when the stack's "SavedUUID" string is non-empty, meaning it is bound.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.world.item.ItemStack;

public class StrawboundTotemSaeOrNotProcedure {
	public static boolean execute(ItemStack itemstack) {
		if ((itemstack.m_41784_().m_128461_("SavedUUID")).equals("")) {
			return false;
		}
		return true;
	}
}
