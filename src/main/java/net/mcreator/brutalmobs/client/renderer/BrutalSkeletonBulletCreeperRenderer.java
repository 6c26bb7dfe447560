/*
 * Plain entity renderer for the creeper the brutal skeleton throws. The constructor fetches the
 * baked part tree for ModelbulletCreeper's layer from the render context and wraps it. Each frame
 * it gets a vertex buffer for the texture m_5478_ returns, draws the model, then lets the parent
 * renderer do its share.
 */
package net.mcreator.brutalmobs.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.mcreator.brutalmobs.client.model.ModelbulletCreeper;
import net.mcreator.brutalmobs.entity.BrutalSkeletonBulletCreeperEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the thrown creeper with the baked ModelbulletCreeper layer and the vanilla creeper
 * texture.
 */
public class BrutalSkeletonBulletCreeperRenderer extends EntityRenderer<BrutalSkeletonBulletCreeperEntity> {
	private static final ResourceLocation texture = new ResourceLocation("minecraft:textures/entity/creeper/creeper.png");
	private final ModelbulletCreeper<BrutalSkeletonBulletCreeperEntity> model;

	public BrutalSkeletonBulletCreeperRenderer(EntityRendererProvider.Context context) {
		super(context);
		// The layer location must match the one ModelbulletCreeper declares, or no baked part tree
		// is found.
		model = new ModelbulletCreeper<>(context.m_174023_(ModelbulletCreeper.LAYER_LOCATION));
	}

	@Override
	public void m_7392_(BrutalSkeletonBulletCreeperEntity entityIn, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource bufferIn, int packedLightIn) {
		// The render type comes from m_5478_, which returns the one fixed vanilla texture, so
		// every thrown creeper looks the same.
		VertexConsumer vb = bufferIn.m_6299_(RenderType.m_110473_(this.m_5478_(entityIn)));
		poseStack.m_85836_();
		// Colour factors of 1 leave the texture's colours and opacity unchanged.
		model.m_7695_(poseStack, vb, packedLightIn, OverlayTexture.f_118083_, 1, 1, 1, 1);
		poseStack.m_85849_();
		super.m_7392_(entityIn, entityYaw, partialTicks, poseStack, bufferIn, packedLightIn);
	}

	@Override
	public ResourceLocation m_5478_(BrutalSkeletonBulletCreeperEntity entity) {
		return texture;
	}
}
