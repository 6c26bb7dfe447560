/*
 * Draws the witch mask as GeckoLib armor using the witch mask model, with a render type built from
 * the item's own texture.
 */
package net.mcreator.brutalmobs.client.renderer;

import net.mcreator.brutalmobs.item.WitchMaskItem;
import net.mcreator.brutalmobs.item.model.WitchMaskModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class WitchMaskArmorRenderer extends GeoArmorRenderer<WitchMaskItem> {
	public WitchMaskArmorRenderer() {
		super(new WitchMaskModel());
		// Each of the eight slot fields gets its own parentless bone named after its slot, so none
		// of them is null before any rendering.
		this.head = new GeoBone(null, "armorHead", false, 0.0, false, false);
		this.body = new GeoBone(null, "armorBody", false, 0.0, false, false);
		this.rightArm = new GeoBone(null, "armorRightArm", false, 0.0, false, false);
		this.leftArm = new GeoBone(null, "armorLeftArm", false, 0.0, false, false);
		this.rightLeg = new GeoBone(null, "armorRightLeg", false, 0.0, false, false);
		this.leftLeg = new GeoBone(null, "armorLeftLeg", false, 0.0, false, false);
		this.rightBoot = new GeoBone(null, "armorRightBoot", false, 0.0, false, false);
		this.leftBoot = new GeoBone(null, "armorLeftBoot", false, 0.0, false, false);
	}

	@Override
	public RenderType getRenderType(WitchMaskItem animatable, ResourceLocation texture,
			MultiBufferSource bufferSource, float partialTick) {
		// The passed texture, buffer source and partial tick are not used; the render type is
		// derived afresh from getTextureLocation for the animatable.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
