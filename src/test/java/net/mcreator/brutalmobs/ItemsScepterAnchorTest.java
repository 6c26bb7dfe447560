/*
 * Runs the general scepter, the Ender anchor, the gold badge, the impaler item, the witch mask,
 * spawn eggs, a music disc and the soulbinding chain through their hooks on a fixture level and
 * server player. Block uses go through a UseOnContext helper; plain uses and entity interactions
 * call the item or player directly, and ticking the fixture plays out delayed effects. Results are
 * read back from stack tags, entity data, the recorded command, message and sound lists, and
 * spawned entities. Each test builds its own level and player, so no state carries over between
 * tests.
 */
package net.mcreator.brutalmobs;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.mcreator.brutalmobs.entity.BrutalHuskEntity;
import net.mcreator.brutalmobs.entity.BrutalWitherSkeletonEntity;
import net.mcreator.brutalmobs.entity.PhototacticImpalerEntity;
import net.mcreator.brutalmobs.entity.SoulbindingChainEntityEntity;
import net.mcreator.brutalmobs.init.BrutalmobsModEntities;
import net.mcreator.brutalmobs.init.BrutalmobsModItems;
import net.mcreator.brutalmobs.init.BrutalmobsModParticleTypes;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

/** The general scepter, the Ender anchor and the other items of issue 13 job 1, used through their item hooks. */
class ItemsScepterAnchorTest {
	/**
	 * Top faces of this block resolve to the spot 5.5, 64, 5.5, as the anchor and impaler tests
	 * expect.
	 */
	private static final BlockPos FLOOR = new BlockPos(5, 63, 5);

	/**
	 * Always uses the main hand, matching the hold helper, so the context's stack and the held
	 * stack are the same.
	 */
	private static InteractionResult useOn(ServerPlayer player, ItemStack stack, BlockPos pos, Direction face) {
		return stack.m_41661_(new UseOnContext(player.m_9236_(), player, InteractionHand.MAIN_HAND, stack, pos, face));
	}

	private static ItemStack hold(ServerPlayer player, Item item) {
		ItemStack stack = new ItemStack(item);
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		return stack;
	}

	private static List<String> commands(ServerLevel level) {
		// Reads the command strings the server's dispatcher has recorded, so delayed teleports can
		// be checked as text.
		return level.m_7654_().m_129892_().executed.stream().map(Commands.Executed::command).toList();
	}

	private static String lastMessage(ServerPlayer player) {
		return player.standInMessages.get(player.standInMessages.size() - 1).message().getString();
	}

	private static int souls(ServerPlayer player) {
		return player.m_150109_().f_35974_.stream().filter(s -> s.m_41720_() == BrutalmobsModItems.BRUTAL_SOUL.get()).mapToInt(ItemStack::m_41613_).sum();
	}

