/*
 * Returns the localized text of the third skill's translation key.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.network.chat.Component;

public class LightDevourerSkill3ContentProcedure {
	public static String execute() {
		return Component.translatable("item.brutalmobs.light_devourer.skill3").getString();
	}
}
