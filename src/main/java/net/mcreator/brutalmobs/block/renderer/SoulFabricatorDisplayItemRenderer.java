/*
 * Renders the soul fabricator display item through GeckoLib, drawing it with
 * SoulFabricatorDisplayModel.
 */
package net.mcreator.brutalmobs.block.renderer;

import net.mcreator.brutalmobs.block.display.SoulFabricatorDisplayItem;
import net.mcreator.brutalmobs.block.model.SoulFabricatorDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class SoulFabricatorDisplayItemRenderer extends GeoItemRenderer<SoulFabricatorDisplayItem> {
	public SoulFabricatorDisplayItemRenderer() {
		super(new SoulFabricatorDisplayModel());
	}

	@Override
	public RenderType getRenderType(SoulFabricatorDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Ignores the texture argument and asks the renderer for the model's texture. For every
		// item this is the fixed soul_fabricator.png, drawn with the render type built here.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
