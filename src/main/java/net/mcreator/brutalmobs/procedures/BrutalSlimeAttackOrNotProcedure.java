/*
 * Returns true while a slime's DATA_times_can_walk value is at least 1, the counter that
 * BrutalSlimeBehaveProcedure resets to 3 and counts down; null or non-slime entities give false.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.entity.BrutalSlimeEntity;
import net.minecraft.world.entity.Entity;

public class BrutalSlimeAttackOrNotProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof BrutalSlimeEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalSlimeEntity.DATA_times_can_walk) : 0) >= 1) {
			return true;
		}
		return false;
	}
}
