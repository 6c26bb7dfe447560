/*
 * Gives GeckoLib the resource locations for the brutal cave spider: the animation and geometry
 * files are fixed, and the texture depends on the entity instance.
 */
package net.mcreator.brutalmobs.entity.model;

import net.mcreator.brutalmobs.entity.BrutalCaveSpiderEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BrutalCaveSpiderModel extends GeoModel<BrutalCaveSpiderEntity> {
	@Override
	public ResourceLocation getAnimationResource(BrutalCaveSpiderEntity entity) {
		return new ResourceLocation("brutalmobs", "animations/brutal_cave_spider.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BrutalCaveSpiderEntity entity) {
		return new ResourceLocation("brutalmobs", "geo/brutal_cave_spider.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BrutalCaveSpiderEntity entity) {
		// Built from getTexture() on each call, so the value "brutal_cave_spider" yields
		// textures/entities/brutal_cave_spider.png under brutalmobs.
		return new ResourceLocation("brutalmobs", "textures/entities/" + entity.getTexture() + ".png");
	}

}
