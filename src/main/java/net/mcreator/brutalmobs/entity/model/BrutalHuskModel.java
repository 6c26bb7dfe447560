/*
 * Supplies the brutal husk's GeckoLib resource paths: fixed animation and geometry files, and a
 * texture chosen from the entity.
 */
package net.mcreator.brutalmobs.entity.model;

import net.mcreator.brutalmobs.entity.BrutalHuskEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BrutalHuskModel extends GeoModel<BrutalHuskEntity> {
	@Override
	public ResourceLocation getAnimationResource(BrutalHuskEntity entity) {
		return new ResourceLocation("brutalmobs", "animations/brutal_husk.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BrutalHuskEntity entity) {
		return new ResourceLocation("brutalmobs", "geo/brutal_husk.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BrutalHuskEntity entity) {
		// getTexture() picks the file, so "brutal_husk" gives textures/entities/brutal_husk.png in
		// the brutalmobs namespace.
		return new ResourceLocation("brutalmobs", "textures/entities/" + entity.getTexture() + ".png");
	}

}
