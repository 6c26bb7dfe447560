/*
 * Tests the mod's blocks in a level made by ModFixture. Each block is placed the way a player
 * places it, by using its item on a face of a neighbouring block. The tests then read block
 * states, the held stack's count and the item entities in the level. Every test gets a fresh level
 * and player, with the player moved to -10, 64, -10, away from the cells the tests use. The soul
 * fabricator test advances the level ten ticks at a time and, between steps, reads the block
 * entity's Level value and the ANIMATION state.
 */
package net.mcreator.brutalmobs;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.brutalmobs.block.SoulFabricatorBlock;
import net.mcreator.brutalmobs.block.StickyTNTBlock;
import net.mcreator.brutalmobs.init.BrutalmobsModBlocks;
import net.mcreator.brutalmobs.init.BrutalmobsModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Issue 13 job 3: the mod's blocks, placed by a player with their items and run by the level. */
class BlocksTest {
	ServerLevel level;
	ServerPlayer player;

	@BeforeEach
	void setUp() {
		level = ModFixture.freshLevel();
		player = ModFixture.player(level);
		player.m_6021_(-10, 64, -10);
	}

	/** The player holds the item and clicks the given face of the block at pos. */
	InteractionResult place(RegistryObject<Item> item, BlockPos pos, Direction face) {
		// Two items, so a placement that consumes one leaves a count of 1 and a refused one leaves
		// 2, which the tests check.
		ItemStack stack = new ItemStack(item.get(), 2);
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		// The item's use-on-block handler is called directly, and the block goes into the
		// neighbour across the clicked face: for example, the WEST face of 3, 64, 0 fills 2, 64,
		// 0.
		return stack.m_41720_().m_6225_(new UseOnContext(level, player, InteractionHand.MAIN_HAND, stack, pos, face));
	}

	BlockState at(int x, int y, int z) {
		return level.m_8055_(new BlockPos(x, y, z));
	}

	void set(int x, int y, int z, Block block) {
		level.m_46597_(new BlockPos(x, y, z), block.m_49966_());
	}

	@Test
	void stickyTntSticksToTheFaceItIsPlacedOnAndFallsWithIt() {
		set(3, 64, 0, Blocks.f_50069_);
		assertTrue(place(BrutalmobsModItems.STICKY_TNT, new BlockPos(3, 64, 0), Direction.WEST).m_19077_());
		BlockState tnt = at(2, 64, 0);
		assertEquals(BrutalmobsModBlocks.STICKY_TNT.get(), tnt.m_60734_());
		assertEquals(Direction.WEST, tnt.m_61143_(StickyTNTBlock.FACING));
		assertFalse(tnt.m_61143_(StickyTNTBlock.WATERLOGGED));
		assertEquals(1, player.m_21205_().m_41613_());
		set(3, 64, 0, Blocks.f_50016_);
		// Replacing the backing block at 3, 64, 0 takes the TNT with it, so its cell ends empty
		// and it drops as an item entity.
		assertTrue(at(2, 64, 0).m_60795_());
		assertTrue(level.entities.stream().anyMatch(e -> e instanceof ItemEntity i && i.m_32055_().m_41720_() == BrutalmobsModItems.STICKY_TNT.get()));
	}

	@Test
	void stickyTntNeedsASturdyFaceBehindAndTakesInWater() {
		// A harmless mistake: clicking the side of another sticky TNT places nothing.
		set(0, 64, 3, BrutalmobsModBlocks.STICKY_TNT.get());
		assertEquals(InteractionResult.FAIL, place(BrutalmobsModItems.STICKY_TNT, new BlockPos(0, 64, 3), Direction.NORTH));
		assertTrue(at(0, 64, 2).m_60795_());
		assertEquals(2, player.m_21205_().m_41613_());
		set(3, 64, 0, Blocks.f_50069_);
		set(2, 64, 0, Blocks.f_49990_);
		// Prefilling the target cell 2, 64, 0 is what makes the TNT placed there come out
		// waterlogged and keep a fluid.
		place(BrutalmobsModItems.STICKY_TNT, new BlockPos(3, 64, 0), Direction.WEST);
		assertTrue(at(2, 64, 0).m_61143_(StickyTNTBlock.WATERLOGGED));
		assertFalse(at(2, 64, 0).m_60819_().m_76178_());
		// On the floor it faces up.
		place(BrutalmobsModItems.STICKY_TNT, new BlockPos(5, 63, 5), Direction.UP);
		assertEquals(Direction.UP, at(5, 64, 5).m_61143_(StickyTNTBlock.FACING));
	}

