/*
 * Checks the mod once it is loaded: how many entries it adds to each Forge registry, that its mob
 * types have attributes and client renderers, that its models, particle providers and item
 * property are in place, the defaults of its two game rules, and the setup of its two config
 * specs. Every count is filtered to the brutalmobs namespace, so entries from the game itself do
 * not change it.
 */
package net.mcreator.brutalmobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.mcreator.brutalmobs.configuration.ConfigCommonConfiguration;
import net.mcreator.brutalmobs.configuration.ConfigConfiguration;
import net.mcreator.brutalmobs.init.BrutalmobsModGameRules;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.mcreator.brutalmobs.client.model.ModelbulletCreeper;
import net.mcreator.brutalmobs.init.BrutalmobsModItems;
import net.mcreator.brutalmobs.init.BrutalmobsModParticleTypes;
import net.mcreator.brutalmobs.init.BrutalmobsModTabs;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import org.junit.jupiter.api.Test;

class ModLoadTest {
	/**
	 * Only keys whose namespace equals brutalmobs are counted.
	 */
	private static long ours(IForgeRegistry<?> registry) {
		return registry.getKeys().stream().filter(k -> k.m_135827_().equals("brutalmobs")).count();
	}

	@Test
	void everyRegistryHoldsItsEntries() {
		assertEquals("brutalmobs", ModFixture.HOST.modId());
		assertEquals(11, ours(ForgeRegistries.SOUND_EVENTS));
		assertEquals(8, ours(ForgeRegistries.PARTICLE_TYPES));
		assertEquals(26, ours(ForgeRegistries.ENTITY_TYPES));
		assertEquals(72, ours(ForgeRegistries.ITEMS));
		assertEquals(4, ours(ForgeRegistries.BLOCKS));
		assertEquals(8, ours(ForgeRegistries.MOB_EFFECTS));
		assertEquals(6, ours(ForgeRegistries.POTIONS));
		assertEquals(1, ours(ForgeRegistries.ENCHANTMENTS));
		assertEquals(1, ours(ForgeRegistries.BLOCK_ENTITY_TYPES));
		// The creative tab only has to list more than 60 items, not an exact count.
		assertTrue(BrutalmobsModTabs.BRUTAL_MOBS.get().m_261235_().size() > 60);
		// A fresh server's command tree must have a root child named ironlaw_set.
		assertTrue(ModFixture.freshLevel().m_7654_().m_129892_().m_82094_().getRoot().getChild("ironlaw_set") != null);
	}

	@Test
	void everyMobTypeHasAttributesAndTheClientPartsAreRegistered() {
		List<EntityType<?>> types = ForgeRegistries.ENTITY_TYPES.getValues().stream().filter(t -> "brutalmobs".equals(ForgeRegistries.ENTITY_TYPES.getKey(t).m_135827_())).toList();
		// 21 of the mod's entity types have default attributes; the other types have none.
		assertEquals(21, types.stream().filter(DefaultAttributes::m_22301_).count());
		// Every one of the mod's entity types, not just those with attributes, must have a
		// renderer provider.
		assertTrue(types.stream().allMatch(EntityRenderers.PROVIDERS::containsKey));
		assertTrue(EntityModelSet.ROOTS.containsKey(ModelbulletCreeper.LAYER_LOCATION));
		// Each particle type in the mod's registry needs a provider in the client's particle
		// providers map.
		assertTrue(BrutalmobsModParticleTypes.REGISTRY.getEntries().stream().allMatch(p -> Minecraft.m_91087_().f_91061_.providers.containsKey(p.get())));
		assertTrue(ItemProperties.m_117829_(BrutalmobsModItems.GREEDY_BLADE.get(), new ResourceLocation("brutalmobs:greedy_blade_level")) != null);
	}

	@Test
	void gameRulesHoldTheirDefaults() {
		GameRules rules = ModFixture.freshLevel().m_6106_().m_5470_();
		// The default brutal spawn chance is 4 and the special spawn chance is 1.
		assertEquals(4, rules.m_46215_(BrutalmobsModGameRules.BRUTAL_MOB_SPAWN_CHANCE));
		assertEquals(1, rules.m_46215_(BrutalmobsModGameRules.BRUTAL_MOBS_SPECIAL_SPAWN_CHANCE));
	}

	@Test
	void bothConfigSpecsAreCommonWithDistinctFilesAndDefaults() {
		List<ModConfig> configs = ModLoadingContext.get().getConfigs().stream().filter(c -> "brutalmobs".equals(c.getModId())).toList();
		assertEquals(2, configs.size());
		assertTrue(configs.stream().allMatch(c -> c.getType() == ModConfig.Type.COMMON));
		assertTrue(configs.stream().anyMatch(c -> c.getSpec() == ConfigCommonConfiguration.SPEC));
		assertTrue(configs.stream().anyMatch(c -> c.getSpec() == ConfigConfiguration.SPEC));
		// With exactly two configs, comparing the first and second file names shows they differ.
		assertTrue(!configs.get(0).getFileName().equals(configs.get(1).getFileName()));
		assertEquals("FFP", ConfigConfiguration.DISPLAY_NORMAL_BEAM.get());
		// These two defaults come one from each spec.
		assertEquals(300.0, ConfigCommonConfiguration.BRUTAL_CREEPER_DURATION_BEFORE_EXPLOSION.get());
	}
}
