/*
 * Handles a scepter use. Standing, it walks the look vector up to 32 blocks in at most 64 checks
 * and issues an attack command at the first spot the stop check accepts; sneaking, it drops the
 * last stored outline point.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class GeneralScepterRMBProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double loop = 0;
		if (!entity.m_6144_()) {
			// march along the look vector in half-block steps; attack only where the stop check first passes
			while (loop < 32) {
				loop += 0.5;
				if (LightDevourerSkill2StopLoopingProcedure.execute(world, entity.m_20185_() + (entity.m_20154_().f_82479_) * loop, YinfrontloopsProcedure.execute(world, y, entity, loop),
						entity.m_20189_() + (entity.m_20154_().f_82481_) * loop, entity)) {
					GeneralScepterAttackCommandProcedure.execute(world, entity.m_20185_() + (entity.m_20154_().f_82479_) * loop, YinfrontloopsProcedure.execute(world, y, entity, loop),
							entity.m_20189_() + (entity.m_20154_().f_82481_) * loop, entity);
					break;
				}
			}
		} else {
			// Lowering the count hides the highest-numbered point from
			// GeneralScepterBehavesProcedure, which reads indexes only up to the count; its
			// coordinates stay on the tag, and the count never goes below 0.
			itemstack.m_41784_().m_128347_("GeneralScepterPointSetted", (Math.max(0, itemstack.m_41784_().m_128459_("GeneralScepterPointSetted") - 1)));
		}
	}
}
