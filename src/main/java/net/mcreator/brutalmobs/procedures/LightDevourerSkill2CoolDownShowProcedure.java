/*
 * Builds the cooldown suffix for the Light Devourer's second skill. It reads from a copy of the
 * main-hand stack when that is a Light Devourer, otherwise from a copy of the off-hand stack,
 * whatever it holds.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.init.BrutalmobsModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class LightDevourerSkill2CoolDownShowProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		ItemStack target_item = ItemStack.EMPTY;
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY)
				.getItem() == BrutalmobsModItems.LIGHT_DEVOURER.get()) {
			target_item = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).copy();
		} else {
			target_item = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getOffhandItem() : ItemStack.EMPTY).copy();
		}
		if (target_item.getOrCreateTag().getDouble("Skill2Cooldown") > 0) {
			// Divides by 20 and rounds to one decimal, so 400 gives "(20.0)" and 130 gives
			// "(6.5)". A value of zero or less gives an empty string.
			return "(" + Math.round(Math.pow(10, 1) * (target_item.getOrCreateTag().getDouble("Skill2Cooldown") / (double) 20)) / Math.pow(10, 1) + ")";
		}
		return "";
	}
}
