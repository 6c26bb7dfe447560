/*
 * Draws The Death with GeckoLib through a TheDeathModel, scaling each instance by the factor from
 * TheDeathSizeProcedure. The factor is applied alike to height and width.
 */
package net.mcreator.brutalmobs.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.brutalmobs.entity.TheDeathEntity;
import net.mcreator.brutalmobs.entity.model.TheDeathModel;
import net.mcreator.brutalmobs.procedures.TheDeathSizeProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class TheDeathRenderer extends GeoEntityRenderer<TheDeathEntity> {
	public TheDeathRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new TheDeathModel());
		this.f_114477_ = 0.8f;
	}

	/**
	 * Takes its texture from getTextureLocation, not from the texture argument.
	 */
	@Override
	public RenderType getRenderType(TheDeathEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

	/**
	 * This renderer serves all such entities, so both scale fields are set anew for each one
	 * before super.preRender. A factor of 3.0 from the procedure puts 3.0f in each.
	 */
	@Override
	public void preRender(PoseStack poseStack, TheDeathEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue,
			float alpha) {
		float scale = (float) TheDeathSizeProcedure.execute(entity);
		this.scaleHeight = scale;
		this.scaleWidth = scale;
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
