/*
 * Returns false for a null entity, for anything not a BrutalCaveSpiderEntity (its phase reads as
 * 0), or for phase 0, and true otherwise.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.entity.BrutalCaveSpiderEntity;
import net.minecraft.world.entity.Entity;

public class FalseIfCaeSpiderPhase0Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof BrutalCaveSpiderEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalCaveSpiderEntity.DATA_phases) : 0) == 0) {
			return false;
		}
		return true;
	}
}
