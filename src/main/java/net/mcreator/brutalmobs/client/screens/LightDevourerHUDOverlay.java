/*
 * Each frame, before the game draws its GUI, asks LightDevourerHUDShowTriggerProcedure whether the
 * local player should see the Light Devourer panel and, if so, writes three rows of text plus
 * their markers. Each row reads the skill's content string, a space, then the player's cooldown
 * string for that skill. A separate picked procedure per skill decides its marker, so none, one or
 * several may show.
 */
package net.mcreator.brutalmobs.client.screens;

import net.mcreator.brutalmobs.procedures.LightDevourerHUDShowTriggerProcedure;
import net.mcreator.brutalmobs.procedures.LightDevourerSkill1ContentProcedure;
import net.mcreator.brutalmobs.procedures.LightDevourerSkill1CoolDownShowProcedure;
import net.mcreator.brutalmobs.procedures.LightDevourerSkill1PickedProcedure;
import net.mcreator.brutalmobs.procedures.LightDevourerSkill2ContentProcedure;
import net.mcreator.brutalmobs.procedures.LightDevourerSkill2CoolDownShowProcedure;
import net.mcreator.brutalmobs.procedures.LightDevourerSkill2PickedProcedure;
import net.mcreator.brutalmobs.procedures.LightDevourerSkill3ContentProcedure;
import net.mcreator.brutalmobs.procedures.LightDevourerSkill3CoolDownShowProcedure;
import net.mcreator.brutalmobs.procedures.LightDevourerSkill3PickedProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * While a Light Devourer is held (skills 0 to 2), lists its three skills right of the hotbar,
 * each with its remaining cooldown, and marks the selected one with ">".
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class LightDevourerHUDOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// The positions below come from these scaled window sizes. Text starts 104 pixels right of
		// centre, and rows sit 40, 30 and 20 pixels above the bottom, 10 apart. With w = 480 and h
		// = 270, row one starts at (344, 230).
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Player entity = Minecraft.m_91087_().f_91074_;
		if (LightDevourerHUDShowTriggerProcedure.execute(entity)) {
			GuiGraphics graphics = event.getGuiGraphics();
			Font font = Minecraft.m_91087_().f_91062_;
			graphics.m_280056_(font, LightDevourerSkill1ContentProcedure.execute() + " " + LightDevourerSkill1CoolDownShowProcedure.execute(entity), w / 2 + 104, h - 40, -1, false);
			graphics.m_280056_(font, LightDevourerSkill2ContentProcedure.execute() + " " + LightDevourerSkill2CoolDownShowProcedure.execute(entity), w / 2 + 104, h - 30, -1, false);
			graphics.m_280056_(font, LightDevourerSkill3ContentProcedure.execute() + " " + LightDevourerSkill3CoolDownShowProcedure.execute(entity), w / 2 + 104, h - 20, -1, false);
			// Markers go 8 pixels left of the text column, on their row's y, so at w = 480 a
			// marker sits at x 336.
			if (LightDevourerSkill1PickedProcedure.execute(entity))
				graphics.m_280056_(font, ">", w / 2 + 96, h - 40, -256, false);
			if (LightDevourerSkill2PickedProcedure.execute(entity))
				graphics.m_280056_(font, ">", w / 2 + 96, h - 30, -256, false);
			if (LightDevourerSkill3PickedProcedure.execute(entity))
				graphics.m_280056_(font, ">", w / 2 + 96, h - 20, -256, false);
		}
	}
}
