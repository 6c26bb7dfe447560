/*
 * Spawns an ellipsoid shell of particles centred on x, y, z, with horizontal radius FlatR and
 * vertical radius HieghtR. A polar angle steps from 0 to 180 degrees, and for each one an azimuth
 * steps from 0 to 360.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.LevelAccessor;

public class TheDeathLightBallProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, double FlatR, double HieghtR, double StepBonus, double StepMain, double count, double speed) {
		double loop = 0;
		double theta = 0;
		double phi = 0;
		{
			double _initval = 0;
			// Each step in degrees is StepMain divided by the radius plus StepBonus, so larger
			// radii get finer steps and spacing stays about even; e.g. StepMain 30, radius 3 and
			// bonus 0 give 10 degrees. The step must be positive for the loop to finish.
			for (double loopHieght = _initval; loopHieght < 180; loopHieght += (StepMain / HieghtR) + StepBonus) {
				theta = loopHieght * Math.PI / 180;
				{
					double _initval0 = 0;
					for (loop = _initval0; loop < 360; loop += (StepMain / FlatR) + StepBonus) {
						phi = loop * Math.PI / 180;
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123810_, x + Math.sin(theta) * Math.cos(phi) * FlatR, y + Math.cos(theta) * HieghtR, z + Math.sin(theta) * Math.sin(phi) * FlatR, (int) count, speed, speed, speed, 0);
					}
					// Resets the azimuth before the next polar ring.
					loop = 0;
				}
			}
		}
	}
}
