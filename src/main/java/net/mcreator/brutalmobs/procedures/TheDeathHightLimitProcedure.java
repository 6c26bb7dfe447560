/*
 * Keeps an entity within 32 blocks of the ground: if none of the 32 blocks below it passes either
 * block-state test, a Mob's navigation is halted and the entity is pushed down by 0.25.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

public class TheDeathHightLimitProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double ycount = 0;
		boolean enoughhight = false;
		// Look for a solid block within the 32 blocks below the entity
		{
			for (int count0 = 0; count0 < (int) (32); count0++) {
				ycount += -1;
				// The loop doesn't stop at the first hit; a match at any of the 32 positions sets
				// the flag.
				if (world.m_8055_(BlockPos.m_274561_(x, y + ycount, z)).m_60815_() || world.m_8055_(BlockPos.m_274561_(x, y + ycount, z)).m_60838_(world, BlockPos.m_274561_(x, y + ycount, z))) {
					enoughhight = true;
				}
			}
		}
		if (!enoughhight) {
			if (entity instanceof Mob _entity)
				_entity.m_21573_().m_26573_();
			entity.m_5997_(0, -0.25, 0);
		}
	}
}