	@Test
	void webAndParalysisTrapsArePlacedByTheirItems() {
		place(BrutalmobsModItems.WEB_TRAP, new BlockPos(2, 63, 2), Direction.UP);
		place(BrutalmobsModItems.PARALYSIS_TRAP, new BlockPos(4, 63, 2), Direction.UP);
		assertEquals(BrutalmobsModBlocks.WEB_TRAP.get(), at(2, 64, 2).m_60734_());
		assertEquals(BrutalmobsModBlocks.PARALYSIS_TRAP.get(), at(4, 64, 2).m_60734_());
	}

	/** Every column of the 9 x 9 area gets a sunflower (worth 1.6) over a poppy (worth 0.8). */
	void plant() {
		for (int x = -4; x <= 4; x++)
			for (int z = -4; z <= 4; z++) {
				set(x, 65, z, Blocks.f_50355_);
				set(x, 64, z, Blocks.f_50112_);
			}
	}

	@Test
	void soulFabricatorEatsPlantsAroundItAndMakesAnOrdinarySoul() {
		set(0, 65, 0, Blocks.f_50069_);
		// Clicking the top of 0, 65, 0 puts the fabricator at 0, 66, 0. plant() later overwrites
		// 0, 65, 0 and 0, 64, 0, so the fabricator also stands on a plant column.
		place(BrutalmobsModItems.SOUL_FABRICATOR, new BlockPos(0, 65, 0), Direction.UP);
		BlockPos pos = new BlockPos(0, 66, 0);
		assertEquals(BrutalmobsModBlocks.SOUL_FABRICATOR.get(), level.m_8055_(pos).m_60734_());
		plant();
		ModFixture.tick(10);
		// Ten ticks eat exactly one column: 1.6 for its upper plant plus 0.8 for its lower one
		// gives 2.4.
		assertEquals(2.4, level.m_7702_(pos).getPersistentData().m_128459_("Level"), 1e-9);
		assertEquals(2, level.m_8055_(pos).m_61143_(SoulFabricatorBlock.ANIMATION));
		int eaten = 0;
		for (int x = -4; x <= 4; x++)
			for (int z = -4; z <= 4; z++)
				if (at(x, 65, z).m_60795_()) {
					eaten++;
					// In an eaten column the upper cell becomes empty while the lower cell holds a
					// fixed block.
					assertEquals(Blocks.f_50036_, at(x, 64, z).m_60734_());
				}
		assertEquals(1, eaten);
		// Replanting refills the eaten column so each ten-tick step finds a full field; ANIMATION
		// climbs by 2 per meal, to 2, 4 and then 6.
		plant();
		ModFixture.tick(10);
		assertEquals(4, level.m_8055_(pos).m_61143_(SoulFabricatorBlock.ANIMATION));
		plant();
		ModFixture.tick(10);
		assertEquals(6, level.m_8055_(pos).m_61143_(SoulFabricatorBlock.ANIMATION));
		// At ANIMATION 6 the stored Level is back to 0 but no soul exists yet; the soul appears
		// during the next ten ticks.
		assertEquals(0, level.m_7702_(pos).getPersistentData().m_128459_("Level"));
		assertFalse(level.entities.stream().anyMatch(e -> e instanceof ItemEntity));
		ModFixture.tick(10);
		ItemEntity soul = (ItemEntity) level.entities.stream().filter(e -> e instanceof ItemEntity).findFirst().orElseThrow();
		assertEquals(BrutalmobsModItems.ORDINARY_SOUL.get(), soul.m_32055_().m_41720_());
		// A squared distance under 0.25 means the soul lies within half a block of the point above
		// the fabricator's top centre.
		assertTrue(soul.m_20238_(new Vec3(0.5, 67, 0.5)) < 0.25);
	}
}
