/*
 * GeckoLib renderer for BrutalSlimeEntity. The constructor pairs it with a new BrutalSlimeModel
 * and sets 0.5 on an inherited field.
 */
package net.mcreator.brutalmobs.client.renderer;

import net.mcreator.brutalmobs.entity.BrutalSlimeEntity;
import net.mcreator.brutalmobs.entity.model.BrutalSlimeModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BrutalSlimeRenderer extends GeoEntityRenderer<BrutalSlimeEntity> {
	public BrutalSlimeRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new BrutalSlimeModel());
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(BrutalSlimeEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Uses the texture the renderer reports for this slime and ignores the texture argument.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
