/*
 * Returns 1 when the flashing-effects config option is enabled and 0 otherwise, as a numeric flag.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.configuration.ConfigConfiguration;

public class FlashingCodeFastFlashProcedure {
	public static double execute() {
		if (ConfigConfiguration.ENABLE_FLASHING_EFFECTS.get() == true) {
			return 1;
		}
		return 0;
	}
}
