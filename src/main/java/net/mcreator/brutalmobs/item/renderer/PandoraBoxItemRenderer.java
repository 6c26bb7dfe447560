/*
 * Draws the pandora box item through GeckoLib with PandoraBoxModel; only the render type is
 * changed from the default.
 */
package net.mcreator.brutalmobs.item.renderer;

import net.mcreator.brutalmobs.item.PandoraBoxItem;
import net.mcreator.brutalmobs.item.model.PandoraBoxModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class PandoraBoxItemRenderer extends GeoItemRenderer<PandoraBoxItem> {
	public PandoraBoxItemRenderer() {
		super(new PandoraBoxModel());
	}

	/**
	 * The texture argument is not used; the render type is built from whatever texture the model
	 * reports.
	 */
	@Override
	public RenderType getRenderType(PandoraBoxItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
