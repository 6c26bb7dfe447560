/*
 * GeckoLib renderer for BrutalCaveSpiderEntity, paired with a new BrutalCaveSpiderModel.
 */
package net.mcreator.brutalmobs.client.renderer;

import net.mcreator.brutalmobs.entity.BrutalCaveSpiderEntity;
import net.mcreator.brutalmobs.entity.model.BrutalCaveSpiderModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BrutalCaveSpiderRenderer extends GeoEntityRenderer<BrutalCaveSpiderEntity> {
	public BrutalCaveSpiderRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new BrutalCaveSpiderModel());
		// 0.6 here, where the other brutal mob renderers set 0.5.
		this.f_114477_ = 0.6f;
	}

	@Override
	public RenderType getRenderType(BrutalCaveSpiderEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Uses the texture the renderer reports for this spider and ignores the texture argument.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
