/*
 * Puts a brutal husk that was hurt by something other than another brutal husk into attack step 3,
 * with its tickstimer set to 4.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.BrutalmobsMod;
import net.mcreator.brutalmobs.entity.BrutalHuskEntity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class BrutalHuskHurtProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// The check runs after the delay of 1 queued through BrutalmobsMod.queueServerWork. A husk
		// already in step 3 is left alone, so its tickstimer is not reset.
		BrutalmobsMod.queueServerWork(1, () -> {
			if (!(sourceentity instanceof BrutalHuskEntity) && ((entity instanceof BrutalHuskEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalHuskEntity.DATA_attacking_steps) : 0) != 3)) {
				entity.getPersistentData().m_128347_("tickstimer", 4);
				if (entity instanceof BrutalHuskEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(BrutalHuskEntity.DATA_attacking_steps, 3);
			}
		});
	}
}
