// Stand-in for the host (Minecraft 1.20.1 client, not served by any registry here): plain version of what the mod calls.
package net.minecraft.client.gui;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.BossHealthOverlay;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.common.MinecraftForge;

public class Gui {
    private final Minecraft minecraft;
    private final BossHealthOverlay bossOverlay = new BossHealthOverlay();

    public Gui(Minecraft minecraft) { this.minecraft = minecraft; }

    public BossHealthOverlay m_93090_() { return bossOverlay; }

    /** One HUD frame as Forge's gui draws it: RenderGuiEvent.Pre, the boss bars, RenderGuiEvent.Post. */
    public void m_280421_(GuiGraphics graphics, float partialTick) {
        Window window = minecraft.m_91268_();
        if (MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(window, graphics, partialTick))) return;
        // Sole element; the real HUD adds hotbar, chat and more.
        bossOverlay.m_280652_(graphics);
        MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(window, graphics, partialTick));
    }
}
