/*
 * Registers the mod's eight status effects with Forge under the "brutalmobs" namespace through one
 * deferred register. Each RegistryObject holds a supplier, so the effect object is built only when
 * Forge fires effect registration. REGISTRY has to be handed to the mod event bus before then, or
 * none of these entries exist. Calling get() on a field works only after that registration has
 * run, which is why other registries, such as the potions, read these fields only inside their own
 * suppliers.
 */
package net.mcreator.brutalmobs.init;

import net.mcreator.brutalmobs.potion.BoundAdherentMobEffect;
import net.mcreator.brutalmobs.potion.EdelectrocutMobEffect;
import net.mcreator.brutalmobs.potion.ImmuneParasitismMobEffect;
import net.mcreator.brutalmobs.potion.ImprisonedMobEffect;
import net.mcreator.brutalmobs.potion.ParasitizedMobEffect;
import net.mcreator.brutalmobs.potion.PassOutMobEffect;
import net.mcreator.brutalmobs.potion.SequelaeMobEffect;
import net.mcreator.brutalmobs.potion.ViolentRottenFleshTagMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BrutalmobsModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "brutalmobs");
	public static final RegistryObject<MobEffect> PARASITIZED = REGISTRY.register("parasitized", () -> new ParasitizedMobEffect());
	/**
	 * The string, not the class name, becomes the effect's id "brutalmobs:electrocut". Changing
	 * the string changes the id that saved effects and commands refer to.
	 */
	public static final RegistryObject<MobEffect> ELECTROCUT = REGISTRY.register("electrocut", () -> new EdelectrocutMobEffect());
	public static final RegistryObject<MobEffect> SEQUELAE = REGISTRY.register("sequelae", () -> new SequelaeMobEffect());
	public static final RegistryObject<MobEffect> VIOLENT_ROTTEN_FLESH_TAG = REGISTRY.register("violent_rotten_flesh_tag", () -> new ViolentRottenFleshTagMobEffect());
	public static final RegistryObject<MobEffect> IMMUNE_PARASITISM = REGISTRY.register("immune_parasitism", () -> new ImmuneParasitismMobEffect());
	public static final RegistryObject<MobEffect> PASS_OUT = REGISTRY.register("pass_out", () -> new PassOutMobEffect());
	public static final RegistryObject<MobEffect> BOUND_ADHERENT = REGISTRY.register("bound_adherent", () -> new BoundAdherentMobEffect());
	public static final RegistryObject<MobEffect> IMPRISONED = REGISTRY.register("imprisoned", () -> new ImprisonedMobEffect());
}
