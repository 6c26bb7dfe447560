/*
 * Returns true unless it is both day and not raining, which is the opposite of the day test used
 * by the husk procedures.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class BrutalHuskNightVerOrNotProcedure {
	public static boolean execute(LevelAccessor world) {
		if ((world instanceof Level _lvl ? _lvl.m_46461_() : false) && !world.m_6106_().m_6534_()) {
			return false;
		} else {
			return true;
		}
	}
}
