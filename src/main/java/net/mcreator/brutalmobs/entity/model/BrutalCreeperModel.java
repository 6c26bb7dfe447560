/*
 * Resolves the brutal creeper's GeckoLib resources: one animation file and one geometry file for
 * every creeper, and a texture read from each entity.
 */
package net.mcreator.brutalmobs.entity.model;

import net.mcreator.brutalmobs.entity.BrutalCreeperEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BrutalCreeperModel extends GeoModel<BrutalCreeperEntity> {
	@Override
	public ResourceLocation getAnimationResource(BrutalCreeperEntity entity) {
		return new ResourceLocation("brutalmobs", "animations/brutal_creeper.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BrutalCreeperEntity entity) {
		return new ResourceLocation("brutalmobs", "geo/brutal_creeper.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BrutalCreeperEntity entity) {
		// getTexture() supplies the file name, so "brutal_creeper" becomes
		// brutalmobs:textures/entities/brutal_creeper.png.
		return new ResourceLocation("brutalmobs", "textures/entities/" + entity.getTexture() + ".png");
	}

}
