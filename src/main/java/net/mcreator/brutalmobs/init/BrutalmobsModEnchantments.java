/*
 * Holds the mod's single enchantment in a Forge deferred register, so it is built during the
 * enchantment registry event.
 */
package net.mcreator.brutalmobs.init;

import net.mcreator.brutalmobs.enchantment.MagneticFieldEnchantment;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BrutalmobsModEnchantments {
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS,
			"brutalmobs");
	/**
	 * Registered as brutalmobs:magnetic_field; the supplier builds the enchantment only when the
	 * register fires, and the handle resolves after that.
	 */
	public static final RegistryObject<Enchantment> MAGNETIC_FIELD = REGISTRY.register("magnetic_field",
			() -> new MagneticFieldEnchantment());
}