	@Test
	void generalScepterPointsGoToOwnedSkeletonsAndItsOrderMakesThemAttack() {
		ServerLevel level = ModFixture.freshLevel();
		ServerPlayer player = ModFixture.player(level);
		ItemStack scepter = hold(player, BrutalmobsModItems.GENERAL_SCEPTER.get());
		// A point is the centre of the block next to the clicked face: clicking the top of (3, 63,
		// −2) gives (3.5, 64.5, −1.5).
		assertEquals(InteractionResult.SUCCESS, useOn(player, scepter, new BlockPos(3, 63, -2), Direction.UP));
		assertEquals(InteractionResult.SUCCESS, useOn(player, scepter, new BlockPos(-3, 63, 2), Direction.UP));
		CompoundTag tag = scepter.m_41783_();
		assertEquals(List.of(3.5, 64.5, -1.5, 2.0), List.of(tag.m_128459_("PointsX1"), tag.m_128459_("PointsY1"), tag.m_128459_("PointsZ1"), tag.m_128459_("GeneralScepterPointSetted")));
		ModFixture.tick(1);
		// The count message only appears after a tick, as points set out of a maximum of 8.
		assertEquals("(2 / 8)", lastMessage(player));

		BrutalWitherSkeletonEntity owned = ModFixture.spawn(level, BrutalmobsModEntities.BRUTAL_WITHER_SKELETON.get(), 6, 2, MobSpawnType.MOB_SUMMONED);
		BrutalWitherSkeletonEntity stranger = ModFixture.spawn(level, BrutalmobsModEntities.BRUTAL_WITHER_SKELETON.get(), -6, 2, MobSpawnType.MOB_SUMMONED);
		owned.m_21828_(player);
		assertEquals(InteractionResult.SUCCESS, player.m_36157_(owned, InteractionHand.MAIN_HAND));
		// Interacting with an owned skeleton copies the scepter's points into its persistent data:
		// the second point (−3, 63, 2) becomes x −2.5.
		assertEquals(2.0, owned.getPersistentData().m_128459_("MaxPoint"));
		assertEquals(-2.5, owned.getPersistentData().m_128459_("PointX2"));
		assertEquals(4, (int) owned.m_20088_().m_135370_(BrutalWitherSkeletonEntity.DATA_stay0_follow1_wander2));

		// The order marches along the look (south) to the first mob in the way.
		Villager target = ModFixture.spawn(level, EntityType.f_20492_, 0.5, 6.5, MobSpawnType.MOB_SUMMONED);
		// Yaw 0 looks south along +z, toward the villager at z 6.5; the skeleton with no owner
		// must be given no target.
		player.m_7678_(0.5, 64, 0.5, 0, 0);
		scepter.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
		assertSame(target, owned.m_5448_());
		assertNull(stranger.m_5448_());
	}

	@Test
	void generalScepterPointRules() {
		ServerLevel level = ModFixture.freshLevel();
		ServerPlayer player = ModFixture.player(level);
		ItemStack scepter = hold(player, BrutalmobsModItems.GENERAL_SCEPTER.get());
		player.m_20260_(true);
		assertEquals(InteractionResult.PASS, useOn(player, scepter, FLOOR, Direction.UP));
		// A sneaking use in the air with no points leaves the count at 0.
		scepter.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
		assertEquals(0.0, scepter.m_41784_().m_128459_("GeneralScepterPointSetted"));
		player.m_20260_(false);
		// The underside of a solid block has no point; a replaceable block holds the point itself.
		assertEquals(InteractionResult.PASS, useOn(player, scepter, FLOOR, Direction.DOWN));
		level.m_46597_(new BlockPos(1, 64, 1), Blocks.f_50034_.m_49966_());
		// For a replaceable block the point is that block's own centre, 1.5, not the block beside
		// the clicked face.
		assertEquals(InteractionResult.SUCCESS, useOn(player, scepter, new BlockPos(1, 64, 1), Direction.EAST));
		assertEquals(1.5, scepter.m_41783_().m_128459_("PointsX1"));
		for (int i = 2; i <= 8; i++)
			assertEquals(InteractionResult.SUCCESS, useOn(player, scepter, new BlockPos(i, 63, 0), Direction.NORTH));
		// The eighth point comes from the north face of (8, 63, 0), giving z −1 and a centre of
		// −0.5. A ninth is refused with PASS.
		assertEquals(-0.5, scepter.m_41783_().m_128459_("PointsZ8"));
		assertEquals(InteractionResult.PASS, useOn(player, scepter, FLOOR, Direction.UP));
		player.m_20260_(true);
		// A sneaking use in the air removes only the last point, from 8 to 7.
		scepter.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
		assertEquals(7.0, scepter.m_41783_().m_128459_("GeneralScepterPointSetted"));
	}

