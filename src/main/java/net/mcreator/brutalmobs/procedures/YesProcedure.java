/*
 * Always returns true, for callers needing a condition that never fails.
 */
package net.mcreator.brutalmobs.procedures;

public class YesProcedure {
	public static boolean execute() {
		return true;
	}
}
