/*
 * Returns the current value of the common-config switch BRUTAL_ZOMBIE_VILLAGER_BREAK_BLOCKS.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.configuration.ConfigCommonConfiguration;

public class BrutalZombieVillagerBreakBlockOrNotProcedure {
	public static boolean execute() {
		if (((ConfigCommonConfiguration.BRUTAL_ZOMBIE_VILLAGER_BREAK_BLOCKS.get()) == true)) {
			return true;
		}
		return false;
	}
}
