/*
 * GeckoLib renderer for BrutalGhastEntity. The constructor pairs it with a new BrutalGhastModel
 * and sets 0.5 on an inherited field.
 */
package net.mcreator.brutalmobs.client.renderer;

import net.mcreator.brutalmobs.entity.BrutalGhastEntity;
import net.mcreator.brutalmobs.entity.model.BrutalGhastModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BrutalGhastRenderer extends GeoEntityRenderer<BrutalGhastEntity> {
	public BrutalGhastRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new BrutalGhastModel());
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(BrutalGhastEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Uses the texture the renderer reports for this ghast and ignores the texture argument.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
