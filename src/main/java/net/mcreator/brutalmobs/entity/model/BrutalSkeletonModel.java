/*
 * Provides GeckoLib with the brutal skeleton's animation and geometry files, which are the same
 * for every instance, and a texture path taken per entity.
 */
package net.mcreator.brutalmobs.entity.model;

import net.mcreator.brutalmobs.entity.BrutalSkeletonEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BrutalSkeletonModel extends GeoModel<BrutalSkeletonEntity> {
	@Override
	public ResourceLocation getAnimationResource(BrutalSkeletonEntity entity) {
		return new ResourceLocation("brutalmobs", "animations/brutal_skeleton.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BrutalSkeletonEntity entity) {
		return new ResourceLocation("brutalmobs", "geo/brutal_skeleton.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BrutalSkeletonEntity entity) {
		// The path follows getTexture(), so "brutal_skeleton" leads to
		// brutalmobs:textures/entities/brutal_skeleton.png.
		return new ResourceLocation("brutalmobs", "textures/entities/" + entity.getTexture() + ".png");
	}

}
