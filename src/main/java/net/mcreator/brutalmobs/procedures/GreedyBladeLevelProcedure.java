/*
 * Returns the number stored under Level on the stack, the same value GreedyBladeOnTicksProcedure
 * and the kill text read.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.world.item.ItemStack;

public class GreedyBladeLevelProcedure {
	public static double execute(ItemStack itemstack) {
		return (itemstack.m_41784_().m_128459_("Level"));
	}
}
