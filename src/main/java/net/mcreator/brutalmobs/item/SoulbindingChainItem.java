package net.mcreator.brutalmobs.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

/**
 * The soul-binding chain as an item; nothing in the mod gives it a use of its own.
 */
public class SoulbindingChainItem extends Item {
	public SoulbindingChainItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
