/*
 * Maps the phototactic impaler to its GeckoLib animation and geometry files, both fixed, and to a
 * texture that each entity selects.
 */
package net.mcreator.brutalmobs.entity.model;

import net.mcreator.brutalmobs.entity.PhototacticImpalerEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PhototacticImpalerModel extends GeoModel<PhototacticImpalerEntity> {
	@Override
	public ResourceLocation getAnimationResource(PhototacticImpalerEntity entity) {
		return new ResourceLocation("brutalmobs", "animations/phototactic_impaler.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PhototacticImpalerEntity entity) {
		return new ResourceLocation("brutalmobs", "geo/phototactic_impaler.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PhototacticImpalerEntity entity) {
		// Built from the entity's getTexture(), so "phototactic_impaler" resolves to
		// brutalmobs:textures/entities/phototactic_impaler.png.
		return new ResourceLocation("brutalmobs", "textures/entities/" + entity.getTexture() + ".png");
	}

}
