/*
 * Tells whether the second skill is selected, reading Skill from a copy of the main-hand Light
 * Devourer, or else of the off-hand stack. A missing Skill tag reads as 0, so a stack that has
 * never been cycled reports this skill as not selected.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.init.BrutalmobsModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class LightDevourerSkill2PickedProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		ItemStack target_item = ItemStack.EMPTY;
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY)
				.getItem() == BrutalmobsModItems.LIGHT_DEVOURER.get()) {
			target_item = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).copy();
		} else {
			target_item = (entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getOffhandItem() : ItemStack.EMPTY).copy();
		}
		return (target_item.getOrCreateTag().getDouble("Skill") == 1);
	}
}
