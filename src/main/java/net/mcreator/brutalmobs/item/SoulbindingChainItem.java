/*
 * On use, the server fires one chain entity from the player with the world's random source and
 * spends one item, unless the player can build instantly as in creative mode.
 */
package net.mcreator.brutalmobs.item;

import net.mcreator.brutalmobs.entity.SoulbindingChainEntityEntity;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

/**
 * The soul-binding chain as an item: using it throws one chain where the player looks.
 */
public class SoulbindingChainItem extends Item {
	public SoulbindingChainItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		ItemStack itemstack = entity.m_21120_(hand);
		// The client skips spawning and shrinking; the entity and the stack change come to it from
		// the server.
		if (!world.m_5776_()) {
			SoulbindingChainEntityEntity.shoot(world, entity, world.m_213780_(), 1f, 2, 0);
			if (!entity.m_150110_().f_35937_)
				itemstack.m_41774_(1);
		}
		// Success on the client and consume on the server, so only the client swings the arm.
		return InteractionResultHolder.m_19092_(itemstack, world.m_5776_());
	}
}
