/*
 * GeckoLib model for the ghast-style entity: it supplies the animation, geometry and texture
 * locations that the renderer uses to draw a BrutalGhastEntity, all under the brutalmobs
 * namespace.
 */
package net.mcreator.brutalmobs.entity.model;

import net.mcreator.brutalmobs.entity.BrutalGhastEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BrutalGhastModel extends GeoModel<BrutalGhastEntity> {
	@Override
	public ResourceLocation getAnimationResource(BrutalGhastEntity entity) {
		// The animation and geometry files share the ghastgolem base name and do not depend on the
		// entity passed in.
		return new ResourceLocation("brutalmobs", "animations/ghastgolem.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BrutalGhastEntity entity) {
		return new ResourceLocation("brutalmobs", "geo/ghastgolem.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BrutalGhastEntity entity) {
		// The texture varies per entity: a getTexture() value of "red" resolves to
		// brutalmobs:textures/entities/red.png.
		return new ResourceLocation("brutalmobs", "textures/entities/" + entity.getTexture() + ".png");
	}

}
