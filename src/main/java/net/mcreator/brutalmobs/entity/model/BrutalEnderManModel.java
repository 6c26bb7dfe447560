/*
 * Tells GeckoLib where the brutal ender man's animations, geometry and texture live; only the
 * texture varies from one entity to the next.
 */
package net.mcreator.brutalmobs.entity.model;

import net.mcreator.brutalmobs.entity.BrutalEnderManEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BrutalEnderManModel extends GeoModel<BrutalEnderManEntity> {
	@Override
	public ResourceLocation getAnimationResource(BrutalEnderManEntity entity) {
		return new ResourceLocation("brutalmobs", "animations/brutal_ender_man.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BrutalEnderManEntity entity) {
		return new ResourceLocation("brutalmobs", "geo/brutal_ender_man.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BrutalEnderManEntity entity) {
		// Uses getTexture() as the file name, so "brutal_ender_man" resolves to
		// brutalmobs:textures/entities/brutal_ender_man.png.
		return new ResourceLocation("brutalmobs", "textures/entities/" + entity.getTexture() + ".png");
	}

}
