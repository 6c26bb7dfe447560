/*
 * Block for the soul fabricator that carries a stage in its state and drives its logic on a fixed
 * timer. It adds the ANIMATION property to its states, leaves drawing to its block entity's
 * animated model, and creates a SoulFabricatorTileEntity for each placed block. Placing it
 * schedules a tick 10 ticks ahead. Each tick runs SoulFabricatorBehavesProcedure at the block's
 * coordinates and schedules the next one, so the procedure runs every 10 ticks while the block
 * stays.
 */
package net.mcreator.brutalmobs.block;

import net.mcreator.brutalmobs.block.entity.SoulFabricatorTileEntity;
import net.mcreator.brutalmobs.procedures.SoulFabricatorBehavesProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * GeckoLib-drawn block whose block entity keeps the fabricator's progress. ANIMATION holds the
 * stage 0 to 6 that SoulFabricatorBehavesProcedure sets by name ("animation").
 */
public class SoulFabricatorBlock extends BaseEntityBlock implements EntityBlock {
	/**
	 * Range 0 to 6 gives seven states; the block entity loops the animation named by the current
	 * value.
	 */
	public static final IntegerProperty ANIMATION = IntegerProperty.m_61631_("animation", 0, 6);

	public SoulFabricatorBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(1f, 10f).m_60955_());
	}

	/**
	 * Registers ANIMATION on the block's states; the property exists in the state only because it
	 * is added here.
	 */
	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		super.m_7926_(builder);
		builder.m_61104_(ANIMATION);
	}

	/**
	 * The animated entity-block shape hands drawing to the block entity's renderer instead of a
	 * static block model.
	 */
	@Override
	public RenderShape m_7514_(BlockState state) {
		return RenderShape.ENTITYBLOCK_ANIMATED;
	}

	/**
	 * One block entity per placed block; it holds the running Level between ticks.
	 */
	@Override
	public BlockEntity m_142194_(BlockPos pos, BlockState state) {
		return new SoulFabricatorTileEntity(pos, state);
	}

	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		// The first tick is scheduled on placement; each tick schedules the next one.
		world.m_186460_(pos, this, 10);
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		SoulFabricatorBehavesProcedure.execute(world, x, y, z);
		// Rescheduling here keeps the 10-tick loop going; without it the procedure would run once
		// after placement and stop.
		world.m_186460_(pos, this, 10);
	}
}
