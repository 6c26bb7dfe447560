/*
 * Draws the brutal spider with GeckoLib through a BrutalSpiderModel, at the model's own size, and
 * builds its render type from the texture the renderer looks up for it.
 */
package net.mcreator.brutalmobs.client.renderer;

import net.mcreator.brutalmobs.entity.BrutalSpiderEntity;
import net.mcreator.brutalmobs.entity.model.BrutalSpiderModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BrutalSpiderRenderer extends GeoEntityRenderer<BrutalSpiderEntity> {
	public BrutalSpiderRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new BrutalSpiderModel());
		this.f_114477_ = 0.8f;
	}

	/**
	 * Ignores the texture argument and builds the render type from whatever getTextureLocation
	 * returns for this entity.
	 */
	@Override
	public RenderType getRenderType(BrutalSpiderEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
