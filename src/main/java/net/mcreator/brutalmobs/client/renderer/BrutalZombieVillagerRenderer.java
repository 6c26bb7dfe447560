/*
 * Draws the brutal zombie villager with GeckoLib through a BrutalZombieVillagerModel, unscaled,
 * with a render type built from the texture the renderer looks up for it.
 */
package net.mcreator.brutalmobs.client.renderer;

import net.mcreator.brutalmobs.entity.BrutalZombieVillagerEntity;
import net.mcreator.brutalmobs.entity.model.BrutalZombieVillagerModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BrutalZombieVillagerRenderer extends GeoEntityRenderer<BrutalZombieVillagerEntity> {
	public BrutalZombieVillagerRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new BrutalZombieVillagerModel());
		this.f_114477_ = 0.5f;
	}

	/**
	 * The texture argument is ignored; getTextureLocation gives the location used.
	 */
	@Override
	public RenderType getRenderType(BrutalZombieVillagerEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}
