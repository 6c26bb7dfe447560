/*
 * GeckoLib renderer for BrutalSkeletonEntity. The constructor pairs it with a new
 * BrutalSkeletonModel and sets 0.5 on an inherited field.
 */
package net.mcreator.brutalmobs.client.renderer;

import net.mcreator.brutalmobs.entity.BrutalSkeletonEntity;
import net.mcreator.brutalmobs.entity.model.BrutalSkeletonModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BrutalSkeletonRenderer extends GeoEntityRenderer<BrutalSkeletonEntity> {
	public BrutalSkeletonRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new BrutalSkeletonModel());
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(BrutalSkeletonEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Uses the texture the renderer reports for this skeleton and ignores the texture
		// argument.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
