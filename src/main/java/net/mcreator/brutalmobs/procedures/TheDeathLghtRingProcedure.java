/*
 * Spawns a flat horizontal ring of particles of radius FlatR at height y, with
 * round(ParticleAmount) points spaced evenly by angle; count and speed go to each spawn call.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class TheDeathLghtRingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, double FlatR, double ParticleAmount, double count, double speed) {
		double loop = 0;
		for (int index0 = 0; index0 < (int) (Math.round(ParticleAmount)); index0++) {
			// Point i sits at angle 2π·i/ParticleAmount, so with ParticleAmount 8 the points lie
			// 45 degrees apart.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123810_, x + Math.cos((2 * Math.PI / ParticleAmount) * loop) * FlatR, y, z + Math.sin((2 * Math.PI / ParticleAmount) * loop) * FlatR, (int) count, speed, speed, speed, 0);
			loop += 1;
		}
	}
}
