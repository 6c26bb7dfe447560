/*
 * Returns the dot product of the entity's horizontal look direction and the unit direction from
 * the entity to (x, z), with both flattened and normalized. This gives 1 straight ahead, 0 to the
 * side and -1 behind. A target at the entity's own x and z returns 0.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class SightDotCloseIgnoreYProcedure {
	public static double execute(double x, double z, Entity entity) {
		double distance = 0;
		double X = 0;
		double Z = 0;
		double lookX = 0;
		double lookZ = 0;
		double lookLength = 0;
		X = x - entity.m_20185_();
		Z = z - entity.m_20189_();
		distance = Math.sqrt(X * X + Z * Z);
		if (distance == 0) {
			return 0;
		}
		X = X / distance;
		Z = Z / distance;
		// Horizontal part of the look direction, normalized
		Vec3 look = entity.m_20154_();
		lookX = look.f_82479_;
		lookZ = look.f_82481_;
		lookLength = Math.sqrt(lookX * lookX + lookZ * lookZ);
		// A look straight up or down has no horizontal part, so both parts stay zero and the
		// result is 0.
		if (lookLength > 0) {
			lookX = lookX / lookLength;
			lookZ = lookZ / lookLength;
		}
		return lookX * X + lookZ * Z;
	}
}
