/*
 * Decides whether a block state may stand at a position by testing the block it would hang on. It
 * reads the state's facing, steps one block against that facing and asks that neighbour's m_60783_
 * check for the facing direction.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.block.state.properties.Property;

public class OnlyPlaceOnWallProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, BlockState blockstate) {
		// Blocks without a DirectionProperty named facing keep NORTH, so they are tested against
		// the block to their south.
		Direction the_direction = Direction.NORTH;
		Property<?> _dr = blockstate.m_60734_().m_49965_().m_61081_("facing");
		if (_dr instanceof DirectionProperty _getdr)
			the_direction = blockstate.m_61143_(_getdr);
		BlockPos the_pos = BlockPos.m_274561_(x, y, z);
		// The attach position is opposite the facing: a block facing east is tested against the
		// block to its west.
		BlockPos the_attach_pos = the_pos.m_121945_(the_direction.m_122424_());
		BlockState the_state = world.m_8055_(the_attach_pos);
		return (the_state.m_60783_(world, the_attach_pos, the_direction));
	}
}
