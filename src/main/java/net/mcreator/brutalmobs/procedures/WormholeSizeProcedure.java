/*
 * Returns 1 for a WormholeEntity whose DATA_age is at least 1, and 0 for null, other entity types
 * or age 0.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.entity.WormholeEntity;
import net.minecraft.world.entity.Entity;

public class WormholeSizeProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		if ((((entity instanceof WormholeEntity _datEntI ? _datEntI.m_20088_().m_135370_(WormholeEntity.DATA_age) : 0)) < 1)) {
			return 0;
		}
		return 1;
	}
}
