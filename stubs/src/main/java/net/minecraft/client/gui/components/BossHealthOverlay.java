// Stand-in for the host (Minecraft 1.20.1 client, not served by any registry here): plain version of what the mod calls.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.platform.Window;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.client.event.CustomizeGuiOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

public class BossHealthOverlay {
    private static final ResourceLocation BARS = new ResourceLocation("textures/gui/bars.png");
    public final Map<UUID, LerpingBossEvent> f_93699_ = new LinkedHashMap<>();

    /** Each bar posts BossEventProgress; a canceled one is left to the handler, others get the default bar and name. */
    public void m_280652_(GuiGraphics graphics) {
        Minecraft mc = Minecraft.m_91087_();
        Window window = mc.m_91268_();
        int y = 12;
        for (LerpingBossEvent bossEvent : f_93699_.values()) {
            int x = window.m_85445_() / 2 - 91;
            CustomizeGuiOverlayEvent.BossEventProgress event = new CustomizeGuiOverlayEvent.BossEventProgress(window, graphics, 0, bossEvent, x, y, 10 + mc.f_91062_.f_92710_);
            if (!MinecraftForge.EVENT_BUS.post(event)) {
                // Always the first bar row; vanilla picks the row by bar color and adds overlay
                // notches.
                graphics.m_280163_(BARS, x, y, 0, 0, 182, 5, 256, 256);
                int fill = (int) (bossEvent.m_142717_() * 183.0F);
                if (fill > 0) graphics.m_280163_(BARS, x, y, 0, 5, fill, 5, 256, 256);
                Component name = bossEvent.m_18861_();
                graphics.m_280430_(mc.f_91062_, name, window.m_85445_() / 2 - mc.f_91062_.m_92852_(name) / 2, y - 9, 0xFFFFFF);
            }
            y += event.getIncrement();
            if (y >= window.m_85446_() / 3) break;
        }
    }
}
