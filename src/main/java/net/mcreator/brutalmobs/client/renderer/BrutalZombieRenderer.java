/*
 * Draws the brutal zombie with GeckoLib through a BrutalZombieModel, at the model's own size, with
 * a render type built from the entity's looked-up texture.
 */
package net.mcreator.brutalmobs.client.renderer;

import net.mcreator.brutalmobs.entity.BrutalZombieEntity;
import net.mcreator.brutalmobs.entity.model.BrutalZombieModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BrutalZombieRenderer extends GeoEntityRenderer<BrutalZombieEntity> {
	public BrutalZombieRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new BrutalZombieModel());
		this.f_114477_ = 0.5f;
	}

	/**
	 * Builds the render type from getTextureLocation instead of the texture argument.
	 */
	@Override
	public RenderType getRenderType(BrutalZombieEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
