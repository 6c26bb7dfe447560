/*
 * Gives GeckoLib the animation, geometry and texture for the soul fabricator display item. The
 * paths match the block model exactly, so the item and the placed block share one set of assets.
 * The animatable argument is never read.
 */
package net.mcreator.brutalmobs.block.model;

import net.mcreator.brutalmobs.block.display.SoulFabricatorDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SoulFabricatorDisplayModel extends GeoModel<SoulFabricatorDisplayItem> {
	@Override
	public ResourceLocation getAnimationResource(SoulFabricatorDisplayItem animatable) {
		return new ResourceLocation("brutalmobs", "animations/soulfabricator.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SoulFabricatorDisplayItem animatable) {
		return new ResourceLocation("brutalmobs", "geo/soulfabricator.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SoulFabricatorDisplayItem animatable) {
		return new ResourceLocation("brutalmobs", "textures/block/soul_fabricator.png");
	}
}
