// Stand-in for the host (Minecraft 1.20.1 client, not served by any registry here): plain version of what the mod calls.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Camera;
import net.minecraft.world.item.ItemStack;

public class GameRenderer {
    private static final ShaderInstance POSITION_TEX = new ShaderInstance("position_tex");
    /** Every totem-style item activation asked for, in order. */
    public final List<ItemStack> itemActivations = new ArrayList<>();
    private final Camera mainCamera = new Camera();

    public static ShaderInstance m_172817_() { return POSITION_TEX; }

    public Camera m_109153_() { return mainCamera; }

    /**
     * The game plays an animation; this only records.
     */
    public void displayItemActivation(ItemStack stack) { itemActivations.add(stack); }
}
