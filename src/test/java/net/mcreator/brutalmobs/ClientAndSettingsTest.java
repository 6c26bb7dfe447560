/*
 * Tests the mod's client drawing and its settings against the shared client instance MC. The HUD
 * is rendered into a GuiGraphics that records each call as a method name and an argument list.
 * Particles are spawned and aged by the client's particle engine. Item properties, config values
 * and game rules are set and then read back through the mod's behaviour. Config values and HUD
 * state live in shared static objects, so each test that changes one puts it back in a finally
 * block for the tests that follow.
 */
package net.mcreator.brutalmobs;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.BufferBuilder;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.mcreator.brutalmobs.configuration.ConfigConfiguration;
import net.mcreator.brutalmobs.entity.BrutalZombifiedPiglinEntity;
import net.mcreator.brutalmobs.init.BrutalmobsModEntities;
import net.mcreator.brutalmobs.init.BrutalmobsModGameRules;
import net.mcreator.brutalmobs.init.BrutalmobsModItems;
import net.mcreator.brutalmobs.init.BrutalmobsModMobEffects;
import net.mcreator.brutalmobs.init.BrutalmobsModParticleTypes;
import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.LerpingBossEvent;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

/** Issue 13 job 5: the display settings and the game rules as the code reads them, and the client parts drawing. */
class ClientAndSettingsTest {
	private static final Minecraft MC = Minecraft.m_91087_();

	/**
	 * Renders the in-game HUD once, at partial tick 0, into a fresh recorder and returns its list
	 * of draws.
	 */
	private static List<GuiGraphics.Draw> drawHud() {
		GuiGraphics graphics = new GuiGraphics();
		MC.f_91065_.m_280421_(graphics, 0);
		return graphics.draws;
	}

	private static boolean drewText(List<GuiGraphics.Draw> draws, String text, int y) {
		// Matches a drawString call by its first argument's text and by its third argument, the y
		// coordinate, ignoring the other arguments.
		return draws.stream().anyMatch(d -> d.method().equals("drawString") && d.args().get(0).toString().equals(text) && d.args().get(2).equals(y));
	}

	private static LocalPlayer localPlayer() {
		// Making a server player through the fixture is what gives the client its local player,
		// which is then read back from MC.
		ModFixture.player(ModFixture.freshLevel());
		return MC.f_91074_;
	}

	@Test
	void hudOverlaysShowTheLightDevourerSkillsThePandoraBoxAndTheViolentFleshTint() {
		LocalPlayer local = localPlayer();
		int w = MC.m_91268_().m_85445_(), h = MC.m_91268_().m_85446_();
		try {
			ItemStack devourer = new ItemStack(BrutalmobsModItems.LIGHT_DEVOURER.get());
			devourer.m_41784_().m_128347_("Skill", 1);
			devourer.m_41784_().m_128347_("Skill1Cooldown", 300);
			devourer.m_41784_().m_128347_("Skill2Cooldown", 25);
			local.m_21008_(InteractionHand.OFF_HAND, devourer);
			List<GuiGraphics.Draw> draws = drawHud();
			// Cooldowns are stored in ticks and shown as seconds with one decimal: 300 / 20 gives
			// 15.0, and 25 / 20 = 1.25 shows as 1.3. The third skill has no cooldown set, so its
			// line shows none.
			assertTrue(drewText(draws, "item.brutalmobs.light_devourer.skill1 (15.0)", h - 40));
			assertTrue(drewText(draws, "item.brutalmobs.light_devourer.skill2 (1.3)", h - 30));
			assertTrue(drewText(draws, "item.brutalmobs.light_devourer.skill3 ", h - 20));
			// Skill 1 marks the row at h - 30, which is the second row, so the skill index counts
			// from 0. The four draws are the three rows plus the marker.
			assertTrue(drewText(draws, ">", h - 30), "the picked skill is marked");
			assertEquals(4, draws.size());
			// Skill 3 lies past the last row index, 2, and draws nothing at all.
			devourer.m_41784_().m_128347_("Skill", 3);
			assertTrue(drawHud().isEmpty(), "no skill list in daylight mode");
			local.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);

			ItemStack box = new ItemStack(BrutalmobsModItems.PANDORA_BOX.get());
			box.m_41784_().m_128347_("SavedDamage", 40);
			box.m_41784_().m_128347_("Magnification", 2.46);
			local.m_21008_(InteractionHand.MAIN_HAND, box);
			draws = drawHud();
			assertTrue(drewText(draws, "item.brutalmobs.pandora_box.descr_saved40.0", h - 30));
			// The magnification is also printed with one decimal, so 2.46 becomes 2.5, and the
			// saved damage 40 becomes 40.0.
			assertTrue(drewText(draws, "item.brutalmobs.pandora_box.descr_magnification2.5", h - 20));
			ConfigConfiguration.DISPLAY_PANDORA_BOX_INFO_IN_HUD.set(false);
			assertTrue(drawHud().isEmpty(), "the display setting hides it");
			ConfigConfiguration.DISPLAY_PANDORA_BOX_INFO_IN_HUD.set(true);
			local.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);

