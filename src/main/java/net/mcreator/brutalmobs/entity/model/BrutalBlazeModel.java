/*
 * Points GeckoLib at the brutal blaze's resources: fixed animation and geometry JSON files in the
 * brutalmobs namespace, and a texture chosen per entity.
 */
package net.mcreator.brutalmobs.entity.model;

import net.mcreator.brutalmobs.entity.BrutalBlazeEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BrutalBlazeModel extends GeoModel<BrutalBlazeEntity> {
	@Override
	public ResourceLocation getAnimationResource(BrutalBlazeEntity entity) {
		return new ResourceLocation("brutalmobs", "animations/brutal_blaze.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BrutalBlazeEntity entity) {
		return new ResourceLocation("brutalmobs", "geo/brutal_blaze.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BrutalBlazeEntity entity) {
		// The file name comes from the entity's getTexture(), so "brutal_blaze" gives
		// brutalmobs:textures/entities/brutal_blaze.png.
		return new ResourceLocation("brutalmobs", "textures/entities/" + entity.getTexture() + ".png");
	}

}
