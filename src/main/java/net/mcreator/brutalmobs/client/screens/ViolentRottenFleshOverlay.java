/*
 * Each frame, before the GUI, sets up blended drawing without depth, asks
 * ViolentShowOrNotProcedure whether the local player should see the overlay, draws the image if
 * so, and then puts the render state back.
 */
package net.mcreator.brutalmobs.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.brutalmobs.procedures.ViolentShowOrNotProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * While the player has the violent rotten flesh effect, a screen-wide image is blended over the
 * view.
 */
@Mod.EventBusSubscriber({Dist.CLIENT})
public class ViolentRottenFleshOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Player entity = Minecraft.m_91087_().f_91074_;
		// This state is set whether or not the image is drawn. Depth testing and depth writes are
		// off, so the image is neither hidden by nor recorded in the depth buffer. Colour blends
		// by source alpha, while alpha is written straight through.
		RenderSystem.disableDepthTest();
		RenderSystem.depthMask(false);
		RenderSystem.enableBlend();
		RenderSystem.setShader(GameRenderer::m_172817_);
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.setShaderColor(1, 1, 1, 1);
		if (ViolentShowOrNotProcedure.execute(entity)) {
			// The image is stretched over the whole scaled screen.
			event.getGuiGraphics().m_280163_(new ResourceLocation("brutalmobs:textures/screens/violent_rotten_flesh_overlay.png"), 0, 0, 0, 0, w, h, w, h);
		}
		// Restores depth, the default blend function and a white shader colour, so GUI drawn after
		// this handler starts from the usual state.
		RenderSystem.depthMask(true);
		RenderSystem.defaultBlendFunc();
		RenderSystem.enableDepthTest();
		RenderSystem.disableBlend();
		RenderSystem.setShaderColor(1, 1, 1, 1);
	}
}
