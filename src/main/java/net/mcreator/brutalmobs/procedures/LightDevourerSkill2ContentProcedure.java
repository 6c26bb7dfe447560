package net.mcreator.brutalmobs.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

/**
 * Returns the localized description of the second skill.
 */
public class LightDevourerSkill2ContentProcedure {
	public static String execute() {
		ItemStack target_item = ItemStack.EMPTY;
		return Component.translatable("item.brutalmobs.light_devourer.skill2").getString();
	}
}
