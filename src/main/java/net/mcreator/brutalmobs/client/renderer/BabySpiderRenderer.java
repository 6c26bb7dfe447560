/*
 * Renders the baby spider entity with the vanilla spider model, shrunk to 0.4 scale on every axis,
 * with a 0.3 shadow radius and a fixed texture.
 */
package net.mcreator.brutalmobs.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;

import net.mcreator.brutalmobs.entity.BabySpiderEntity;
import net.minecraft.client.model.SpiderModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class BabySpiderRenderer extends MobRenderer<BabySpiderEntity, SpiderModel<BabySpiderEntity>> {

	public BabySpiderRenderer(EntityRendererProvider.Context context) {
		super(context, new SpiderModel(context.m_174023_(ModelLayers.f_171245_)), 0.3f);
	}

	@Override
	protected void m_7546_(BabySpiderEntity entityliving, PoseStack matrixStackIn, float partialTickTime) {

		// One factor on all three axes keeps the spider's proportions while reducing its size.
		matrixStackIn.m_85841_(0.4f, 0.4f, 0.4f);

	}

	@Override
	public ResourceLocation m_5478_(BabySpiderEntity entity) {
		// Every baby spider shares this one texture; the entity argument is never read.
		return new ResourceLocation("brutalmobs:textures/entities/babyspidertex.png");
	}
}