			local.m_7292_(new MobEffectInstance(BrutalmobsModMobEffects.VIOLENT_ROTTEN_FLESH_TAG.get(), 300, 0));
			// With the tag effect active, the whole HUD is one full-screen blit of the overlay
			// texture, stretched to the window's width w and height h.
			assertEquals(List.of(new GuiGraphics.Draw("blit", List.of(new ResourceLocation("brutalmobs:textures/screens/violent_rotten_flesh_overlay.png"), 0, 0, 0f, 0f, w, h, w, h))),
					drawHud());
		} finally {
			ConfigConfiguration.DISPLAY_PANDORA_BOX_INFO_IN_HUD.set(true);
			local.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
			local.m_21008_(InteractionHand.OFF_HAND, ItemStack.f_41583_);
			local.m_21195_(BrutalmobsModMobEffects.VIOLENT_ROTTEN_FLESH_TAG.get());
		}
	}

	@Test
	void theDeathsBossBarReplacesTheDefaultBar() {
		ServerLevel level = ModFixture.freshLevel();
		Map<UUID, LerpingBossEvent> bars = MC.f_91065_.m_93090_().f_93699_;
		// Only the translatable name that the death entity gives itself selects the custom bar.
		Component deathName = BrutalmobsModEntities.THE_DEATH.get().m_20615_(level).m_5446_();
		try {
			for (float progress : new float[] {0.5f, 1.5f}) {
				bars.clear();
				UUID id = UUID.randomUUID();
				bars.put(id, new LerpingBossEvent(id, deathName, progress, BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.PROGRESS));
				List<GuiGraphics.Draw> draws = drawHud();
				assertEquals(new ResourceLocation("brutalmobs:textures/screens/the_death_boss_bar.png"), draws.get(0).args().get(0));
				assertEquals(new ResourceLocation("brutalmobs:textures/screens/the_death_boss_bar_filler.png"), draws.get(1).args().get(0));
				// Width 182 is the bar's full length: progress 0.5 fills 91, and 1.5 would give
				// 273 but is clamped to 182.
				assertEquals(progress < 1 ? 91 : 182, draws.get(1).args().get(5), "the fill is clamped to the bar");
				assertEquals(3, draws.size());
			}
			bars.clear();
			// A literal component with the same text as the death's name is not recognised, so
			// matching goes by the translatable name and not by the displayed string.
			for (Component other : List.of(Component.m_237115_("entity.minecraft.wither"), Component.m_237113_(deathName.getString()))) {
				UUID id = UUID.randomUUID();
				bars.put(id, new LerpingBossEvent(id, other, 0.5f, BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.PROGRESS));
			}
			List<GuiGraphics.Draw> draws = drawHud();
			// Two default bars at three draws each make six.
			assertEquals(6, draws.size());
			assertTrue(draws.stream().filter(d -> d.method().equals("blit")).allMatch(d -> d.args().get(0).equals(new ResourceLocation("textures/gui/bars.png"))),
					"any other bar, or a literal name, keeps the default");
		} finally {
			bars.clear();
		}
	}

	@Test
	void theEightParticlesAreMadeDrawnAndAgedByTheClientEngine() {
		ModFixture.freshLevel();
		for (var type : BrutalmobsModParticleTypes.REGISTRY.getEntries()) {
			MC.f_91061_.particles.clear();
			MC.f_91073_.particles.clear();
			// Each registered type is spawned through the client level at 1, 65, 2 with an upward
			// speed of 0.1, which hands it to the particle engine.
			MC.f_91073_.m_7106_((SimpleParticleType) type.get(), 1, 65, 2, 0, 0.1, 0);
			assertEquals(1, MC.f_91061_.particles.size(), type.getId().toString());
			Particle particle = MC.f_91061_.particles.get(0);
			BufferBuilder buffer = new BufferBuilder();
			particle.m_5744_(buffer, new Camera(), 0);
			boolean chain = type.getId().m_135815_().startsWith("soul_chain");
			assertEquals(chain ? 8 : 4, buffer.vertices.size(), "one quad (both faces for a chain link)");
			int ticks = 0;
			// Ticks the whole client until the particle dies. The cap of 100 makes a particle that
			// never dies fail the lifetime check instead of hanging the test.
			while (particle.m_107276_() && ticks < 100) {
				MC.m_91398_();
				ticks++;
			}
			assertTrue(ticks > 1 && ticks < 40, type.getId() + " lives " + ticks);
			assertTrue(MC.f_91061_.particles.isEmpty());
			// Index 1 is used because the recorded list already holds the chain particle's own
			// spawn call at index 0.
			if (type.getId().m_135815_().equals("soul_chain_long"))
				assertEquals(ParticleTypes.f_123745_, MC.f_91073_.particles.get(1).type(), "the long chain leaves a flame");
		}
	}

	@Test
	void theFourItemPropertiesReadTheStackAndTheFlashingSetting() {
		// Each entry gives an item, its property name and the NBT key that property reads; the
		// lantern's key is a boolean, while the other two are doubles.
		Map<Item, String[]> properties = Map.of(BrutalmobsModItems.BRUTAL_SOUL_LANTERN.get(), new String[] {"brutal_soul_lantern_light", "Trigger"},
				BrutalmobsModItems.OXYGEN_CAPSULES.get(), new String[] {"oxygen_capsules_oxygen_used", "OxygenUsed"},
				BrutalmobsModItems.GREEDY_BLADE.get(), new String[] {"greedy_blade_level", "Level"});
		properties.forEach((item, p) -> {
			ItemStack stack = new ItemStack(item);
			var property = ItemProperties.m_117829_(item, new ResourceLocation("brutalmobs", p[0]));
			// A stack with no tag reads 0, and the property is read with no entity or level at
			// all.
			assertEquals(0, property.m_141951_(stack, null, null, 0));
			if (p[1].equals("Trigger"))
				stack.m_41784_().m_128379_(p[1], true);
			else
				stack.m_41784_().m_128347_(p[1], 1);
			assertEquals(1, property.m_141951_(stack, null, null, 0), p[0]);
		});
		var flashing = ItemProperties.m_117829_(BrutalmobsModItems.FLASHING_CODE.get(), new ResourceLocation("brutalmobs:flashing_code_flashingfast"));
		ItemStack code = new ItemStack(BrutalmobsModItems.FLASHING_CODE.get());
		assertEquals(0, flashing.m_141951_(code, null, null, 0), "flashing is off by default");
		// The flashing-code property follows only the ENABLE_FLASHING_EFFECTS setting. The setting
		// is shared, so it is reset to false in finally.
		ConfigConfiguration.ENABLE_FLASHING_EFFECTS.set(true);
		try {
			assertEquals(1, flashing.m_141951_(code, null, null, 0));
		} finally {
			ConfigConfiguration.ENABLE_FLASHING_EFFECTS.set(false);
		}
	}

	@Test
	void displaySettingsShapeTheShiningBeamAndThePiglinTexture() {
		ServerLevel level = ModFixture.freshLevel();
		ServerPlayer player = ModFixture.player(level);
		ItemStack scythe = new ItemStack(BrutalmobsModItems.SHINE_SCYTHE.get());
		// BlueAttack on the scythe in the main hand is what makes each tick emit the flame
		// particles counted below.
		scythe.m_41784_().m_128379_("BlueAttack", true);
		player.m_21008_(InteractionHand.MAIN_HAND, scythe);
		BrutalZombifiedPiglinEntity piglin = ModFixture.spawn(level, BrutalmobsModEntities.BRUTAL_ZOMBIFIED_PIGLIN.get(), 12, -12, MobSpawnType.MOB_SUMMONED);
		long[] flames = new long[3];
		String[] textures = new String[2];
		try {
			String[] modes = {"T", "F", "FFP"};
			for (int i = 0; i < 3; i++) {
				ConfigConfiguration.DISPLAY_NORMAL_BEAM.set(modes[i]);
				// The sanitized-texture setting is on only in the second pass, so textures[0] and
				// textures[1] hold the normal and the sanitized texture names.
				ConfigConfiguration.BRUTALZOMBIFIEDPIGLINSANITIZEDVERSION.set(i == 1);
				level.particles.clear();
				ModFixture.tick(1);
				flames[i] = level.particles.stream().filter(p -> p.type() == ParticleTypes.f_123745_ && p.to() == null).count();
				if (i < 2)
					textures[i] = piglin.getTexture();
			}
		} finally {
			ConfigConfiguration.DISPLAY_NORMAL_BEAM.set("FFP");
			ConfigConfiguration.BRUTALZOMBIFIEDPIGLINSANITIZEDVERSION.set(false);
		}
		assertTrue(flames[1] > 0);
		assertEquals(flames[0], 3 * flames[1], "the wide beam scatters 6 flames a point, the thin one 2");
		assertEquals(flames[0], flames[2], "first-person-only thinning: the server has no camera");
		assertArrayEquals(new String[] {"brutalzombified_piglin", "brutalzombifiedpiglinsanitizedversion"}, textures);
	}

	@Test
	void theFortressAndEndKindsReadTheSpecialChanceTheOthersTheNormalOne() {
		Map<String, Boolean> special = Map.of("zombified_piglin", true, "blaze", true, "wither_skeleton", true, "zombie", false, "enderman", false);
		// There are two passes, normal 0 with special 100 and then normal 100 with special 0, so
		// every kind meets a certain chance in exactly one of them.
		for (int normal : new int[] {0, 100}) {
			ServerLevel level = ModFixture.freshLevel();
			GameRules rules = level.m_6106_().m_5470_();
			rules.m_46170_(BrutalmobsModGameRules.BRUTAL_MOB_SPAWN_CHANCE).m_151489_(normal, level.m_7654_());
			rules.m_46170_(BrutalmobsModGameRules.BRUTAL_MOBS_SPECIAL_SPAWN_CHANCE).m_151489_(100 - normal, level.m_7654_());
			ServerLevel end = level.m_7654_().m_129880_(Level.f_46430_);
			// The ender man is spawned in the End, unlike the loop's mobs, to show that the same
			// kind reads the other chance there.
			Entity enderInEnd = ModFixture.spawn(end, EntityType.f_20566_, 0, 0, MobSpawnType.NATURAL);
			int x = 0;
			for (Map.Entry<String, Boolean> kind : special.entrySet()) {
				Entity mob = ModFixture.spawn(level, ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(kind.getKey())), x += 3, 0, MobSpawnType.NATURAL);
				ModFixture.tick(3);
				// A chance of 100 removes the mob within three ticks and a chance of 0 leaves it.
				// At normal 0 the fortress kinds go while the zombie and the enderman stay, and at
				// normal 100 it is the reverse.
				assertEquals(kind.getValue() == (normal == 0), mob.m_213877_(), kind.getKey() + " at normal " + normal);
			}
			assertEquals(normal == 0, enderInEnd.m_213877_(), "an ender man in the End reads the special chance");
		}
	}
}
