// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.function.Predicate;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

/** Matches a stack by its item, against listed stacks or an item tag. */
public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient f_43901_ = new Ingredient(new ItemStack[0], null);
    private final ItemStack[] items;
    private final TagKey<Item> tag;

    private Ingredient(ItemStack[] items, TagKey<Item> tag) {
        this.items = items;
        this.tag = tag;
    }

    public static Ingredient m_43927_(ItemStack... stacks) {
        return new Ingredient(Arrays.stream(stacks).filter(s -> !s.m_41619_()).toArray(ItemStack[]::new), null);
    }

    public static Ingredient m_43929_(ItemLike... items) {
        return m_43927_(Arrays.stream(items).map(ItemStack::new).toArray(ItemStack[]::new));
    }

    public static Ingredient m_204132_(TagKey<Item> tag) {
        return new Ingredient(new ItemStack[0], tag);
    }

    @Override
    public boolean test(ItemStack stack) {
        // A null stack matches the empty ingredient here; the game returns false for null.
        if (stack == null || stack.m_41619_())
            return items.length == 0 && tag == null;
        return tag != null ? stack.m_204117_(tag) : Arrays.stream(items).anyMatch(s -> s.m_150930_(stack.m_41720_()));
    }
}
