/*
 * Returns the localized text of the first skill's translation key.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.network.chat.Component;

public class LightDevourerSkill1ContentProcedure {
	public static String execute() {
		return Component.translatable("item.brutalmobs.light_devourer.skill1").getString();
	}
}
