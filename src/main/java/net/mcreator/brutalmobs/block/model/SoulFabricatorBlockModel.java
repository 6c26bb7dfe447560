/*
 * Supplies GeckoLib with the animation, geometry and texture locations for the soul fabricator
 * block entity, all in the brutalmobs namespace. Each method ignores its argument and returns one
 * fixed path, and the display model returns the same three paths.
 */
package net.mcreator.brutalmobs.block.model;

import net.mcreator.brutalmobs.block.entity.SoulFabricatorTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SoulFabricatorBlockModel extends GeoModel<SoulFabricatorTileEntity> {
	@Override
	public ResourceLocation getAnimationResource(SoulFabricatorTileEntity animatable) {
		return new ResourceLocation("brutalmobs", "animations/soulfabricator.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SoulFabricatorTileEntity animatable) {
		return new ResourceLocation("brutalmobs", "geo/soulfabricator.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SoulFabricatorTileEntity animatable) {
		return new ResourceLocation("brutalmobs", "textures/block/soul_fabricator.png");
	}
}
