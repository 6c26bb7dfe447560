/*
 * Maps the brutal drowned to its GeckoLib files: constant animation and geometry paths, with the
 * texture path built from the entity passed in.
 */
package net.mcreator.brutalmobs.entity.model;

import net.mcreator.brutalmobs.entity.BrutalDrownedEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BrutalDrownedModel extends GeoModel<BrutalDrownedEntity> {
	@Override
	public ResourceLocation getAnimationResource(BrutalDrownedEntity entity) {
		return new ResourceLocation("brutalmobs", "animations/brutal_drowned.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BrutalDrownedEntity entity) {
		return new ResourceLocation("brutalmobs", "geo/brutal_drowned.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BrutalDrownedEntity entity) {
		// The entity's getTexture() value is inserted into the path, so "brutal_drowned" maps to
		// textures/entities/brutal_drowned.png.
		return new ResourceLocation("brutalmobs", "textures/entities/" + entity.getTexture() + ".png");
	}

}
