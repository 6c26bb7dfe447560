/*
 * Uncommon item built with m_41503_(4) in place of the m_41487_ call its sibling items use.
 */
package net.mcreator.brutalmobs.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class SpiritualismTokenItem extends Item {
	public SpiritualismTokenItem() {
		super(new Item.Properties().m_41503_(4).m_41497_(Rarity.UNCOMMON));
	}
}
