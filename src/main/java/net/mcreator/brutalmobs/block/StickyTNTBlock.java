/*
 * Attaches a block to walls, keeping its state in a FACING direction and a WATERLOGGED flag.
 * Placement takes the facing from the placement context and the flag from the fluid already at the
 * spot. OnlyPlaceOnWallProcedure decides whether the block may stay, and the neighbour-update hook
 * swaps an unsupported block for another block's default state. The outline is three small boxes
 * chosen by facing, the collision shape is the same for every state, and mobs treat the cell as
 * open.
 */
package net.mcreator.brutalmobs.block;

import net.mcreator.brutalmobs.procedures.OnlyPlaceOnWallProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DirectionalBlock;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Declares no fields of its own beyond the two shared properties, so all per-position data lives
 * in the BlockState.
 */
public class StickyTNTBlock extends Block implements SimpleWaterloggedBlock {
	public static final DirectionProperty FACING = DirectionalBlock.f_52588_;
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;

	public StickyTNTBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56740_).m_60913_(0f, 0.5f).m_60955_().m_278166_(PushReaction.DESTROY).m_60924_((bs, br, bp) -> false));
		// Defaults to NORTH and not waterlogged. The Block constructor runs m_7926_ during super,
		// so both properties are registered before this line; without that registration, setting
		// them here would fail.
		this.m_49959_(this.f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(WATERLOGGED, false));
	}

	public boolean m_7420_(BlockState state, BlockGetter reader, BlockPos pos) {
		return state.m_60819_().m_76178_();
	}

	public int m_7753_(BlockState blockstate, BlockGetter worldIn, BlockPos pos) {
		return 0;
	}

	@Override
	public VoxelShape m_5909_(BlockState blockstate, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.m_83040_();
	}

	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Five facings are listed, so the default branch serves SOUTH. Each branch places the same
		// three boxes, mirrored to its side; for example, the first box spans 14 to 16 on the
		// third axis for NORTH and 0 to 2 for SOUTH.
		return switch (state.m_61143_(FACING)) {
			case NORTH -> Shapes.m_83124_(m_49796_(3, 4, 14, 13, 10, 16), m_49796_(5.5, 4.5, 13, 10.5, 9.5, 14), m_49796_(5.4, 6.4, 12.9, 10.6, 7.6, 14.1));
			case EAST -> Shapes.m_83124_(m_49796_(0, 4, 3, 2, 10, 13), m_49796_(2, 4.5, 5.5, 3, 9.5, 10.5), m_49796_(1.9, 6.4, 5.4, 3.1, 7.6, 10.6));
			case WEST -> Shapes.m_83124_(m_49796_(14, 4, 3, 16, 10, 13), m_49796_(13, 4.5, 5.5, 14, 9.5, 10.5), m_49796_(12.9, 6.4, 5.4, 14.1, 7.6, 10.6));
			case UP -> Shapes.m_83124_(m_49796_(3, 0, 4, 13, 2, 10), m_49796_(5.5, 2, 4.5, 10.5, 3, 9.5), m_49796_(5.4, 1.9, 6.4, 10.6, 3.1, 7.6));
			case DOWN -> Shapes.m_83124_(m_49796_(3, 14, 6, 13, 16, 12), m_49796_(5.5, 13, 6.5, 10.5, 14, 11.5), m_49796_(5.4, 12.9, 8.4, 10.6, 14.1, 9.6));
			default -> Shapes.m_83124_(m_49796_(3, 4, 0, 13, 10, 2), m_49796_(5.5, 4.5, 2, 10.5, 9.5, 3), m_49796_(5.4, 6.4, 1.9, 10.6, 7.6, 3.1));
		};
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		builder.m_61104_(FACING, WATERLOGGED);
	}

	public BlockState m_5573_(BlockPlaceContext context) {
		// True only when the fluid at the target position is the same fluid that m_5888_ reports
		// for a waterlogged state, so placing the block into that fluid keeps the fluid.
		boolean flag = context.m_43725_().m_6425_(context.m_8083_()).m_76152_() == Fluids.f_76193_;
		return super.m_5573_(context).m_61124_(FACING, context.m_43719_()).m_61124_(WATERLOGGED, flag);
	}

	public BlockState m_6843_(BlockState state, Rotation rot) {
		return state.m_61124_(FACING, rot.m_55954_(state.m_61143_(FACING)));
	}

	public BlockState m_6943_(BlockState state, Mirror mirrorIn) {
		return state.m_60717_(mirrorIn.m_54846_(state.m_61143_(FACING)));
	}

	public boolean m_7898_(BlockState blockstate, LevelReader worldIn, BlockPos pos) {
		// Only a LevelAccessor can be passed to the procedure, so any other reader falls back to
		// the parent rule.
		if (worldIn instanceof LevelAccessor world) {
			int x = pos.m_123341_();
			int y = pos.m_123342_();
			int z = pos.m_123343_();
			return OnlyPlaceOnWallProcedure.execute(world, x, y, z, blockstate);
		}
		return super.m_7898_(blockstate, worldIn, pos);
	}

	public FluidState m_5888_(BlockState state) {
		return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
	}

	public BlockState m_7417_(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		if (state.m_61143_(WATERLOGGED)) {
			// Reschedules the held fluid's tick after a neighbour change so the fluid inside the
			// block keeps updating its surroundings.
			world.m_186469_(currentPos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(world));
		}
		// Rechecks survival on every neighbour change. When the wall rule fails, the block is
		// replaced by the default state of Blocks.f_50016_.
		return !state.m_60710_(world, currentPos) ? Blocks.f_50016_.m_49966_() : super.m_7417_(state, facing, facingState, world, currentPos, facingPos);
	}

	public BlockPathTypes getBlockPathType(BlockState state, BlockGetter world, BlockPos pos, Mob entity) {
		// Returns OPEN for every state and every mob, so pathfinding treats the cell as passable
		// whichever way the block faces.
		return BlockPathTypes.OPEN;
	}
}
