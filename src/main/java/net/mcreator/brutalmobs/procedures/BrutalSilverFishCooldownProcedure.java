/*
 * Lowers a silverfish's DATA_Cooldown value by one per call while it is positive, so it stops at
 * 0; any other entity is left unchanged.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.entity.BrutalSilverFishEntity;
import net.minecraft.world.entity.Entity;

public class BrutalSilverFishCooldownProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Other entity types read as 0 and fail this test, so only a BrutalSilverFishEntity with a
		// positive cooldown is changed.
		if ((entity instanceof BrutalSilverFishEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalSilverFishEntity.DATA_Cooldown) : 0) > 0) {
			if (entity instanceof BrutalSilverFishEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(BrutalSilverFishEntity.DATA_Cooldown,
						((entity instanceof BrutalSilverFishEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalSilverFishEntity.DATA_Cooldown) : 0) - 1));
		}
	}
}
