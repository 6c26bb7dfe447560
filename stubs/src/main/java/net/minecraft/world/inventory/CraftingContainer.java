// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.inventory;

import java.util.Arrays;
import java.util.List;
import net.minecraft.world.item.ItemStack;

/** The player's 2x2 crafting grid (a plain list of slots). */
public class CraftingContainer {
    private final List<ItemStack> items;

    public CraftingContainer(int width, int height) {
        ItemStack[] slots = new ItemStack[width * height];
        Arrays.fill(slots, ItemStack.f_41583_);
        items = Arrays.asList(slots);
    }

    public int m_6643_() {
        return items.size();
    }

    public ItemStack m_8020_(int slot) {
        return items.get(slot);
    }

    /**
     * No menu is told of the change, unlike Minecraft, which refreshes the crafting result.
     */
    public void m_6836_(int slot, ItemStack stack) {
        items.set(slot, stack);
    }
}
