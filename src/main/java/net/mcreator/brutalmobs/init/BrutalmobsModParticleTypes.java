/*
 * Declares the mod's eight particle types through a deferred register under the "brutalmobs"
 * namespace. These are data-free particles: spawning one needs only the type itself. The client
 * particle class looks the types up by these fields to attach sprites and providers, so the
 * register must be on the mod bus before that step.
 */
package net.mcreator.brutalmobs.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BrutalmobsModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "brutalmobs");
	/**
	 * The boolean is the type's override-limiter flag. Types built with true, such as electric,
	 * redflame, green_flame and soul_chain, are spawned even where the client's particle limiting
	 * would drop them. Types built with false follow the normal limits.
	 */
	public static final RegistryObject<SimpleParticleType> ELECTRIC = REGISTRY.register("electric", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> BRUTAL_BLAZE_MISSING_TEXTURE = REGISTRY.register("brutal_blaze_missing_texture", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> REDFLAME = REGISTRY.register("redflame", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> GREEN_FLAME = REGISTRY.register("green_flame", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SHADE = REGISTRY.register("shade", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> BRUTAL_WITCH_SHIELD = REGISTRY.register("brutal_witch_shield", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SOUL_CHAIN = REGISTRY.register("soul_chain", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> SOUL_CHAIN_LONG = REGISTRY.register("soul_chain_long", () -> new SimpleParticleType(false));
}
