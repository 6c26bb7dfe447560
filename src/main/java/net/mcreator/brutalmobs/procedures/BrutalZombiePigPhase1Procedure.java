/*
 * Handles the Phase1 waiting state of the brutal zombified piglin. Each call sets the flag that
 * Phase0 clears and lowers DATA_PHASE1waitticks by one. When the target comes close enough or the
 * wait runs out, it moves to attacksteps 2. When the target is too far away, it drops the target.
 * A target player holding PATHOGENIC_QUARTZ uses thresholds of 6 and 16 instead of 12 and 20,
 * measured with the values DistanceProcedure returns.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.entity.BrutalZombifiedPiglinEntity;
import net.mcreator.brutalmobs.init.BrutalmobsModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class BrutalZombiePigPhase1Procedure {
	public static void execute(double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		entity.m_20260_(true);
		// Lowered once per call, so a wait of 160 set by Phase0 ends after 160 calls even if the
		// target never comes close.
		if (entity instanceof BrutalZombifiedPiglinEntity) {
			((BrutalZombifiedPiglinEntity) entity).m_20088_().m_135381_(BrutalZombifiedPiglinEntity.DATA_PHASE1waitticks,
					(((entity instanceof BrutalZombifiedPiglinEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalZombifiedPiglinEntity.DATA_PHASE1waitticks) : 0)) - 1));
		}
		if ((entity instanceof Mob _mobEntity ? _mobEntity.m_5448_() : null) instanceof Player _plr
				&& _plr.m_150109_().m_36063_(new ItemStack(BrutalmobsModItems.PATHOGENIC_QUARTZ.get()))) {
			// Example: at distance 5 the piglin attacks at once. At distance 10 with 40 wait ticks
			// left it keeps waiting and keeps its target.
			if (DistanceProcedure.execute(x, y, z, entity instanceof Mob _mobEntity ? _mobEntity.m_5448_() : null) < 6 || (entity instanceof BrutalZombifiedPiglinEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalZombifiedPiglinEntity.DATA_PHASE1waitticks) : 0) <= 0) {
				if (entity instanceof BrutalZombifiedPiglinEntity) {
					((BrutalZombifiedPiglinEntity) entity).m_20088_().m_135381_(BrutalZombifiedPiglinEntity.DATA_attacksteps, 2);
				}
			} else {
				// A target at 16 or more is released. Between 6 and 16 nothing changes until the
				// wait runs out.
				if (DistanceProcedure.execute(x, y, z, entity instanceof Mob _mobEntity ? _mobEntity.m_5448_() : null) >= 16) {
					if (entity instanceof Mob _entity) {
						// Any exception from clearing the target is printed and swallowed, so the
						// rest of the call still runs.
						try {
							_entity.m_6710_(null);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
		} else {
			// Non-quartz players and other targets use the wider 12 and 20 thresholds. This branch
			// also covers a mob with no current target.
			if (DistanceProcedure.execute(x, y, z, entity instanceof Mob _mobEntity ? _mobEntity.m_5448_() : null) < 12 || (entity instanceof BrutalZombifiedPiglinEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalZombifiedPiglinEntity.DATA_PHASE1waitticks) : 0) <= 0) {
				if (entity instanceof BrutalZombifiedPiglinEntity) {
					((BrutalZombifiedPiglinEntity) entity).m_20088_().m_135381_(BrutalZombifiedPiglinEntity.DATA_attacksteps, 2);
				}
			} else {
				if (DistanceProcedure.execute(x, y, z, entity instanceof Mob _mobEntity ? _mobEntity.m_5448_() : null) >= 20) {
					if (entity instanceof Mob _entity) {
						try {
							_entity.m_6710_(null);
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
	}
}
