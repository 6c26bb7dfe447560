package net.mcreator.brutalmobs.item;

import net.mcreator.brutalmobs.procedures.ShineScytheInInventoryProcedure;
import net.mcreator.brutalmobs.procedures.ShineScytheRightClickProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * Unstackable, since each scythe keeps its own "BlueAttack" and "RedAttack" state. Use arms the blue
 * attack or, sneaking, calls down the fire attack.
 */
public class ShineScytheItem extends Item {
	public ShineScytheItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		ItemStack itemstack = ar.m_19095_();
		ShineScytheRightClickProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, itemstack);
		return ar;
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		ShineScytheInInventoryProcedure.execute(entity, itemstack);
	}
}