	@Test
	void enderAnchorSavesASpotChargesAndTeleportsThere() {
		ServerLevel level = ModFixture.freshLevel();
		ServerPlayer player = ModFixture.player(level);
		ItemStack anchor = hold(player, BrutalmobsModItems.ENDER_ANCHOR.get());
		player.m_20260_(true);
		// Only a sneaking use on a top or side face saves a spot; it then shows the foil glint.
		assertEquals(InteractionResult.SUCCESS, useOn(player, anchor, FLOOR, Direction.UP));
		player.m_20260_(false);
		assertTrue(anchor.m_41790_());
		anchor.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
		// The teleport command is absent after 39 ticks and present at 40, so the charge lasts
		// exactly 40 ticks.
		ModFixture.tick(39);
		assertFalse(commands(level).contains("tp @s 5.5 64.0 5.5"));
		ModFixture.tick(1);
		assertTrue(commands(level).contains("tp @s 5.5 64.0 5.5"));
		assertTrue(player.m_36335_().m_41519_(anchor.m_41720_()));
		// A finished teleport costs one durability point, starts a cooldown and clears the saved
		// spot, which removes the glint.
		assertEquals(1, anchor.m_41773_());
		assertFalse(anchor.m_41790_());
	}

	@Test
	void enderAnchorRules() {
		ServerLevel level = ModFixture.freshLevel();
		ServerPlayer player = ModFixture.player(level);
		ItemStack anchor = hold(player, BrutalmobsModItems.ENDER_ANCHOR.get());
		assertEquals(InteractionResult.PASS, useOn(player, anchor, FLOOR, Direction.UP));
		player.m_20260_(true);
		assertEquals(InteractionResult.PASS, useOn(player, anchor, FLOOR, Direction.DOWN));
		assertFalse(anchor.m_41784_().m_128471_("Saved"));
		// Letting go early costs a cooldown only while a spot is saved.
		anchor.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
		// Releasing with nothing saved must not start a cooldown.
		player.m_21253_();
		assertFalse(player.m_36335_().m_41519_(anchor.m_41720_()));
		assertEquals(InteractionResult.SUCCESS, useOn(player, anchor, FLOOR, Direction.EAST));
		// The east face of FLOOR saves the block beside it, x 6 + 0.5.
		assertEquals(6.5, anchor.m_41783_().m_128459_("Xsave"));
		player.m_20260_(false);
		anchor.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
		// Releasing after 10 of the 40 ticks, with a spot saved, does start a cooldown.
		ModFixture.tick(10);
		player.m_21253_();
		assertTrue(player.m_36335_().m_41519_(anchor.m_41720_()));
		// Carrying it clears levitation; in another dimension the saved spot does not pull.
		player.m_7292_(new MobEffectInstance(MobEffects.f_19620_, 100));
		ModFixture.tick(61);
		assertFalse(player.m_21023_(MobEffects.f_19620_));
		// In the Nether the full charge issues no teleport and the saved spot is kept.
		ServerLevel nether = level.m_7654_().m_129880_(Level.f_46429_);
		player.m_8999_(nether, 0, 64, 0, 0, 0);
		anchor.m_41720_().m_7203_(nether, player, InteractionHand.MAIN_HAND);
		ModFixture.tick(41);
		assertTrue(commands(level).stream().noneMatch(c -> c.startsWith("tp ")));
		assertTrue(anchor.m_41783_().m_128471_("Saved"));
		// The last durability point breaks it.
		player.m_8999_(level, 0, 64, 0, 0, 0);
		// With damage 19 one more point is the last, so the finished use breaks the stack.
		anchor.m_41721_(19);
		anchor.m_41720_().m_7203_(level, player, InteractionHand.MAIN_HAND);
		ModFixture.tick(40);
		assertTrue(anchor.m_41619_());
	}

