/*
 * Declares the mod's four blocks in a Forge deferred register under the brutalmobs namespace, so
 * each block is created and registered during the block registry event rather than when the class
 * loads.
 */
package net.mcreator.brutalmobs.init;

import net.mcreator.brutalmobs.block.ParalysisTrapBlock;
import net.mcreator.brutalmobs.block.SoulFabricatorBlock;
import net.mcreator.brutalmobs.block.StickyTNTBlock;
import net.mcreator.brutalmobs.block.WebTrapBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BrutalmobsModBlocks {
	/**
	 * Nothing here is registered until this register is attached to the mod event bus; the
	 * suppliers run only then.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS,
			"brutalmobs");
	/**
	 * The id is combined with the namespace, giving brutalmobs:web_trap; calling get() on the
	 * handle before registration has run throws.
	 */
	public static final RegistryObject<Block> WEB_TRAP = REGISTRY.register("web_trap", () -> new WebTrapBlock());
	public static final RegistryObject<Block> PARALYSIS_TRAP = REGISTRY.register("paralysis_trap",
			() -> new ParalysisTrapBlock());
	/**
	 * Every name in one register must be unique, because a duplicate name is rejected at
	 * registration.
	 */
	public static final RegistryObject<Block> STICKY_TNT = REGISTRY.register("sticky_tnt", () -> new StickyTNTBlock());
	public static final RegistryObject<Block> SOUL_FABRICATOR = REGISTRY.register("soul_fabricator",
			() -> new SoulFabricatorBlock());
}
