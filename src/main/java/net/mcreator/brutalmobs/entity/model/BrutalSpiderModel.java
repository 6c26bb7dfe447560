/*
 * Resolves the brutal spider's GeckoLib model data: fixed animation and geometry JSON files, and a
 * per-entity texture.
 */
package net.mcreator.brutalmobs.entity.model;

import net.mcreator.brutalmobs.entity.BrutalSpiderEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BrutalSpiderModel extends GeoModel<BrutalSpiderEntity> {
	@Override
	public ResourceLocation getAnimationResource(BrutalSpiderEntity entity) {
		return new ResourceLocation("brutalmobs", "animations/brutal_spider.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BrutalSpiderEntity entity) {
		return new ResourceLocation("brutalmobs", "geo/brutal_spider.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BrutalSpiderEntity entity) {
		// getTexture() becomes the file name, so "brutal_spider" yields
		// textures/entities/brutal_spider.png under brutalmobs.
		return new ResourceLocation("brutalmobs", "textures/entities/" + entity.getTexture() + ".png");
	}

}
