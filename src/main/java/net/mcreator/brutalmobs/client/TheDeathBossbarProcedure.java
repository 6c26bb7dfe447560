/*
 * Replaces the client's boss bar for one boss. On each boss-progress overlay event, it checks that
 * the bar's name is a translatable component with the key entity.brutalmobs.the_death, cancels the
 * default bar, and draws its own. It draws the background, then a fill cut to progress, then the
 * bold name centered above, so each layer covers the one before. Bars for other bosses are left to
 * the default drawing.
 */
package net.mcreator.brutalmobs.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.LerpingBossEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.CustomizeGuiOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "brutalmobs", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class TheDeathBossbarProcedure {

    private static final ResourceLocation BACKGROUND_TEXTURE =
            new ResourceLocation("brutalmobs", "textures/screens/the_death_boss_bar.png");

    private static final ResourceLocation FILL_TEXTURE =
            new ResourceLocation("brutalmobs", "textures/screens/the_death_boss_bar_filler.png");

    /**
     * Serve as the drawn size and also as the full texture size, so each image is drawn at 182 by
     * 20.
     */
    private static final int BAR_WIDTH = 182;
    private static final int BAR_HEIGHT = 20;

    private static final String THE_DEATH_TRANSLATION_KEY = "entity.brutalmobs.the_death";

    @SubscribeEvent
    public static void renderTheDeathBossBar(CustomizeGuiOverlayEvent.BossEventProgress event) {
        LerpingBossEvent bossEvent = event.getBossEvent();

        if (bossEvent == null) return;

        Component name = bossEvent.m_18861_();
        if (name == null) return;

        // Only names built from a translation key can match; a literal name is left to the default
        // bar even if its text reads the same.
        if (!(name.m_214077_() instanceof TranslatableContents translatable)) return;

        // Returning here, before the cancel, leaves every non-matching bar to the default
        // renderer.
        if (!THE_DEATH_TRANSLATION_KEY.equals(translatable.m_237508_())) return;

        // ✅ we matched the correct mob
        event.setCanceled(true);

        GuiGraphics guiGraphics = event.getGuiGraphics();
        int x = event.getX();
        int y = event.getY();

        // ===== BACKGROUND =====
        guiGraphics.m_280163_(
                BACKGROUND_TEXTURE,
                x,
                y,
                0,
                0,
                BAR_WIDTH,
                BAR_HEIGHT,
                BAR_WIDTH,
                BAR_HEIGHT
        );

        // ===== FILL =====
        float progress = bossEvent.m_142717_();
        // Clamps progress to the range 0 to 1, so the fill can neither run past the bar nor get a
        // negative width.
        progress = Math.max(0.0F, Math.min(1.0F, progress));
        // The cast truncates toward zero: progress 0.5 gives 91 pixels, and 0.004 gives 0.728,
        // which becomes 0.
        int fillWidth = (int) (BAR_WIDTH * progress);

        // Skips the draw when truncation leaves no width, for example at zero progress.
        if (fillWidth > 0) {
            // fillWidth replaces the drawn width while the last two arguments stay at the full 182
            // by 20, so the filler is cut to its left fillWidth columns.
            guiGraphics.m_280163_(
                    FILL_TEXTURE,
                    x,
                    y,
                    0,
                    0,
                    fillWidth,
                    BAR_HEIGHT,
                    BAR_WIDTH,
                    BAR_HEIGHT
            );
        }

        // ===== TEXT =====
        Minecraft minecraft = Minecraft.m_91087_();
        Component boldName = name.m_6881_()
                .m_130938_(style -> style.m_131136_(true));

        // Measures the bold name, because bold text is wider than plain, so the centering matches
        // what is actually drawn.
        int textWidth = minecraft.f_91062_.m_92852_(boldName);

        // Offsets the text by half the leftover width: a 60-pixel name gives x + 61. A name wider
        // than 182 gets a negative offset and spills past the left edge. y - 3 lifts the text
        // above the bar's top.
        guiGraphics.m_280614_(
                minecraft.f_91062_,
                boldName,
                x + (BAR_WIDTH - textWidth) / 2,
                y - 3,
                0xFFFFFF,
                true
        );
    }
}
