package net.mcreator.brutalmobs.item.model;

import net.mcreator.brutalmobs.item.WitchMaskItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

/**
 * GeckoLib model of the worn witch mask; its geometry must have the armor bones the armor renderer
 * looks up (armorHead and the others).
 */
public class WitchMaskModel extends GeoModel<WitchMaskItem> {
	@Override
	public ResourceLocation getAnimationResource(WitchMaskItem animatable) {
		// Paths resolve under assets/brutalmobs/. The geometry file must keep the armor bone names
		// or the mask will not follow the head.
		return new ResourceLocation("brutalmobs", "animations/witch_mask.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(WitchMaskItem animatable) {
		return new ResourceLocation("brutalmobs", "geo/witch_mask.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(WitchMaskItem animatable) {
		return new ResourceLocation("brutalmobs", "textures/item/witch_mask.png");
	}
}
