/*
 * Points GeckoLib at the pandora box's animation, geometry and texture files in the brutalmobs
 * namespace; every getter ignores the instance passed in, so all boxes share the same three files.
 */
package net.mcreator.brutalmobs.item.model;

import net.mcreator.brutalmobs.item.PandoraBoxItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PandoraBoxModel extends GeoModel<PandoraBoxItem> {
	@Override
	public ResourceLocation getAnimationResource(PandoraBoxItem animatable) {
		return new ResourceLocation("brutalmobs", "animations/pandora_box.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PandoraBoxItem animatable) {
		return new ResourceLocation("brutalmobs", "geo/pandora_box.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PandoraBoxItem animatable) {
		return new ResourceLocation("brutalmobs", "textures/item/pandora_box.png");
	}
}
