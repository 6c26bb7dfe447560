/*
 * Handles a click with the scepter on a block face by appending up to four horizontal waypoints to
 * the stack's tag, under keys PointsX1..PointsX4 and PointsZ1..PointsZ4, while ScepterPointSetted
 * holds how many are set. A click is accepted only when fewer than 4 points exist, m_6144_ is
 * false on the entity, and, after the first point, the click is in range of the last stored point.
 * An accepted click returns SUCCESS and anything else returns PASS.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class IronScepterSetPointProcedure {
	public static InteractionResult execute(LevelAccessor world, double x, double y, double z, BlockState blockstate, Direction direction, Entity entity, ItemStack itemstack) {
		if (direction == null || entity == null)
			return InteractionResult.PASS;
		boolean placesucess = false;
		double point = 0;
		double placeX = 0;
		double placeZ = 0;
		// A missing count key reads as 0, meaning no points yet; the count is also the index of
		// the last stored point.
		point = itemstack.m_41784_().m_128459_("ScepterPointSetted");
		// a new point must lie within 50 blocks (horizontally) of the previous one, at most 4 points
		if ((point == 0
				|| (itemstack.m_41784_().m_128459_("PointsX" + (int) point) - x) * (itemstack.m_41784_().m_128459_("PointsX" + (int) point) - x)
						+ (itemstack.m_41784_().m_128459_("PointsZ" + (int) point) - z)
								* (itemstack.m_41784_().m_128459_("PointsZ" + (int) point) - z) <= 2500)
				&& point < 4 && !entity.m_6144_()) {
			// a solid block clicked on its side places the point in front of that side
			if (!new Object() {
				// A state counts as replaceable if its own flag says so, or if it would accept
				// replacement from an empty stack in either hand; the test uses a placeholder hit
				// at the world origin and no player.
				public boolean replaceable(LevelAccessor _world, BlockState _bs) {
					Level _level = _world instanceof Level ? (Level) _world : null;
					BlockHitResult _hitResult = new BlockHitResult(Vec3.f_82478_, Direction.DOWN, BlockPos.f_121853_, false);
					boolean dorefer = _bs.m_247087_()
							|| (_level != null && _bs.m_60629_(new BlockPlaceContext(_level, null, InteractionHand.MAIN_HAND, ItemStack.f_41583_, _hitResult)))
							|| (_level != null && _bs.m_60629_(new BlockPlaceContext(_level, null, InteractionHand.OFF_HAND, ItemStack.f_41583_, _hitResult)));
					return dorefer;
				}
			}.replaceable(world, blockstate) && direction != Direction.UP && direction != Direction.DOWN) {
				// This branch is reached only for horizontal faces, so exactly one of these four
				// tests matches and placement succeeds. The point moves one block out from the
				// clicked face.
				if (direction == Direction.NORTH) {
					placeZ = -1;
					placesucess = true;
				}
				if (direction == Direction.SOUTH) {
					placeZ = 1;
					placesucess = true;
				}
				if (direction == Direction.WEST) {
					placeX = -1;
					placesucess = true;
				}
				if (direction == Direction.EAST) {
					placeX = 1;
					placesucess = true;
				}
			} else
				placesucess = true;
			if (placesucess) {
				{
					// The pickup sound plays only on the client, at the new point, so the
					// local-playback branch is the one taken.
					if (world.m_5776_()) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x + placeX, y, z + placeZ), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")),
										SoundSource.PLAYERS, 1, 0.5f);
							} else {
								_level.m_7785_(x + placeX, y, z + placeZ, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS, 1,
										0.5f, false);
							}
						}
					}
				}
				point += 1;
				// Coordinates are stored at the block centre (+0.5), so the range test on the next
				// click measures from that centre. For example, a last point at X 10.5, Z 10.5 and
				// a click at x 40, z 50 gives 29.5² + 39.5² = 2430.5, which is within 2500.
				itemstack.m_41784_().m_128347_("PointsX" + (int) point, x + placeX + 0.5);
				itemstack.m_41784_().m_128347_("PointsZ" + (int) point, z + placeZ + 0.5);
				// Only the fourth point stores a height: one above the block for a top face, one
				// below for a bottom face, otherwise the block's own y.
				if (point == 4) {
					if (direction == Direction.UP) {
						itemstack.m_41784_().m_128347_("PointsY4", y + 1);
					} else if (direction == Direction.DOWN) {
						itemstack.m_41784_().m_128347_("PointsY4", y - 1);
					} else {
						itemstack.m_41784_().m_128347_("PointsY4", y);
					}

				}
				// The count is written last, after the new point's keys, so it names the highest
				// filled index.
				itemstack.m_41784_().m_128347_("ScepterPointSetted", point);
				return InteractionResult.SUCCESS;
			}
		}
		return InteractionResult.PASS;
	}
}
