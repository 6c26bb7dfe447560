/*
 * Each frame, before the GUI is drawn, asks TrueIfPandoraBoxInHandProcedure about the local
 * player. When it answers true, writes the strings from PandoraShow2Procedure and
 * PandoraShow3Procedure as two stacked lines.
 */
package net.mcreator.brutalmobs.client.screens;

import net.mcreator.brutalmobs.procedures.PandoraShow2Procedure;
import net.mcreator.brutalmobs.procedures.PandoraShow3Procedure;
import net.mcreator.brutalmobs.procedures.TrueIfPandoraBoxInHandProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * With the Pandora box in the main hand (and the display config on), shows its stored damage and
 * magnification right of the hotbar.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class PandoraBoxHUDOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Player entity = Minecraft.m_91087_().f_91074_;
		if (TrueIfPandoraBoxInHandProcedure.execute(entity)) {
			// The lines share the column and the lower two row heights of the Light Devourer
			// panel: x is half the scaled width plus 104, and y is 30, then 20, above the bottom.
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, PandoraShow2Procedure.execute(entity), w / 2 + 104, h - 30, -1, false);
			event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, PandoraShow3Procedure.execute(entity), w / 2 + 104, h - 20, -1, false);
		}
	}
}
