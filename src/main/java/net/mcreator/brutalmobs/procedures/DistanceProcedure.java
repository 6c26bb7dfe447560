/*
 * Returns the straight-line distance from the given point to the entity's m_20185_, m_20186_ and
 * m_20189_ coordinates, or 0 for a null entity; e.g. offsets of 3, 4 and 0 give 5.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.world.entity.Entity;

public class DistanceProcedure {
	public static double execute(double x, double y, double z, Entity entity) {
		if (entity == null) {
			return 0;
		}
		double dx = 0;
		double dy = 0;
		double dz = 0;
		double distance = 0;
		dx = (entity.m_20185_()) - (x);
		dy = (entity.m_20186_()) - (y);
		dz = (entity.m_20189_()) - (z);
		distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
		return distance;
	}
}
