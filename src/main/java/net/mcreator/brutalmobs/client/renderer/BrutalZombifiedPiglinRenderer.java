/*
 * Draws the brutal zombified piglin with GeckoLib through a BrutalZombifiedPiglinModel and sizes
 * each one from BruttalZombiePigScaleProcedure. The factor that procedure returns is used for both
 * height and width.
 */
package net.mcreator.brutalmobs.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.brutalmobs.entity.BrutalZombifiedPiglinEntity;
import net.mcreator.brutalmobs.entity.model.BrutalZombifiedPiglinModel;
import net.mcreator.brutalmobs.procedures.BruttalZombiePigScaleProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BrutalZombifiedPiglinRenderer extends GeoEntityRenderer<BrutalZombifiedPiglinEntity> {
	public BrutalZombifiedPiglinRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new BrutalZombifiedPiglinModel());
		this.f_114477_ = 1.0f;
	}

	/**
	 * Rebuilds the render type from getTextureLocation; the texture parameter plays no part.
	 */
	@Override
	public RenderType getRenderType(BrutalZombifiedPiglinEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

	/**
	 * All zombified piglins share this renderer, so each one's factor is written into both scale
	 * fields before super.preRender. A factor of 2.0 from the procedure becomes 2.0f for height
	 * and for width.
	 */
	@Override
	public void preRender(PoseStack poseStack, BrutalZombifiedPiglinEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue,
			float alpha) {
		float scale = (float) BruttalZombiePigScaleProcedure.execute(entity);
		this.scaleHeight = scale;
		this.scaleWidth = scale;
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
