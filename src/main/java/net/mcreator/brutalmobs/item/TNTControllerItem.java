package net.mcreator.brutalmobs.item;

import net.mcreator.brutalmobs.procedures.TNTBlowProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * Remote detonator: use sets off the sticky TNT around the user.
 */
public class TNTControllerItem extends Item {
	public TNTControllerItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// The default result is returned on both sides; the client does nothing beyond that.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		// Server only: the scan reads 64,000 blocks and removes the TNT it finds, which the
		// server then sends to the clients.
		if (!world.m_5776_())
			TNTBlowProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		return ar;
	}
}
