package net.mcreator.brutalmobs.item;

import net.mcreator.brutalmobs.procedures.BrutalSoulLanternTurnOnOffProcedure;
import net.mcreator.brutalmobs.procedures.BrutalSoulLanternTurnSoulProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * Lantern that turns carried ordinary souls into brutal souls. Its damage value is the countdown:
 * one step every 20 game ticks from the maximum of 30 down to 1, then one soul is converted.
 * Sneak-use pauses or resumes it.
 */
public class BrutalSoulLanternItem extends Item {
	public BrutalSoulLanternItem() {
		// The 30 durability points are the countdown. Going from 30 to 1 takes 29 steps of 20
		// ticks, or 580 ticks per converted soul.
		super(new Item.Properties().m_41503_(30).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		ItemStack itemstack = ar.m_19095_();
		// The procedure's result decides whether the use succeeds. The stack is handed back as is
		// either way.
		return new InteractionResultHolder<>(BrutalSoulLanternTurnOnOffProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, itemstack), itemstack);
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Runs for any holder and any slot on both sides. The pacing and the conversion live in
		// the procedure.
		BrutalSoulLanternTurnSoulProcedure.execute(entity, itemstack);
	}
}
