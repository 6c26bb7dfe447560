/*
 * Supplies the brutal zombified piglin's GeckoLib paths: fixed animation and geometry files, and a
 * texture chosen by the entity instance.
 */
package net.mcreator.brutalmobs.entity.model;

import net.mcreator.brutalmobs.entity.BrutalZombifiedPiglinEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BrutalZombifiedPiglinModel extends GeoModel<BrutalZombifiedPiglinEntity> {
	@Override
	public ResourceLocation getAnimationResource(BrutalZombifiedPiglinEntity entity) {
		return new ResourceLocation("brutalmobs", "animations/brutal_zombified_piglin.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BrutalZombifiedPiglinEntity entity) {
		return new ResourceLocation("brutalmobs", "geo/brutal_zombified_piglin.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BrutalZombifiedPiglinEntity entity) {
		// getTexture() provides the file name, so "brutal_zombified_piglin" becomes
		// textures/entities/brutal_zombified_piglin.png under brutalmobs.
		return new ResourceLocation("brutalmobs", "textures/entities/" + entity.getTexture() + ".png");
	}

}
