/*
 * Returns the localized text of the second skill's translation key.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.network.chat.Component;

public class LightDevourerSkill2ContentProcedure {
	public static String execute() {
		return Component.translatable("item.brutalmobs.light_devourer.skill2").getString();
	}
}
