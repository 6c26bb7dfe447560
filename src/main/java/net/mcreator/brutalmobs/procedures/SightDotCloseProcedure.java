/*
 * Returns the dot product of the m_20154_ vector and the unit vector from the entity's position
 * raised by m_20192_ to (x, y, z), so larger values mean the point lies nearer that direction. A
 * point exactly at that spot returns 0.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.world.entity.Entity;

public class SightDotCloseProcedure {
	public static double execute(double x, double y, double z, Entity entity) {
		double distance = 0;
		double Y = 0;
		double X = 0;
		double Z = 0;
		X = x - entity.m_20185_();
		Y = y - (entity.m_20186_() + entity.m_20192_());
		Z = z - entity.m_20189_();
		distance = Math.sqrt(X * X + Y * Y + Z * Z);
		if (distance == 0) {
			return 0;
		}
		X = X / distance;
		Y = Y / distance;
		Z = Z / distance;
		return entity.m_20154_().f_82479_ * X + entity.m_20154_().f_82480_ * Y + entity.m_20154_().f_82481_ * Z;
	}
}
