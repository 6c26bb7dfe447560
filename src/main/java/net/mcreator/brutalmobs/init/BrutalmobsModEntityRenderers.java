/*
 * Binds each of the mod's 26 entity types to the renderer the client uses to draw it, during
 * Forge's renderer registration event. Each call pairs an entity type from BrutalmobsModEntities
 * with a constructor reference, which the game calls later to build the renderer from a renderer
 * context. Most mobs get a renderer class of their own. Four entities reuse vanilla
 * ThrownItemRenderer, which draws an entity as a flat item sprite.
 */
package net.mcreator.brutalmobs.init;

import net.mcreator.brutalmobs.client.renderer.BabySpiderRenderer;
import net.mcreator.brutalmobs.client.renderer.BrutalBlazeRenderer;
import net.mcreator.brutalmobs.client.renderer.BrutalCaveSpiderRenderer;
import net.mcreator.brutalmobs.client.renderer.BrutalCreeperRenderer;
import net.mcreator.brutalmobs.client.renderer.BrutalDrownedRenderer;
import net.mcreator.brutalmobs.client.renderer.BrutalEnderManRenderer;
import net.mcreator.brutalmobs.client.renderer.BrutalGhastRenderer;
import net.mcreator.brutalmobs.client.renderer.BrutalHuskRenderer;
import net.mcreator.brutalmobs.client.renderer.BrutalSilverFishRenderer;
import net.mcreator.brutalmobs.client.renderer.BrutalSkeletonBulletCreeperRenderer;
import net.mcreator.brutalmobs.client.renderer.BrutalSkeletonRenderer;
import net.mcreator.brutalmobs.client.renderer.BrutalSlimeRenderer;
import net.mcreator.brutalmobs.client.renderer.BrutalSpiderRenderer;
import net.mcreator.brutalmobs.client.renderer.BrutalWitchRenderer;
import net.mcreator.brutalmobs.client.renderer.BrutalWitherSkeletonRenderer;
import net.mcreator.brutalmobs.client.renderer.BrutalZombieRenderer;
import net.mcreator.brutalmobs.client.renderer.BrutalZombieVillagerRenderer;
import net.mcreator.brutalmobs.client.renderer.BrutalZombifiedPiglinRenderer;
import net.mcreator.brutalmobs.client.renderer.HustleTargetEntityRenderer;
import net.mcreator.brutalmobs.client.renderer.PhototacticImpalerRenderer;
import net.mcreator.brutalmobs.client.renderer.TheDeathRenderer;
import net.mcreator.brutalmobs.client.renderer.WormholeRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Dist.CLIENT keeps this class from loading on a dedicated server, where the client renderer
 * classes it references are absent. RegisterRenderers is fired on the MOD bus, so subscribing to
 * the game bus instead would mean this method never runs.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BrutalmobsModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(BrutalmobsModEntities.BRUTAL_ZOMBIE.get(), BrutalZombieRenderer::new);
		event.registerEntityRenderer(BrutalmobsModEntities.BRUTAL_CREEPER.get(), BrutalCreeperRenderer::new);
		event.registerEntityRenderer(BrutalmobsModEntities.BRUTAL_SPIDER.get(), BrutalSpiderRenderer::new);
		event.registerEntityRenderer(BrutalmobsModEntities.BABY_SPIDER.get(), BabySpiderRenderer::new);
		event.registerEntityRenderer(BrutalmobsModEntities.BRUTAL_SKELETON.get(), BrutalSkeletonRenderer::new);
		// ThrownItemRenderer only accepts entities that can supply an item to display. The entity
		// class behind this type must meet that contract, and so must the three other entities
		// registered with ThrownItemRenderer below.
		event.registerEntityRenderer(BrutalmobsModEntities.BRUTAL_SKELETON_BONE_ATTACK.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(BrutalmobsModEntities.BRUTAL_SKELETON_BULLET_CREEPER.get(), BrutalSkeletonBulletCreeperRenderer::new);
		event.registerEntityRenderer(BrutalmobsModEntities.SMALL_WEB.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(BrutalmobsModEntities.BRUTAL_ENDER_MAN.get(), BrutalEnderManRenderer::new);
		event.registerEntityRenderer(BrutalmobsModEntities.BRUTAL_SLIME.get(), BrutalSlimeRenderer::new);
		event.registerEntityRenderer(BrutalmobsModEntities.BRUTAL_SILVER_FISH.get(), BrutalSilverFishRenderer::new);
		event.registerEntityRenderer(BrutalmobsModEntities.BRUTAL_DROWNED.get(), BrutalDrownedRenderer::new);
		event.registerEntityRenderer(BrutalmobsModEntities.THE_DEATH.get(), TheDeathRenderer::new);
		event.registerEntityRenderer(BrutalmobsModEntities.BRUTAL_GHAST.get(), BrutalGhastRenderer::new);
		event.registerEntityRenderer(BrutalmobsModEntities.HUSTLE_TARGET_ENTITY.get(), HustleTargetEntityRenderer::new);
		event.registerEntityRenderer(BrutalmobsModEntities.BRUTAL_BLAZE_R_BALL.get(), ThrownItemRenderer::new);
		event.registerEntityRenderer(BrutalmobsModEntities.BRUTAL_BLAZE.get(), BrutalBlazeRenderer::new);
		event.registerEntityRenderer(BrutalmobsModEntities.BRUTAL_HUSK.get(), BrutalHuskRenderer::new);
		event.registerEntityRenderer(BrutalmobsModEntities.BRUTAL_ZOMBIFIED_PIGLIN.get(), BrutalZombifiedPiglinRenderer::new);
		event.registerEntityRenderer(BrutalmobsModEntities.BRUTAL_CAVE_SPIDER.get(), BrutalCaveSpiderRenderer::new);
		event.registerEntityRenderer(BrutalmobsModEntities.BRUTAL_ZOMBIE_VILLAGER.get(), BrutalZombieVillagerRenderer::new);
		event.registerEntityRenderer(BrutalmobsModEntities.PHOTOTACTIC_IMPALER.get(), PhototacticImpalerRenderer::new);
		event.registerEntityRenderer(BrutalmobsModEntities.BRUTAL_WITHER_SKELETON.get(), BrutalWitherSkeletonRenderer::new);
		event.registerEntityRenderer(BrutalmobsModEntities.BRUTAL_WITCH.get(), BrutalWitchRenderer::new);
		event.registerEntityRenderer(BrutalmobsModEntities.SOULBINDING_CHAIN_ENTITY.get(), ThrownItemRenderer::new);
		// Any entity type added to BrutalmobsModEntities needs a matching line here, or the client
		// has no renderer to draw it.
		event.registerEntityRenderer(BrutalmobsModEntities.WORMHOLE.get(), WormholeRenderer::new);
	}
}
