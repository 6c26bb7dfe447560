package net.mcreator.brutalmobs.procedures;

import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemParticleProcedure {
	/**
	 * The id is looked up in the block registry, so it must name a block; the particle uses that
	 * block's default state.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, double count, double dx, double dy, double dz, String blockid) {
		if (blockid == null)
			return;
		if (world instanceof ServerLevel _level) {
			BlockState state = ((Block) ForgeRegistries.BLOCKS.getValue(new ResourceLocation(blockid))).m_49966_();
			// Speed 0, so dx/dy/dz act only as the spread of the burst.
			_level.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, state), x, y, z, (int) count, dx, dy, dz, 0);
		}
	}
}
