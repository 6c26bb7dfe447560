/*
 * Renders the soul fabricator block entity through GeckoLib, drawing it with
 * SoulFabricatorBlockModel.
 */
package net.mcreator.brutalmobs.block.renderer;

import net.mcreator.brutalmobs.block.entity.SoulFabricatorTileEntity;
import net.mcreator.brutalmobs.block.model.SoulFabricatorBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class SoulFabricatorTileRenderer extends GeoBlockRenderer<SoulFabricatorTileEntity> {
	public SoulFabricatorTileRenderer() {
		super(new SoulFabricatorBlockModel());
	}

	@Override
	public RenderType getRenderType(SoulFabricatorTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Ignores the passed texture and uses the model's own texture location. That location is
		// the same fixed soul_fabricator.png for every block entity, so all of them look alike.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
