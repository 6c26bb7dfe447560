/*
 * Every inventory tick, in any slot, passes only the holding entity to
 * PathogenicQuartzInInventoryProcedure. The stack and world are not passed on, so a stack of 64
 * runs the procedure once per tick, not once per item.
 */
package net.mcreator.brutalmobs.item;

import net.mcreator.brutalmobs.procedures.PathogenicQuartzInInventoryProcedure;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * Carrying the quartz anywhere in the inventory keeps its holder under sequelae.
 */
public class PathogenicQuartzItem extends Item {
	public PathogenicQuartzItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		PathogenicQuartzInInventoryProcedure.execute(entity);
	}
}
