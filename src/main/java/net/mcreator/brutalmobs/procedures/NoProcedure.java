/*
 * A condition that always answers false, usable wherever a procedure must return a boolean.
 */
package net.mcreator.brutalmobs.procedures;

public class NoProcedure {
	public static boolean execute() {
		return (false);
	}
}
