package net.mcreator.brutalmobs.item;

import net.mcreator.brutalmobs.procedures.EatViolentRottenFleshProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * Food with rotten flesh's values; the eat procedure gives combat effects, sequelae and the
 * violent rotten flesh mark.
 */
public class ViolentRottenFleshItem extends Item {
	public ViolentRottenFleshItem() {
		// Nutrition 4 and saturation 0.1, marked as meat.
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON)
				.m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.1f).m_38765_().m_38767_()));
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		// The default behaviour runs first, so the food is eaten and the stack used up before the
		// procedure gives its effects. The returned stack is what stays in hand.
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		EatViolentRottenFleshProcedure.execute(entity);
		return retval;
	}
}
