/*
 * A rare food item that adds one translated tooltip line. From m_5922_, it passes the using entity
 * to EatRottenFleshOfCorruptedPoseidonProcedure.
 */
package net.mcreator.brutalmobs.item;

import java.util.List;

import net.mcreator.brutalmobs.procedures.EatRottenFleshOfCorruptedPoseidonProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class RottenFleshOfCorruptedPoseidonItem extends Item {
	public RottenFleshOfCorruptedPoseidonItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.RARE)
				.m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(5.2f).m_38765_().m_38767_()));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237115_("item.brutalmobs.rotten_flesh_of_corrupted_poseidon.description_0"));
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// Super runs first and its returned stack is passed back unchanged; the procedure receives
		// only the entity, never the stack.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		EatRottenFleshOfCorruptedPoseidonProcedure.execute(entity);
		return retval;
	}
}
