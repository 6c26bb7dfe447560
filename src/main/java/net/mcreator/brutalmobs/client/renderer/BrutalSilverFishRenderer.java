/*
 * Renders the brutal silverfish with the vanilla silverfish model enlarged 1.5 times on each axis,
 * a 0.3 shadow radius and its own fixed texture.
 */
package net.mcreator.brutalmobs.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.brutalmobs.entity.BrutalSilverFishEntity;
import net.minecraft.client.model.SilverfishModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BrutalSilverFishRenderer extends MobRenderer<BrutalSilverFishEntity, SilverfishModel<BrutalSilverFishEntity>> {

	public BrutalSilverFishRenderer(EntityRendererProvider.Context context) {
		// 0.3 is the shadow radius handed to MobRenderer, the same value the baby spider renderer
		// uses.
		super(context, new SilverfishModel(context.m_174023_(ModelLayers.f_171235_)), 0.3f);
	}

	@Override
	protected void m_7546_(BrutalSilverFishEntity entityliving, PoseStack matrixStackIn, float partialTickTime) {

		// 1.5 on every axis makes the model half again as large in each dimension without
		// distorting it.
		matrixStackIn.m_85841_(1.5f, 1.5f, 1.5f);

	}

	@Override
	public ResourceLocation m_5478_(BrutalSilverFishEntity entity) {
		// The texture path is fixed, so the entity argument plays no part in the result.
		return new ResourceLocation("brutalmobs:textures/entities/brutal_silverfish.png");
	}

}
