/*
 * Tells whether a brutal husk should chase its target. It is always true at night or in rain. By
 * day it is true only while AttackingProcedure.execute reports true and the target is far enough
 * away.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.entity.BrutalHuskEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class BrutalHuskChaseOrNotProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		double dSqr = 0;
		Entity target = null;
		if ((world instanceof Level _lvl ? _lvl.m_46461_() : false) && !world.m_6106_().m_6534_()) {
			if (AttackingProcedure.execute(entity)) {
				target = entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null;
				// The distance is squared: above 64 means farther than 8 blocks. In attack step 3
				// the limit drops to more than 4, which is 2 blocks.
				dSqr = entity.m_20280_(target);
				if (dSqr > 64 || ((entity instanceof BrutalHuskEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalHuskEntity.DATA_attacking_steps) : 0) == 3 && dSqr > 4)) {
					return true;
				}
			}
			return false;
		} else {
			return true;
		}
	}
}
