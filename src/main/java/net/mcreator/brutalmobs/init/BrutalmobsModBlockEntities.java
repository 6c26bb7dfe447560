package net.mcreator.brutalmobs.init;

import net.mcreator.brutalmobs.block.entity.SoulFabricatorTileEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Block entity types; REGISTRY must be attached to the mod event bus after the blocks', since the
 * supplier reads the registered block.
 */
public class BrutalmobsModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "brutalmobs");
	/**
	 * Saved worlds refer to this type by the id soul_fabricator. Renaming it orphans existing
	 * block entities, and only the soul fabricator block is listed as a valid holder.
	 */
	public static final RegistryObject<BlockEntityType<SoulFabricatorTileEntity>> SOUL_FABRICATOR = REGISTRY.register("soul_fabricator",
			() -> BlockEntityType.Builder.m_155273_(SoulFabricatorTileEntity::new, BrutalmobsModBlocks.SOUL_FABRICATOR.get()).m_58966_(null));
}
