/*
 * Plain material item with stacks of 64, common rarity and no behavior.
 */
package net.mcreator.brutalmobs.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class BrutalSoulItem extends Item {
	public BrutalSoulItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}
}
