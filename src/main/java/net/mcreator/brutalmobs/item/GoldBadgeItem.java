package net.mcreator.brutalmobs.item;

import net.mcreator.brutalmobs.entity.BrutalHuskEntity;
import net.mcreator.brutalmobs.procedures.GoldBadgeBehavesProcedure;
import net.mcreator.brutalmobs.procedures.GoldBadgeCatchedProcedure;
import net.mcreator.brutalmobs.procedures.GoldBadgeGetBrutalHuskProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * Golden badge that captures a brutal husk on right-click, keeping its stats on the stack (so one
 * badge per stack) and glinting once filled. Carrying it grants Hero of the Village.
 */
public class GoldBadgeItem extends Item {
	public GoldBadgeItem() {
		super(new Item.Properties().m_41487_(1).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResult m_6880_(ItemStack itemstack, Player entity, LivingEntity sourceentity, InteractionHand hand) {
		// The default interaction result is ignored; PASS or the capture's result is returned
		// instead.
		super.m_6880_(itemstack, entity, sourceentity, hand);
		// The capture reads a brutal husk's stats and removes the mob, so any other mob is left alone.
		if (!(sourceentity instanceof BrutalHuskEntity))
			return InteractionResult.PASS;
		// In creative the game hands this method a copy of the held stack, so the capture is
		// written to the stack actually in the hand.
		return GoldBadgeGetBrutalHuskProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), sourceentity, entity.m_21120_(hand));
	}

	@Override
	public void m_6883_(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.m_6883_(itemstack, world, entity, slot, selected);
		// Only the carrier is passed, not the stack, so the procedure cannot tell a filled badge
		// from an empty one when it grants the effect.
		GoldBadgeBehavesProcedure.execute(entity);
	}

	@Override
	public boolean m_5812_(ItemStack itemstack) {
		// The glint comes from the stack's own capture state, so it changes as soon as a husk is
		// stored or removed.
		return GoldBadgeCatchedProcedure.execute(itemstack);
	}
}
