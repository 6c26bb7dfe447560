package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.init.BrutalmobsModParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SoulbindingChainEntityFlyProcedure {
	/**
	 * Draws particles along the entity's motion vector, going backward from (x, y, z) so the chain
	 * trails behind it.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity immediatesourceentity) {
		if (immediatesourceentity == null)
			return;
		double i_divide_by_pt = 0;
		double points = 0;
		double mx = 0;
		double my = 0;
		double mz = 0;
		mx = immediatesourceentity.m_20184_().m_7096_();
		my = immediatesourceentity.m_20184_().m_7098_();
		mz = immediatesourceentity.m_20184_().m_7094_();
		// One point every 0.25 blocks of speed, e.g. speed 1.0 gives 4 segments and 5 particles;
		// at zero speed points is 0 and the loop runs once, at (x, y, z).
		points = Math.ceil(Math.sqrt(mx * mx + my * my + mz * mz) / 0.25);
		for (int index0 = 0; index0 < (int) (points + 1); index0++) {
			i_divide_by_pt = index0 / Math.max(points, 1);
			world.m_7106_((SimpleParticleType) (BrutalmobsModParticleTypes.SOUL_CHAIN_LONG.get()), x - mx * i_divide_by_pt, y - my * i_divide_by_pt, z - mz * i_divide_by_pt, mx, my, mz);
		}
	}
}
