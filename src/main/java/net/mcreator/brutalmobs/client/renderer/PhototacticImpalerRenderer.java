/*
 * Draws the phototactic impaler with GeckoLib through a PhototacticImpalerModel, resizing each one
 * from the factor that PhotoTacticImpalerSizeProcedure returns for it. That single factor sets
 * both the height and the width scale.
 */
package net.mcreator.brutalmobs.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.brutalmobs.entity.PhototacticImpalerEntity;
import net.mcreator.brutalmobs.entity.model.PhototacticImpalerModel;
import net.mcreator.brutalmobs.procedures.PhotoTacticImpalerSizeProcedure;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class PhototacticImpalerRenderer extends GeoEntityRenderer<PhototacticImpalerEntity> {
	public PhototacticImpalerRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new PhototacticImpalerModel());
		this.f_114477_ = 0.3f;
	}

	/**
	 * Builds the render type from getTextureLocation, leaving the texture argument unused.
	 */
	@Override
	public RenderType getRenderType(PhototacticImpalerEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}

	/**
	 * Every impaler passes through this one renderer, so the scale fields are refreshed per
	 * entity, before the base pre-render call. A procedure result of 0.5 gives 0.5f in each field.
	 */
	@Override
	public void preRender(PoseStack poseStack, PhototacticImpalerEntity entity, BakedGeoModel model, MultiBufferSource bufferSource, VertexConsumer buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue,
			float alpha) {
		float scale = (float) PhotoTacticImpalerSizeProcedure.execute(entity);
		this.scaleHeight = scale;
		this.scaleWidth = scale;
		super.preRender(poseStack, entity, model, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
