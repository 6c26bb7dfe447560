/*
 * Returns true unless the entity is a TheDeathEntity whose DATA_Attacking flag is set; null gives
 * false and any other entity type gives true.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.entity.TheDeathEntity;
import net.minecraft.world.entity.Entity;

public class TheDeathNotAttackingProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !(entity instanceof TheDeathEntity _datEntGetL && _datEntGetL.m_20088_().m_135370_(TheDeathEntity.DATA_Attacking));
	}
}
