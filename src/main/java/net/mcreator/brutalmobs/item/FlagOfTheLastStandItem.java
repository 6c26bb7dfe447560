/*
 * Hands a right-click with the flag to FlagOfTheLastStandRightClickProcedure, with the user's
 * position and the held stack, and returns the default use result unchanged; up to 64 flags share
 * a stack.
 */
package net.mcreator.brutalmobs.item;

import net.mcreator.brutalmobs.procedures.FlagOfTheLastStandRightClickProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * Sneak-use plants the flag: the user and its tamed animals nearby are buffed and one flag is used up.
 */
public class FlagOfTheLastStandItem extends Item {
	public FlagOfTheLastStandItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		ItemStack itemstack = ar.m_19095_();
		// There is no side check here, so the procedure is reached on both client and server and
		// must sort out sides itself.
		FlagOfTheLastStandRightClickProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, itemstack);
		return ar;
	}
}
