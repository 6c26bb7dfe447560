package net.mcreator.brutalmobs.item;

import net.mcreator.brutalmobs.procedures.EnderAnchorLineProcedure;
import net.mcreator.brutalmobs.procedures.EnderAnchorSaveProcedure;
import net.mcreator.brutalmobs.procedures.EnderAnchorStopUsingItemProcedure;
import net.mcreator.brutalmobs.procedures.EnderAnchorloadProcedure;
import net.mcreator.brutalmobs.procedures.EnderArchorIfSavedYesProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Sneak-use on a block saves a spot; holding use for the full duration teleports back to it in the
 * same dimension, spending one durability. Letting go early only costs a short cooldown. Carrying
 * it anywhere in the inventory clears levitation.
 */
public class EnderAnchorItem extends Item {
	public EnderAnchorItem() {
		// 20 durability points. Only a completed charge spends one, so early releases cost nothing
		// here.
		super(new Item.Properties().m_41503_(20).m_41497_(Rarity.COMMON));
	}

	@Override
	public UseAnim m_6164_(ItemStack itemstack) {
		// Shows the bow-drawing pose while charging.
		return UseAnim.BOW;
	}

	@Override
	public int m_8105_(ItemStack itemstack) {
		// 40 ticks, two seconds of holding use before the finish handler runs.
		return 40;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Charging starts whether or not a spot is saved; the finish and release procedures check
		// the saved spot themselves.
		entity.m_6672_(hand);
		return InteractionResultHolder.m_19096_(ar.m_19095_());
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		super.m_6225_(context);
		// Not sneaking returns PASS, so the click falls through to use and starts charging.
		return EnderAnchorSaveProcedure.execute(context.m_43725_(), context.m_8083_().m_123341_(), context.m_8083_().m_123342_(), context.m_8083_().m_123343_(),
				context.m_43719_(), context.m_43723_(), context.m_43722_());
	}

	@Override
	public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
		ItemStack retval = super.m_5922_(itemstack, world, entity);
		// Runs after the default finish, on the same stack, once the full 40 ticks are held. The
		// value from super is what goes back to the hand.
		EnderAnchorloadProcedure.execute(world, entity, itemstack);
		return retval;
	}

	@Override
	public void m_5551_(ItemStack itemstack, Level world, LivingEntity entity, int time) {
		super.m_5551_(itemstack, world, entity, time);
		// Called only when use is let go before the 40 ticks are up. A completed charge goes to
		// the finish handler instead.
		EnderAnchorStopUsingItemProcedure.execute(world, entity, itemstack);
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Runs in every slot: the beam to the saved spot, the charging dust only while in use.
		EnderAnchorLineProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, itemstack);
	}

	/**
	 * Glints while a spot is saved for the dimension the client player is in; foil is only asked
	 * for when drawing.
	 */
	@Override
	@OnlyIn(Dist.CLIENT)
	public boolean m_5812_(ItemStack itemstack) {
		// There is no client player before joining a world, so the null check makes the anchor
		// draw without glint then.
		Entity entity = Minecraft.m_91087_().f_91074_;
		return entity != null && EnderArchorIfSavedYesProcedure.execute(entity.m_9236_(), itemstack);
	}
}
