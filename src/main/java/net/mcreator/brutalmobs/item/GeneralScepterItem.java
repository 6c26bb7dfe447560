package net.mcreator.brutalmobs.item;

import net.mcreator.brutalmobs.procedures.GeneralScepterBehavesProcedure;
import net.mcreator.brutalmobs.procedures.GeneralScepterRMBProcedure;
import net.mcreator.brutalmobs.procedures.GeneralScepterSetPointProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

/**
 * Scepter commanding owned brutal wither skeletons. Using it on a block stores up to 8 waypoints on
 * the stack (so it does not stack); using it in the air orders an attack where the holder looks, or
 * removes the newest point while sneaking.
 */
public class GeneralScepterItem extends Item {
	public GeneralScepterItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The default use result is kept and returned whatever the procedure does below.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		ItemStack itemstack = ar.m_19095_();
		// Air use: the holder's position and the stack from the default result go to the
		// procedure. It handles both the attack order and, while sneaking, removing the newest
		// point.
		GeneralScepterRMBProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, itemstack);
		return ar;
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		// The default result is thrown away; only the procedure's result is returned.
		super.m_6225_(context);
		// The clicked block's corner and face decide where the point goes; PASS lets the air use
		// run instead.
		return GeneralScepterSetPointProcedure.execute(context.m_43725_(), context.m_8083_().m_123341_(), context.m_8083_().m_123342_(), context.m_8083_().m_123343_(),
				context.m_43725_().m_8055_(context.m_8083_()), context.m_43719_(), context.m_43723_(), context.m_43722_());
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		// Called with the slot and the selected flag, but neither reaches the procedure, which
		// gets only the world, the holder and the stack.
		super.m_6883_(itemstack, world, entity, slot, selected);
		// The procedure checks itself that the scepter is in a hand.
		GeneralScepterBehavesProcedure.execute(world, entity, itemstack);
	}
}
