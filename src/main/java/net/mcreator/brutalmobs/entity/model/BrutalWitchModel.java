/*
 * GeckoLib model for BrutalWitchEntity that maps each witch to the brutalwitch animation and
 * geometry files and to a texture named by the entity.
 */
package net.mcreator.brutalmobs.entity.model;

import net.mcreator.brutalmobs.entity.BrutalWitchEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BrutalWitchModel extends GeoModel<BrutalWitchEntity> {
	@Override
	public ResourceLocation getAnimationResource(BrutalWitchEntity entity) {
		return new ResourceLocation("brutalmobs", "animations/brutalwitch.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BrutalWitchEntity entity) {
		// The geometry's bone names must match those referenced by the animation file.
		return new ResourceLocation("brutalmobs", "geo/brutalwitch.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BrutalWitchEntity entity) {
		// The texture path is built on each call from entity.getTexture(), so a changed value
		// shows up on the next lookup.
		return new ResourceLocation("brutalmobs", "textures/entities/" + entity.getTexture() + ".png");
	}

}
