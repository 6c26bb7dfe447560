/*
 * Records up to eight target points on a scepter item stack when it is used on a block side. The
 * running count is stored under GeneralScepterPointSetted, and each accepted use raises it by one
 * and writes PointsX, PointsY and PointsZ entries keyed by the new count. The first point
 * therefore lands under PointsX1 and the eighth under PointsX8. The point is the clicked block
 * itself if its state counts as replaceable, otherwise the neighbour on the clicked side. PASS
 * leaves the use unhandled, while SUCCESS reports that a point was written.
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

public class GeneralScepterSetPointProcedure {
	public static InteractionResult execute(LevelAccessor world, double x, double y, double z, BlockState blockstate,
			Direction direction, Entity entity, ItemStack itemstack) {
		// Without a side or an entity no target can be computed, so the use falls through with
		// PASS.
		if (direction == null || entity == null)
			return InteractionResult.PASS;
		boolean placesucess = false;
		double point = 0;
		double placeX = 0;
		double placeY = 0;
		double placeZ = 0;
		point = (itemstack.m_41784_().m_128459_("GeneralScepterPointSetted"));
		// Eight is the cap: once the stored count reaches 8 nothing more is written and PASS is
		// returned. The m_6144_ check on the entity must also be false.
		if (point < 8 && !entity.m_6144_()) {
			// The state counts as replaceable if any of three tests holds. The last two build a
			// placement context with a fixed hit result, once per hand, and each gives false
			// unless the world is a real Level.
			if (new Object() {
				public boolean replaceable(LevelAccessor world, BlockState blockstate) {
					Level _level = world instanceof Level ? (Level) world : null;
					BlockHitResult _pos = new BlockHitResult(Vec3.f_82478_,
							Direction.DOWN, BlockPos.f_121853_, false);
					boolean _flag = blockstate.m_247087_();
					boolean _flag2 = _level == null ? false : blockstate.m_60629_(new BlockPlaceContext(_level, null, InteractionHand.MAIN_HAND,
							ItemStack.f_41583_, _pos));
					boolean _flag3 = _level == null ? false : blockstate.m_60629_(new BlockPlaceContext(_level, null, InteractionHand.OFF_HAND,
							ItemStack.f_41583_, _pos));
					return _flag || _flag2 || _flag3;
				}
			}.replaceable(world, blockstate)) {
				placesucess = true;
			} else {
				// The point moves one block out along the clicked side. DOWN has no branch, so for
				// a non-replaceable block clicked from below nothing is recorded and PASS is
				// returned.
				if (direction == Direction.UP) {
					placeY = 1;
					placesucess = true;
				}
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
			}
			if (placesucess) {
				if (world.m_5776_() && world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x + placeX, y + placeY, z + placeZ),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS, 1,
								0.5f);
					} else {
						_level.m_7785_(x + placeX, y + placeY, z + placeZ,
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.experience_orb.pickup")), SoundSource.PLAYERS, 1,
								0.5f, false);
					}
				}
				// The count is raised before writing, so indices start at 1: with 3 stored, the
				// point goes under PointsX4, PointsY4 and PointsZ4, and 4 is stored. Each
				// coordinate gets 0.5 added, e.g. x = 10 with placeX = 1 stores 11.5.
				point += 1;
				(itemstack.m_41784_()).m_128347_(("PointsX" + (int) point), x + placeX + 0.5);
				(itemstack.m_41784_()).m_128347_(("PointsY" + (int) point), y + placeY + 0.5);
				(itemstack.m_41784_()).m_128347_(("PointsZ" + (int) point), z + placeZ + 0.5);
				(itemstack.m_41784_()).m_128347_("GeneralScepterPointSetted", point);
				return InteractionResult.SUCCESS;
			}
		}
		return InteractionResult.PASS;
	}
}
