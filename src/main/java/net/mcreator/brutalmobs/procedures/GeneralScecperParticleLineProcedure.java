/*
 * Draws particles every half block from the first point toward the second and skips lines over 50
 * blocks; the arguments come as the x pair, then the y pair, then the z pair.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.level.LevelAccessor;

public class GeneralScecperParticleLineProcedure {
	public static void execute(LevelAccessor world, double x1, double x2, double y1, double y2, double z1, double z2) {
		double dx = 0;
		double dy = 0;
		double dz = 0;
		double point = 0;
		double i_divide_by_pt = 0;
		dx = x2 - x1;
		dy = y2 - y1;
		dz = z2 - z1;
		point = Math.sqrt((dx * dx) + (dy * dy) + (dz * dz)) / 0.5;
		if (point > 100)
			return;
		// A 2-block line gives point 4 and particles at fractions 0.25 to 1.0, ending on the
		// second point; at 1.2 blocks only two appear, short of the end.
		for (int index0 = 0; index0 < (int) (point); index0++) {
			i_divide_by_pt = (index0 + 1) / point;
			world.m_7106_(ParticleTypes.f_175830_, x1 + dx * i_divide_by_pt, y1 + dy * i_divide_by_pt, z1 + dz * i_divide_by_pt, 0, 0, 0);
		}
	}
}
