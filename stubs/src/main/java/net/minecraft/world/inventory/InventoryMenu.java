// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;

public class InventoryMenu extends AbstractContainerMenu {
    private final CraftingContainer craftSlots = new CraftingContainer(2, 2);

    /**
     * Builds no slots, unlike Minecraft.
     */
    public InventoryMenu(Inventory inventory, boolean active, Player owner) {
    }

    /** getCraftSlots */
    public CraftingContainer m_39730_() {
        return craftSlots;
    }
}
