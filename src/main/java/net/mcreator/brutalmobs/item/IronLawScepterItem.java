/*
 * Routes the scepter's four hooks to procedures: tooltip text, use in the air, use on a block to
 * set law-area points, and a behaviour pass each inventory tick. The item itself holds no state.
 * Durability of 500 makes it one scepter per stack.
 */
package net.mcreator.brutalmobs.item;

import java.util.List;

import net.mcreator.brutalmobs.procedures.IronLawScepterBehavesProcedure;
import net.mcreator.brutalmobs.procedures.IronLawScepterDescriptionProcedure;
import net.mcreator.brutalmobs.procedures.IronLawScepterRMBProcedure;
import net.mcreator.brutalmobs.procedures.IronScepterSetPointProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

/**
 * Scepter that lays down a four-cornered law area and binds entities to it. Its damage value is
 * the energy meter: binding spends 50, each punishment spends the rule's consumption (up to 200 for
 * the warden), and an Unyielding Will in the other hand refills it.
 */
public class IronLawScepterItem extends Item {
	public IronLawScepterItem() {
		// Setting a maximum durability also limits the stack to one item, so each scepter keeps
		// its own meter.
		super(new Item.Properties().m_41503_(500).m_41497_(Rarity.COMMON));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		String hoverText = IronLawScepterDescriptionProcedure.execute(itemstack);
		// A null description adds no lines; otherwise each "\n"-separated piece becomes its own
		// tooltip line, so "a\nb" gives two lines.
		if (hoverText != null) {
			for (String line : hoverText.split("\n")) {
				list.add(Component.m_237113_(line));
			}
		}
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		ItemStack itemstack = ar.m_19095_();
		// The holder from the default use is returned unchanged, whatever the procedure does.
		IronLawScepterRMBProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, itemstack);
		return ar;
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		super.m_6225_(context);
		// The procedure gets the clicked block's coordinates, its block state, the clicked face,
		// the player and the stack, and its result is returned as is, so it alone decides whether
		// the click is used or passed on.
		return IronScepterSetPointProcedure.execute(context.m_43725_(), context.m_8083_().m_123341_(), context.m_8083_().m_123342_(), context.m_8083_().m_123343_(),
				context.m_43725_().m_8055_(context.m_8083_()), context.m_43719_(), context.m_43723_(), context.m_43722_());
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Runs every tick for whichever slot holds the scepter, not only the selected one; the
		// slot and selected flags are not passed on.
		IronLawScepterBehavesProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, itemstack);
	}
}
