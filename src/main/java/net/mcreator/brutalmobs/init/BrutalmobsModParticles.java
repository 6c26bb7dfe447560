/*
 * Client-only and on the mod event bus: when Forge collects particle providers, each of the mod's
 * eight particle types is paired with its particle class's provider. Forge loads the sprites named
 * in that type's particle definition and passes them in as a sprite set, so the provider can give
 * each spawned particle its textures. Every line calls get() on a registry entry, which works only
 * because particle types are registered before this event fires.
 */
package net.mcreator.brutalmobs.init;

import net.mcreator.brutalmobs.client.particle.BrutalBlazeMissingTextureParticle;
import net.mcreator.brutalmobs.client.particle.BrutalWitchShieldParticle;
import net.mcreator.brutalmobs.client.particle.ElectricParticle;
import net.mcreator.brutalmobs.client.particle.GreenFlameParticle;
import net.mcreator.brutalmobs.client.particle.RedflameParticle;
import net.mcreator.brutalmobs.client.particle.ShadeParticle;
import net.mcreator.brutalmobs.client.particle.SoulChainLongParticle;
import net.mcreator.brutalmobs.client.particle.SoulChainParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BrutalmobsModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// registerSpriteSet expects a factory that takes the loaded sprite set and returns a
		// provider. A type left out of this list has no provider, so the client cannot render it
		// when it is spawned.
		event.registerSpriteSet(BrutalmobsModParticleTypes.ELECTRIC.get(), ElectricParticle::provider);
		event.registerSpriteSet(BrutalmobsModParticleTypes.BRUTAL_BLAZE_MISSING_TEXTURE.get(), BrutalBlazeMissingTextureParticle::provider);
		event.registerSpriteSet(BrutalmobsModParticleTypes.REDFLAME.get(), RedflameParticle::provider);
		event.registerSpriteSet(BrutalmobsModParticleTypes.GREEN_FLAME.get(), GreenFlameParticle::provider);
		event.registerSpriteSet(BrutalmobsModParticleTypes.SHADE.get(), ShadeParticle::provider);
		event.registerSpriteSet(BrutalmobsModParticleTypes.BRUTAL_WITCH_SHIELD.get(), BrutalWitchShieldParticle::provider);
		event.registerSpriteSet(BrutalmobsModParticleTypes.SOUL_CHAIN.get(), SoulChainParticle::provider);
		event.registerSpriteSet(BrutalmobsModParticleTypes.SOUL_CHAIN_LONG.get(), SoulChainLongParticle::provider);
	}
}
