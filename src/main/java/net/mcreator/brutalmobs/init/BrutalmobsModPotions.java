/*
 * Registers six brewable potions, each carrying one of the mod's own effects through a deferred
 * register. A potion's effect is fetched with get() inside its supplier, so the effect register
 * has to have run first. Every instance uses ambient false and visible true, giving normal
 * particles. Durations are in game ticks, at 20 per second.
 */
package net.mcreator.brutalmobs.init;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BrutalmobsModPotions {
	public static final DeferredRegister<Potion> REGISTRY = DeferredRegister.create(ForgeRegistries.POTIONS, "brutalmobs");
	/**
	 * 900 ticks is 45 seconds, and amplifier 0 is level I. The long version below doubles the time
	 * to 1800 ticks, which is 90 seconds.
	 */
	public static final RegistryObject<Potion> POTION_OF_SEQUELAE = REGISTRY.register("potion_of_sequelae",
			() -> new Potion(new MobEffectInstance(BrutalmobsModMobEffects.SEQUELAE.get(), 900, 0, false, true)));
	public static final RegistryObject<Potion> POTION_OF_SEQUELAE_LONG_VERSION = REGISTRY.register("potion_of_sequelae_long_version",
			() -> new Potion(new MobEffectInstance(BrutalmobsModMobEffects.SEQUELAE.get(), 1800, 0, false, true)));
	/**
	 * 3600 ticks gives 3 minutes of the parasitism immunity effect.
	 */
	public static final RegistryObject<Potion> IMMUNE_PARASITISMPOSION = REGISTRY.register("immune_parasitismposion",
			() -> new Potion(new MobEffectInstance(BrutalmobsModMobEffects.IMMUNE_PARASITISM.get(), 3600, 0, false, true)));
	/**
	 * The anesthetic applies the pass-out effect for 600 ticks, which is 30 seconds. The long
	 * anesthetic stretches this to 900 ticks, which is 45 seconds.
	 */
	public static final RegistryObject<Potion> ANESTHETIC = REGISTRY.register("anesthetic", () -> new Potion(new MobEffectInstance(BrutalmobsModMobEffects.PASS_OUT.get(), 600, 0, false, true)));
	public static final RegistryObject<Potion> LONG_ANESTHETIC = REGISTRY.register("long_anesthetic",
			() -> new Potion(new MobEffectInstance(BrutalmobsModMobEffects.PASS_OUT.get(), 900, 0, false, true)));
	/**
	 * Amplifier 1 is level II, so this potion trades nothing in time against the long version: it
	 * keeps 1800 ticks and adds one level.
	 */
	public static final RegistryObject<Potion> STRONG_SEQUELAE = REGISTRY.register("strong_sequelae",
			() -> new Potion(new MobEffectInstance(BrutalmobsModMobEffects.SEQUELAE.get(), 1800, 1, false, true)));
}
