/*
 * Renders the mod's content into recording buffers and collects every texture in the brutalmobs
 * namespace; ours asserts that each one exists under assets/brutalmobs on the classpath. The first
 * test draws every registered mod entity, two items, the placed soul fabricator block entity and
 * the witch mask armor, and expects 23 distinct textures. The second puts a THE_DEATH boss bar and
 * a mob effect on the client and expects three mod blits from the gui.
 */
package net.mcreator.brutalmobs;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.BufferBuilder;
import com.mojang.blaze3d.vertex.PoseStack;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import net.mcreator.brutalmobs.block.entity.SoulFabricatorTileEntity;
import net.mcreator.brutalmobs.client.renderer.WitchMaskArmorRenderer;
import net.mcreator.brutalmobs.init.BrutalmobsModBlockEntities;
import net.mcreator.brutalmobs.init.BrutalmobsModBlocks;
import net.mcreator.brutalmobs.init.BrutalmobsModEntities;
import net.mcreator.brutalmobs.init.BrutalmobsModItems;
import net.mcreator.brutalmobs.init.BrutalmobsModMobEffects;
import net.mcreator.brutalmobs.item.WitchMaskItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.LerpingBossEvent;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.BossEvent;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

/** Issue 19: the renderers and overlays the mod registers draw from art shipped under assets/brutalmobs (GeckoLib fails on a missing geo or animation file). */
class RenderersTest {
	/**
	 * One client instance serves both tests, so the second test undoes the state it adds to it in
	 * its finally block.
	 */
	private static final Minecraft MC = Minecraft.m_91087_();

	/** The mod's own textures must ship with it; minecraft: ones are host data. */
	private static boolean ours(ResourceLocation texture) {
		// Textures of other namespaces return false without a check, so they never count as drawn;
		// for mod textures, a missing file fails the test here rather than returning false.
		if (!texture.m_135827_().equals("brutalmobs"))
			return false;
		assertNotNull(RenderersTest.class.getClassLoader().getResource("assets/brutalmobs/" + texture.m_135815_()), texture + " ships");
		return true;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	@Test
	void everyEntityTheGeckoLibItemsAndTheSoulFabricatorAreDrawnFromShippedArt() {
		ServerLevel level = ModFixture.freshLevel();
		ServerPlayer player = ModFixture.player(level);
		// A single BufferSource gathers every draw of the first part, and its buffers map, keyed
		// by RenderType, is where the textures are read back.
		MultiBufferSource.BufferSource buffers = new MultiBufferSource.BufferSource();
		Map<EntityType<?>, EntityRenderer<?>> renderers = EntityRenderers.m_174049_(new EntityRendererProvider.Context());
		for (RegistryObject<EntityType<?>> type : BrutalmobsModEntities.REGISTRY.getEntries()) {
			// A mod entity type with no renderer in the map yields null, and the render call below
			// then throws, failing the test.
			Entity entity = type.get().m_20615_(level);
			((EntityRenderer) renderers.get(type.get())).m_7392_(entity, 0, 0, new PoseStack(), buffers, 0);
		}
		for (Item item : List.of(BrutalmobsModItems.PANDORA_BOX.get(), BrutalmobsModItems.SOUL_FABRICATOR.get()))
			MC.m_91291_().m_269128_(new ItemStack(item), ItemDisplayContext.GUI, 0, OverlayTexture.f_118083_, new PoseStack(), buffers, level, 0);
		BlockPos pos = new BlockPos(3, 64, 3);
		// The block goes into the level at pos before the renderer receives the object m_7702_
		// gives for that pos, which is cast to SoulFabricatorTileEntity.
		level.m_46597_(pos, BrutalmobsModBlocks.SOUL_FABRICATOR.get().m_49966_());
		BlockEntityRenderer<SoulFabricatorTileEntity> fabricator = (BlockEntityRenderer<SoulFabricatorTileEntity>) BlockEntityRenderers
				.m_173598_(new BlockEntityRendererProvider.Context()).get(BrutalmobsModBlockEntities.SOUL_FABRICATOR.get());
		fabricator.m_6922_((SoulFabricatorTileEntity) level.m_7702_(pos), 0, new PoseStack(), buffers, 0, OverlayTexture.f_118083_);
		// A set, so a texture used by several renderers, or by both the item and the block, counts
		// once toward 23.
		Set<ResourceLocation> drawn = new HashSet<>();
		for (RenderType type : buffers.buffers.keySet())
			if (ours(type.texture()))
				drawn.add(type.texture());
		assertEquals(23, drawn.size(), "21 mobs (the projectiles drawn as items or with the vanilla creeper), the Pandora box, the soul fabricator (item and block)");

		// The mask's armor model draws into its own BufferBuilder rather than the shared
		// BufferSource, so its texture is checked separately instead of being counted in drawn.
		ItemStack mask = new ItemStack(BrutalmobsModItems.WITCH_MASK_HELMET.get());
		WitchMaskArmorRenderer armor = (WitchMaskArmorRenderer) IClientItemExtensions.of(mask).getHumanoidArmorModel(player, mask, EquipmentSlot.HEAD,
				new HumanoidModel<>(new ModelPart(List.of(), Map.of())));
		armor.m_7695_(new PoseStack(), new BufferBuilder(), 0, OverlayTexture.f_118083_, 1, 1, 1, 1);
		// ours returns true only for the brutalmobs namespace, so this also fails when the mask
		// uses a texture from another namespace.
		assertTrue(ours(armor.getTextureLocation((WitchMaskItem) mask.m_41720_())));
	}

	@Test
	void theOverlayTintAndTheDeathsBossBarAreDrawnFromShippedArt() {
		ServerLevel level = ModFixture.freshLevel();
		ModFixture.player(level);
		LocalPlayer local = MC.f_91074_;
		// Putting an entry straight into this map gives the gui a boss bar to draw; the THE_DEATH
		// entity created below only supplies the bar's name and is never added to the level.
		Map<UUID, LerpingBossEvent> bars = MC.f_91065_.m_93090_().f_93699_;
		UUID id = UUID.randomUUID();
		bars.put(id, new LerpingBossEvent(id, BrutalmobsModEntities.THE_DEATH.get().m_20615_(level).m_5446_(), 0.5f, BossEvent.BossBarColor.PURPLE, BossEvent.BossBarOverlay.PROGRESS));
		local.m_7292_(new MobEffectInstance(BrutalmobsModMobEffects.VIOLENT_ROTTEN_FLESH_TAG.get(), 300, 0));
		try {
			GuiGraphics graphics = new GuiGraphics();
			MC.f_91065_.m_280421_(graphics, 0);
			assertEquals(3, graphics.draws.stream().filter(d -> d.method().equals("blit") && ours((ResourceLocation) d.args().get(0))).count(), "the tint, the bar and its filler");
		} finally {
			// The bar and the effect are removed even if the assert fails, so later tests start
			// with an empty boss list and no effect.
			bars.clear();
			local.m_21195_(BrutalmobsModMobEffects.VIOLENT_ROTTEN_FLESH_TAG.get());
		}
	}
}
