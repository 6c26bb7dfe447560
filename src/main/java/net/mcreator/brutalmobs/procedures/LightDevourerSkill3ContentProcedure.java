package net.mcreator.brutalmobs.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

/**
 * Returns the localized description of the third skill.
 */
public class LightDevourerSkill3ContentProcedure {
	public static String execute() {
		ItemStack target_item = ItemStack.EMPTY;
		return Component.translatable("item.brutalmobs.light_devourer.skill3").getString();
	}
}
