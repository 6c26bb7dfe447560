// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.crafting.Ingredient;

/** Vanilla armor values (durability multiplier, defense per boots/leggings/chestplate/helmet, enchantability, toughness, knockback resistance). */
public enum ArmorMaterials implements ArmorMaterial {
    LEATHER("leather", 5, new int[] {1, 2, 3, 1}, 15, 0, 0), CHAIN("chainmail", 15, new int[] {1, 4, 5, 2}, 12, 0, 0),
    IRON("iron", 15, new int[] {2, 5, 6, 2}, 9, 0, 0), GOLD("gold", 7, new int[] {1, 3, 5, 2}, 25, 0, 0),
    DIAMOND("diamond", 33, new int[] {3, 6, 8, 3}, 10, 2, 0), NETHERITE("netherite", 37, new int[] {3, 6, 8, 3}, 15, 3, 0.1f);

    private static final int[] HEALTH = {13, 15, 16, 11};
    private final String name;
    private final int durabilityMultiplier, enchantmentValue;
    private final int[] defense;
    private final float toughness, knockbackResistance;

    ArmorMaterials(String name, int durabilityMultiplier, int[] defense, int enchantmentValue, float toughness, float knockbackResistance) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.defense = defense;
        this.enchantmentValue = enchantmentValue;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
    }

    public int m_266425_(ArmorItem.Type type) {
        return HEALTH[type.ordinal()] * durabilityMultiplier;
    }

    public int m_7366_(ArmorItem.Type type) {
        return defense[3 - type.ordinal()];
    }

    public int m_6646_() {
        return enchantmentValue;
    }

    public SoundEvent m_7344_() {
        return null;
    }

    public Ingredient m_6230_() {
        return Ingredient.f_43901_;
    }

    public String m_6082_() {
        return name;
    }

    public float m_6651_() {
        return toughness;
    }

    public float m_6649_() {
        return knockbackResistance;
    }
}
