/*
 * Resolves GeckoLib resources for the death entity: one animation file and one geometry file, and
 * a texture taken from the entity passed in.
 */
package net.mcreator.brutalmobs.entity.model;

import net.mcreator.brutalmobs.entity.TheDeathEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TheDeathModel extends GeoModel<TheDeathEntity> {
	@Override
	public ResourceLocation getAnimationResource(TheDeathEntity entity) {
		return new ResourceLocation("brutalmobs", "animations/the_death.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TheDeathEntity entity) {
		return new ResourceLocation("brutalmobs", "geo/the_death.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TheDeathEntity entity) {
		// getTexture() names the file, so "the_death" leads to textures/entities/the_death.png in
		// brutalmobs.
		return new ResourceLocation("brutalmobs", "textures/entities/" + entity.getTexture() + ".png");
	}

}
