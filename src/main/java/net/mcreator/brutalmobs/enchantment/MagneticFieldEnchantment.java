/*
 * An uncommon enchantment in the BREAKABLE category whose item check, m_6081_, accepts only a
 * stack whose item is the Totem of Electromagnetism.
 */
package net.mcreator.brutalmobs.enchantment;

import net.mcreator.brutalmobs.init.BrutalmobsModItems;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

/**
 * Widens the Totem of Electromagnetism's field by 2 blocks per level; it goes on that totem only.
 */
public class MagneticFieldEnchantment extends Enchantment {
	public MagneticFieldEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.BREAKABLE, slots);
	}

	@Override
	public int m_6586_() {
		return 3;
	}

	@Override
	public boolean m_6081_(ItemStack itemstack) {
		return itemstack.m_41720_() == BrutalmobsModItems.TOTEM_OF_ELECTROMAGNETISM.get();
	}

	/**
	 * Delegates to m_6081_, so the enchanting table applies exactly the same single-item rule and
	 * refuses every other stack.
	 */
	@Override
	public boolean canApplyAtEnchantingTable(ItemStack itemstack) {
		return m_6081_(itemstack);
	}
}
