/*
 * GeckoLib renderer for BrutalHuskEntity. The constructor pairs it with a new BrutalHuskModel and
 * sets 0.5 on an inherited field.
 */
package net.mcreator.brutalmobs.client.renderer;

import net.mcreator.brutalmobs.entity.BrutalHuskEntity;
import net.mcreator.brutalmobs.entity.model.BrutalHuskModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BrutalHuskRenderer extends GeoEntityRenderer<BrutalHuskEntity> {
	public BrutalHuskRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new BrutalHuskModel());
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(BrutalHuskEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Uses the texture the renderer reports for this husk and ignores the texture argument.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
