/*
 * Recomputes TotalKills from Level as a base times a multiplier raised to the power of Level, with
 * the base chosen by level band.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.world.item.ItemStack;

public class GreedyBladeOnTicksProcedure {
	public static void execute(ItemStack itemstack) {
		double theR = 0;
		double Level = 0;
		double theM = 0;
		Level = (itemstack.m_41784_().m_128459_("Level"));
		theM = 2;
		// Below 2 the base is 15, below 5 it is 40, below 8 it is 22, and otherwise 120 with
		// multiplier 1.5. For example, Level 3 gives 40 * 2^3 = 320, and Level 8 gives 120 * 1.5^8
		// ≈ 3075.
		if (Level < 2) {
			theR = 15;
		} else if (Level < 5) {
			theR = 40;
		} else if (Level < 8) {
			theR = 22;
		} else {
			theR = 120;
			theM = 1.5;
		}
		(itemstack.m_41784_()).m_128347_("TotalKills", theR * Math.pow(theM, Level));
	}
}
