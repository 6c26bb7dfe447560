/*
 * Returns 1 once a TheDeathEntity's DATA_BornSteps reaches 1 or more, and 0 otherwise; null and
 * other entity types give 0.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.entity.TheDeathEntity;
import net.minecraft.world.entity.Entity;

public class TheDeathSizeProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return (entity instanceof TheDeathEntity _datEntI ? _datEntI.m_20088_().m_135370_(TheDeathEntity.DATA_BornSteps) : 0) < 1 ? 0 : 1;
	}
}
