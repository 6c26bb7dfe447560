/*
 * GeckoLib renderer for BrutalDrownedEntity. The constructor pairs it with a new
 * BrutalDrownedModel and sets 0.5 on an inherited field.
 */
package net.mcreator.brutalmobs.client.renderer;

import net.mcreator.brutalmobs.entity.BrutalDrownedEntity;
import net.mcreator.brutalmobs.entity.model.BrutalDrownedModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BrutalDrownedRenderer extends GeoEntityRenderer<BrutalDrownedEntity> {
	public BrutalDrownedRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new BrutalDrownedModel());
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(BrutalDrownedEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Uses the texture the renderer reports for this entity and ignores the texture argument.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
