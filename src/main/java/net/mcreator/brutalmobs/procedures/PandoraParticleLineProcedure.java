/*
 * Draws a straight trail of particles from the middle height of one entity at the given position
 * to the middle height of a hit entity. The number of points comes from DistanceProcedure divided
 * by 0.3, so particles sit about 0.3 blocks apart.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class PandoraParticleLineProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity hit) {
		if (entity == null || hit == null)
			return;
		double points = 0;
		double the_i = 0;
		double dx = 0;
		double dy = 0;
		double dz = 0;
		double i_divide_by_pt = 0;
		double real_Y = 0;
		points = (DistanceProcedure.execute(x, y, z, hit) / 0.3);
		real_Y = (y + ((entity.m_20206_()) / 2));
		dx = (hit.m_20185_() - x);
		dy = ((hit.m_20186_() + ((hit.m_20206_()) / 2)) - real_Y);
		dz = (hit.m_20189_() - z);
		// Fractions run from 1/points up to just under or exactly 1: a value of 3 gives 10 points
		// at 0.1, 0.2 … 1.0, the last landing on the target's centre. Under 1 point draws nothing.
		for (int index0 = 0; index0 < (int) (points); index0++) {
			the_i = (the_i + 1);
			i_divide_by_pt = (the_i / points);
			world.m_7106_(ParticleTypes.f_123771_, (x + (dx * i_divide_by_pt)), (real_Y + (dy * i_divide_by_pt)), (z + (dz * i_divide_by_pt)), 0, 0, 0);
		}
	}
}
