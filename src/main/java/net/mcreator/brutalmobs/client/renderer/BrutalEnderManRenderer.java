/*
 * GeckoLib renderer for BrutalEnderManEntity. The constructor pairs it with a new
 * BrutalEnderManModel and sets 0.5 on an inherited field.
 */
package net.mcreator.brutalmobs.client.renderer;

import net.mcreator.brutalmobs.entity.BrutalEnderManEntity;
import net.mcreator.brutalmobs.entity.model.BrutalEnderManModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BrutalEnderManRenderer extends GeoEntityRenderer<BrutalEnderManEntity> {
	public BrutalEnderManRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new BrutalEnderManModel());
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(BrutalEnderManEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Uses the texture the renderer reports for this entity and ignores the texture argument.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
