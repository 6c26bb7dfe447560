/*
 * Falls linearly from 3.5 at age 0 to 0 at age 30, and goes negative beyond that.
 */
package net.mcreator.brutalmobs.procedures;

public class BrutalWitchShieldSizeProcedure {
	public static double execute(double age) {
		return 3.5 * ((30 - age) / 30);
	}
}
