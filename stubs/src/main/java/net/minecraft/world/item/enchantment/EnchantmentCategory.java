// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.item.enchantment;

import java.util.function.Predicate;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TridentItem;

public enum EnchantmentCategory {
    ARMOR(i -> i instanceof ArmorItem), ARMOR_HEAD(i -> i instanceof ArmorItem a && a.m_266204_() == ArmorItem.Type.HELMET),
    WEAPON(i -> i instanceof SwordItem), DIGGER(i -> i instanceof DiggerItem), BREAKABLE(Item::m_41465_), BOW(i -> i instanceof BowItem),
    /**
     * VANISHABLE accepts every item here, while the game accepts only vanishable or damageable
     * ones.
     */
    CROSSBOW(i -> i instanceof CrossbowItem), TRIDENT(i -> i instanceof TridentItem), VANISHABLE(i -> true);

    private final Predicate<Item> canEnchant;

    EnchantmentCategory(Predicate<Item> canEnchant) {
        this.canEnchant = canEnchant;
    }

    public boolean m_7454_(Item item) {
        return canEnchant.test(item);
    }
}
