/*
 * Tells GeckoLib where to find the brutal zombie villager's animation and geometry, which are
 * shared by all instances, and builds its texture path per entity.
 */
package net.mcreator.brutalmobs.entity.model;

import net.mcreator.brutalmobs.entity.BrutalZombieVillagerEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BrutalZombieVillagerModel extends GeoModel<BrutalZombieVillagerEntity> {
	@Override
	public ResourceLocation getAnimationResource(BrutalZombieVillagerEntity entity) {
		return new ResourceLocation("brutalmobs", "animations/brutal_zombie_villager.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BrutalZombieVillagerEntity entity) {
		return new ResourceLocation("brutalmobs", "geo/brutal_zombie_villager.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BrutalZombieVillagerEntity entity) {
		// The path is built from getTexture(), so "brutal_zombie_villager" gives
		// brutalmobs:textures/entities/brutal_zombie_villager.png.
		return new ResourceLocation("brutalmobs", "textures/entities/" + entity.getTexture() + ".png");
	}

}
