/*
 * Returns true while DATA_AttackTime is 20 or less. Entities other than BrutalEnderManEntity read
 * 0 and so get true; null gets false.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.entity.BrutalEnderManEntity;
import net.minecraft.world.entity.Entity;

public class BrutalEnderManAttackOrNotProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof BrutalEnderManEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalEnderManEntity.DATA_AttackTime) : 0) <= 20) {
			return true;
		}
		return false;
	}
}
