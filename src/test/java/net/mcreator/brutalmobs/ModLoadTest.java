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
import org.junit.jupiter.api.Test;

class ModLoadTest {
	private static long ours(IForgeRegistry<?> registry) {
		return registry.getKeys().stream().filter(k -> k.m_135827_().equals("brutalmobs")).count();
	}

	@Test
	void registriesInTheBuildHoldTheirEntries() {
		assertEquals("brutalmobs", ModFixture.HOST.modId());
		assertEquals(11, ours(ForgeRegistries.SOUND_EVENTS));
		assertEquals(8, ours(ForgeRegistries.PARTICLE_TYPES));
		assertTrue(ForgeRegistries.PARTICLE_TYPES.containsKey(new ResourceLocation("brutalmobs", "soul_chain_long")));
	}

	@Test
	void gameRulesHoldTheirDefaults() {
		GameRules rules = ModFixture.freshLevel().m_6106_().m_5470_();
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
		assertTrue(!configs.get(0).getFileName().equals(configs.get(1).getFileName()));
		assertEquals("FFP", ConfigConfiguration.DISPLAY_NORMAL_BEAM.get());
		assertEquals(300.0, ConfigCommonConfiguration.DCDBE.get());
	}
}
