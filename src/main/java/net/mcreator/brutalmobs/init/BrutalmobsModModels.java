/*
 * Client-only and on the mod event bus: when Forge asks for entity layer definitions, this links
 * the bullet creeper model's layer location to the static method that builds its mesh, so
 * renderers can bake that model later.
 */
package net.mcreator.brutalmobs.init;

import net.mcreator.brutalmobs.client.model.ModelbulletCreeper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BrutalmobsModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(ModelbulletCreeper.LAYER_LOCATION, ModelbulletCreeper::createBodyLayer);
	}
}
