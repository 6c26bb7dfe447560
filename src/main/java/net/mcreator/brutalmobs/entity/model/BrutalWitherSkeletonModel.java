/*
 * Points GeckoLib at the brutal wither skeleton's animation and geometry files, which never
 * change, and at a texture read from each entity.
 */
package net.mcreator.brutalmobs.entity.model;

import net.mcreator.brutalmobs.entity.BrutalWitherSkeletonEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BrutalWitherSkeletonModel extends GeoModel<BrutalWitherSkeletonEntity> {
	@Override
	public ResourceLocation getAnimationResource(BrutalWitherSkeletonEntity entity) {
		return new ResourceLocation("brutalmobs", "animations/brutal_wither_skeleton.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BrutalWitherSkeletonEntity entity) {
		return new ResourceLocation("brutalmobs", "geo/brutal_wither_skeleton.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BrutalWitherSkeletonEntity entity) {
		// The name from getTexture() is placed in the path, so "brutal_wither_skeleton" maps to
		// brutalmobs:textures/entities/brutal_wither_skeleton.png.
		return new ResourceLocation("brutalmobs", "textures/entities/" + entity.getTexture() + ".png");
	}

}
