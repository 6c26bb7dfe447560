/*
 * Stores a target position in the stack's tag, but only when the entity's m_6144_ is true. The
 * point comes from the clicked block and face. It is saved as Xsave, Ysave, Zsave together with
 * the level text in Where and the Saved flag. Then a lodestone lock sound plays and SUCCESS is
 * returned. In every other case it returns PASS and writes nothing; the line and stop-using
 * procedures read these keys.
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
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class EnderAnchorSaveProcedure {
	public static InteractionResult execute(LevelAccessor world, double x, double y, double z, Direction direction, Entity entity, ItemStack itemstack) {
		if (direction == null || entity == null)
			return InteractionResult.PASS;
		boolean placesucess = false;
		if (entity.m_6144_()) {
			// The helper counts the state as replaceable if m_247087_ is true or m_60629_ accepts
			// a placement context with ItemStack.f_41583_ in either hand. Without a Level, only
			// the first test applies.
			if ((new Object() {
				public boolean replaceable(LevelAccessor world, BlockState state) {
					Level level = world instanceof Level ? (Level) world : null;
					BlockHitResult result = new BlockHitResult(Vec3.f_82478_, Direction.DOWN, BlockPos.f_121853_, false);
					return state.m_247087_() || (level != null && state.m_60629_(new BlockPlaceContext(level, null, InteractionHand.MAIN_HAND, ItemStack.f_41583_, result))) || (level != null && state.m_60629_(new BlockPlaceContext(level, null, InteractionHand.OFF_HAND, ItemStack.f_41583_, result)));
				}
			}.replaceable(world, world.m_8055_(BlockPos.m_274561_(x, y, z)))) == true) {
				placesucess = true;
				// A replaceable block is saved as its own centre at its base height: x + 0.5, y, z
				// + 0.5.
				itemstack.m_41784_().m_128347_("Xsave", (x + 0.5));
				itemstack.m_41784_().m_128347_("Ysave", (y));
				itemstack.m_41784_().m_128347_("Zsave", (z + 0.5));
			} else {
				// Otherwise the point is the centre of the neighbouring block on the clicked face;
				// e.g. a block at x 10, z 4 clicked on EAST saves 11.5, y, 4.5. DOWN has no
				// branch, so it saves nothing and returns PASS.
				if (direction == Direction.UP) {
					itemstack.m_41784_().m_128347_("Xsave", (x + 0.5));
					itemstack.m_41784_().m_128347_("Ysave", (y + 1));
					itemstack.m_41784_().m_128347_("Zsave", (z + 0.5));
					placesucess = true;
				}
				if (direction == Direction.NORTH) {
					itemstack.m_41784_().m_128347_("Xsave", (x + 0.5));
					itemstack.m_41784_().m_128347_("Ysave", (y));
					itemstack.m_41784_().m_128347_("Zsave", (z - 0.5));
					placesucess = true;
				}
				if (direction == Direction.SOUTH) {
					itemstack.m_41784_().m_128347_("Xsave", (x + 0.5));
					itemstack.m_41784_().m_128347_("Ysave", (y));
					itemstack.m_41784_().m_128347_("Zsave", (z + 1.5));
					placesucess = true;
				}
				if (direction == Direction.WEST) {
					itemstack.m_41784_().m_128347_("Xsave", (x - 0.5));
					itemstack.m_41784_().m_128347_("Ysave", (y));
					itemstack.m_41784_().m_128347_("Zsave", (z + 0.5));
					placesucess = true;
				}
				if (direction == Direction.EAST) {
					itemstack.m_41784_().m_128347_("Xsave", (x + 1.5));
					itemstack.m_41784_().m_128347_("Ysave", (y));
					itemstack.m_41784_().m_128347_("Zsave", (z + 0.5));
					placesucess = true;
				}
			}
			if (placesucess) {
				// Where uses the same string form the line and stop-using procedures compare
				// against, so a saved point only counts in the level it was saved in.
				itemstack.m_41784_().m_128359_("Where", ("" + (world instanceof Level _lvl ? _lvl.m_46472_() : world instanceof WorldGenLevel _wgl ? _wgl.m_6018_().m_46472_() : Level.f_46428_)));
				itemstack.m_41784_().m_128379_("Saved", true);
				// m_5776_ picks m_5594_ or m_7785_ to play the sound at the clicked position, not
				// at the saved point.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.lodestone_compass.lock")), SoundSource.PLAYERS, 1, 1);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.lodestone_compass.lock")), SoundSource.PLAYERS, 1, 1, false);
					}
				}
				return InteractionResult.SUCCESS;
			}
		}
		return InteractionResult.PASS;
	}
}