	@Test
	void goldBadgeCapturesOneBrutalHuskOnly() {
		ServerLevel level = ModFixture.freshLevel();
		ServerPlayer player = ModFixture.player(level);
		ItemStack badge = hold(player, BrutalmobsModItems.GOLDEN_BADGE.get());
		Zombie zombie = ModFixture.spawn(level, EntityType.f_20501_, 3, 3, MobSpawnType.MOB_SUMMONED);
		assertEquals(InteractionResult.PASS, player.m_36157_(zombie, InteractionHand.MAIN_HAND));
		assertFalse(zombie.m_213877_());
		BrutalHuskEntity husk = ModFixture.spawn(level, BrutalmobsModEntities.BRUTAL_HUSK.get(), 1, 1, MobSpawnType.MOB_SUMMONED);
		BrutalHuskEntity busy = ModFixture.spawn(level, BrutalmobsModEntities.BRUTAL_HUSK.get(), -1, 1, MobSpawnType.MOB_SUMMONED);
		// A husk with attacking steps set counts as busy and cannot be captured.
		busy.m_20088_().m_135381_(BrutalHuskEntity.DATA_attacking_steps, 2);
		assertEquals(InteractionResult.PASS, player.m_36157_(busy, InteractionHand.MAIN_HAND));
		assertEquals(InteractionResult.SUCCESS, player.m_36157_(husk, InteractionHand.MAIN_HAND));
		assertTrue(husk.m_213877_());
		assertTrue(badge.m_41790_());
		// Capture stores the husk's patience and copies its name onto the badge.
		assertEquals(husk.m_20088_().m_135370_(BrutalHuskEntity.DATA_patience).doubleValue(), badge.m_41783_().m_128459_("patience"));
		assertEquals(husk.m_5446_().getString(), badge.m_41786_().getString());
		// Even after the busy husk goes idle it is refused, because the badge already holds a
		// husk.
		busy.m_20088_().m_135381_(BrutalHuskEntity.DATA_attacking_steps, 0);
		assertEquals(InteractionResult.PASS, player.m_36157_(busy, InteractionHand.MAIN_HAND));
		ModFixture.tick(1);
		// After a tick the player is expected to have the MobEffects.f_19595_ effect.
		assertTrue(player.m_21023_(MobEffects.f_19595_));
	}

	@Test
	void phototacticImpalerItemSummonsATamedImpaler() {
		ServerLevel level = ModFixture.freshLevel();
		ServerPlayer player = ModFixture.player(level);
		ItemStack stack = hold(player, BrutalmobsModItems.PHOTOTACTIC_IMPALER_ITEM.get());
		stack.m_41764_(3);
		// The bottom face is refused; a top face spends one of the 3 items and spawns a single
		// impaler at the block centre above, tamed by the player.
		assertEquals(InteractionResult.PASS, useOn(player, stack, FLOOR, Direction.DOWN));
		assertEquals(InteractionResult.SUCCESS, useOn(player, stack, FLOOR, Direction.UP));
		assertEquals(2, stack.m_41613_());
		List<PhototacticImpalerEntity> impalers = level.m_45976_(PhototacticImpalerEntity.class, new AABB(-16, 60, -16, 16, 70, 16));
		assertEquals(1, impalers.size());
		assertEquals(new Vec3(5.5, 64, 5.5), impalers.get(0).m_20182_());
		assertTrue(impalers.get(0).m_21830_(player));
	}

	@Test
	void witchMaskSpendsTwoSoulsToBlockARepeatedAttack() {
		ServerLevel level = ModFixture.freshLevel();
		ServerPlayer player = ModFixture.player(level);
		player.m_8061_(EquipmentSlot.HEAD, new ItemStack(BrutalmobsModItems.WITCH_MASK_HELMET.get()));
		player.m_150109_().m_36054_(new ItemStack(BrutalmobsModItems.BRUTAL_SOUL.get(), 3));
		Zombie zombie = ModFixture.spawn(level, EntityType.f_20501_, 1, 1, MobSpawnType.MOB_SUMMONED);
		assertTrue(zombie.m_7327_(player));
		float health = player.m_21223_();
		// 21 ticks after the first hit the same zombie's repeat attack is blocked, with no health
		// lost, at a cost of 2 of the 3 souls.
		ModFixture.tick(21);
		assertFalse(zombie.m_7327_(player));
		assertEquals(health, player.m_21223_());
		assertEquals(1, souls(player));
		// Within 10 ticks of a paid block the next one is free; after that one soul is not enough.
		ModFixture.tick(5);
		assertFalse(zombie.m_7327_(player));
		assertEquals(1, souls(player));
		ModFixture.tick(21);
		assertTrue(zombie.m_7327_(player));
		assertTrue(player.m_21223_() < health);
	}

