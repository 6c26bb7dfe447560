/*
 * Spawns particles at evenly spaced points on a horizontal circle of radius FlatR at height y,
 * only in a ServerLevel.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class BrutalCreeperScreamRingProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, double FlatR, double ParticleAmount, double count, double spread) {
		double loop = 0;
		// Example: ParticleAmount 4 and FlatR 2 place points at (x+2, z), (x, z+2), (x-2, z) and
		// (x, z-2), each with count particles spread by spread.
		for (int index0 = 0; index0 < (int) Math.round(ParticleAmount); index0++) {
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123815_, x + Math.cos(Math.PI * 2 / ParticleAmount * loop) * FlatR, y, z + Math.sin(Math.PI * 2 / ParticleAmount * loop) * FlatR, (int) count, spread, spread, spread, 0);
			loop = loop + 1;
		}
	}
}
