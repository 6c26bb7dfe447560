/*
 * Gives GeckoLib the brutal zombie's resource locations: the animation and geometry files are
 * constant, and the texture comes from the entity.
 */
package net.mcreator.brutalmobs.entity.model;

import net.mcreator.brutalmobs.entity.BrutalZombieEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BrutalZombieModel extends GeoModel<BrutalZombieEntity> {
	@Override
	public ResourceLocation getAnimationResource(BrutalZombieEntity entity) {
		return new ResourceLocation("brutalmobs", "animations/brutal_zombie.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BrutalZombieEntity entity) {
		return new ResourceLocation("brutalmobs", "geo/brutal_zombie.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BrutalZombieEntity entity) {
		// getTexture() chooses the file, so "brutal_zombie" resolves to
		// textures/entities/brutal_zombie.png in brutalmobs.
		return new ResourceLocation("brutalmobs", "textures/entities/" + entity.getTexture() + ".png");
	}

}
