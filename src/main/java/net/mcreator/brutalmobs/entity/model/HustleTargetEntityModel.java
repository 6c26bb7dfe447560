/*
 * GeckoLib model for HustleTargetEntityEntity that gives the renderer the hustle_target animation
 * and geometry and a texture chosen by the entity itself.
 */
package net.mcreator.brutalmobs.entity.model;

import net.mcreator.brutalmobs.entity.HustleTargetEntityEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HustleTargetEntityModel extends GeoModel<HustleTargetEntityEntity> {
	@Override
	public ResourceLocation getAnimationResource(HustleTargetEntityEntity entity) {
		// The animation and geometry paths are constants, and the entity argument is ignored for
		// both.
		return new ResourceLocation("brutalmobs", "animations/hustle_target.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HustleTargetEntityEntity entity) {
		return new ResourceLocation("brutalmobs", "geo/hustle_target.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HustleTargetEntityEntity entity) {
		// A getTexture() value of "target" gives brutalmobs:textures/entities/target.png; the
		// string must be a valid resource path, or constructing the ResourceLocation fails.
		return new ResourceLocation("brutalmobs", "textures/entities/" + entity.getTexture() + ".png");
	}

}
