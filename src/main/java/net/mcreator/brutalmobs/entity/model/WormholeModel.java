/*
 * GeckoLib model for WormholeEntity that resolves the wormhole animation and geometry files and a
 * per-entity texture for the renderer.
 */
package net.mcreator.brutalmobs.entity.model;

import net.mcreator.brutalmobs.entity.WormholeEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class WormholeModel extends GeoModel<WormholeEntity> {
	@Override
	public ResourceLocation getAnimationResource(WormholeEntity entity) {
		return new ResourceLocation("brutalmobs", "animations/wormhole.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(WormholeEntity entity) {
		// The geometry and the animation come from matching wormhole files in the same namespace.
		return new ResourceLocation("brutalmobs", "geo/wormhole.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(WormholeEntity entity) {
		// The texture file name comes from entity.getTexture(), so different wormholes can share
		// one model with different skins.
		return new ResourceLocation("brutalmobs", "textures/entities/" + entity.getTexture() + ".png");
	}

}
