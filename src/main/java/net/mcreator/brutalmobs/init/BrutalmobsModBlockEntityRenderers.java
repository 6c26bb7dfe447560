package net.mcreator.brutalmobs.init;

import net.mcreator.brutalmobs.block.renderer.SoulFabricatorTileRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only subscriber on the mod bus: the GeckoLib renderer of the soul fabricator's block
 * entity.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BrutalmobsModBlockEntityRenderers {
	@SubscribeEvent
	public static void registerBlockEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The context is unused and a new renderer is made per call. Because the subscriber is
		// client-only, the server never loads this renderer.
		event.registerBlockEntityRenderer(BrutalmobsModBlockEntities.SOUL_FABRICATOR.get(), context -> new SoulFabricatorTileRenderer());
	}
}
