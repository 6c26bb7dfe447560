/*
 * GeckoLib model for BrutalSlimeEntity that points the renderer at fixed brutalslime animation and
 * geometry assets and at a texture picked per entity.
 */
package net.mcreator.brutalmobs.entity.model;

import net.mcreator.brutalmobs.entity.BrutalSlimeEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BrutalSlimeModel extends GeoModel<BrutalSlimeEntity> {
	@Override
	public ResourceLocation getAnimationResource(BrutalSlimeEntity entity) {
		// Fixed paths mean every slime instance shares one animation set and one skeleton.
		return new ResourceLocation("brutalmobs", "animations/brutalslime.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BrutalSlimeEntity entity) {
		return new ResourceLocation("brutalmobs", "geo/brutalslime.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BrutalSlimeEntity entity) {
		// Only the texture depends on the entity: the getTexture() result becomes the file name
		// under textures/entities with .png appended.
		return new ResourceLocation("brutalmobs", "textures/entities/" + entity.getTexture() + ".png");
	}

}
