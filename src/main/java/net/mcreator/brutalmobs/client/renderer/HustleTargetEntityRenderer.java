/*
 * Draws the hustle target entity with GeckoLib through a HustleTargetEntityModel, at its model's
 * size, with a render type built from the entity's looked-up texture.
 */
package net.mcreator.brutalmobs.client.renderer;

import net.mcreator.brutalmobs.entity.HustleTargetEntityEntity;
import net.mcreator.brutalmobs.entity.model.HustleTargetEntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class HustleTargetEntityRenderer extends GeoEntityRenderer<HustleTargetEntityEntity> {
	public HustleTargetEntityRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HustleTargetEntityModel());
		this.f_114477_ = 0.5f;
	}

	/**
	 * The texture passed in is ignored; getTextureLocation provides the one used.
	 */
	@Override
	public RenderType getRenderType(HustleTargetEntityEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
