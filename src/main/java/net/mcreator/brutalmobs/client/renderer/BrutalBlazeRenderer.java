/*
 * GeckoLib renderer for BrutalBlazeEntity. The constructor pairs it with a new BrutalBlazeModel
 * and sets 0.5 on an inherited field.
 */
package net.mcreator.brutalmobs.client.renderer;

import net.mcreator.brutalmobs.entity.BrutalBlazeEntity;
import net.mcreator.brutalmobs.entity.model.BrutalBlazeModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BrutalBlazeRenderer extends GeoEntityRenderer<BrutalBlazeEntity> {
	public BrutalBlazeRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new BrutalBlazeModel());
		this.f_114477_ = 0.5f;
	}

	@Override
	public RenderType getRenderType(BrutalBlazeEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Uses the texture the renderer reports for this blaze and ignores the texture argument.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