	@Test
	void spawnEggsSpawnTheirBrutalMob() {
		ServerLevel level = ModFixture.freshLevel();
		ServerPlayer player = ModFixture.player(level);
		int eggs = 0;
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
			// Keeps only spawn eggs in this mod's namespace; other items are skipped.
			if (!(item instanceof SpawnEggItem) || !id.m_135827_().equals("brutalmobs"))
				continue;
			eggs++;
			ItemStack egg = hold(player, item);
			useOn(player, egg, FLOOR, Direction.UP);
			assertTrue(egg.m_41619_(), id.toString());
			// The last entity added must match the egg id without its suffix, for example
			// brutalmobs:brutal_husk_spawn_egg and brutalmobs:brutal_husk.
			String type = ForgeRegistries.ENTITY_TYPES.getKey(level.entities.get(level.entities.size() - 1).m_6095_()).toString();
			assertEquals(id.toString().replace("_spawn_egg", ""), type);
		}
		// The count makes sure all 18 eggs were found, not just that each one found worked.
		assertEquals(18, eggs);
	}

	@Test
	void musicDiscPlaysInAJukebox() {
		ServerLevel level = ModFixture.freshLevel();
		ServerPlayer player = ModFixture.player(level);
		ItemStack disc = hold(player, BrutalmobsModItems.MUSIC_DISC_TOREADOR_MARCH.get());
		// Used on a plain block the disc does nothing; only the jukebox placed at (3, 64, 3) takes
		// it.
		assertEquals(InteractionResult.PASS, useOn(player, disc, FLOOR, Direction.UP));
		level.m_46597_(new BlockPos(3, 64, 3), Blocks.f_50131_.m_49966_());
		assertTrue(useOn(player, disc, new BlockPos(3, 64, 3), Direction.UP).m_19077_());
		assertTrue(disc.m_41619_());
		assertEquals(new ResourceLocation("brutalmobs", "music_disc.toreador_march"), level.sounds.get(level.sounds.size() - 1).sound().m_11660_());
	}

	@Test
	void soulbindingChainTrailsItsChainUntilItLands() {
		ServerLevel level = ModFixture.freshLevel();
		SoulbindingChainEntityEntity chain = ModFixture.spawn(level, BrutalmobsModEntities.SOULBINDING_CHAIN_ENTITY.get(), 0.5, 0.5, MobSpawnType.MOB_SUMMONED);
		// A velocity of one block per tick along x spreads the trail over exactly one block.
		chain.m_20256_(new Vec3(1, 0, 0));
		ModFixture.tick(1);
		List<Level.Particle> trail = level.particles.stream().filter(p -> p.type() == BrutalmobsModParticleTypes.SOUL_CHAIN_LONG.get()).toList();
		// One tick leaves 5 particles, from the chain's current x back to x minus the x velocity,
		// that is, over its last step.
		assertEquals(5, trail.size());
		assertEquals(chain.m_20185_(), trail.get(0).x());
		assertEquals(chain.m_20185_() - chain.m_20184_().f_82479_, trail.get(4).x(), 1e-9);
		// The chain removes itself within 20 ticks of landing.
		ModFixture.tick(20);
		assertTrue(chain.m_213877_());
	}
}
