/*
 * Gives an entity a chance to turn brutal through MobTurnsBrutalProcedure. It uses the
 * special-spawn game rule in the dimension Level.f_46430_ and the normal spawn rule everywhere
 * else.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.init.BrutalmobsModGameRules;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class BrutalEndermanSpecoalProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity.m_9236_().m_46472_() == Level.f_46430_) {
			// The rules are percentages: 25 gives 0.25. Since Math.random() is always below 1, 0
			// never converts and 100 or more always does.
			if (Math.random() < world.m_6106_().m_5470_().m_46215_(BrutalmobsModGameRules.BRUTAL_MOBS_SPECIAL_SPAWN_CHANCE) / 100f) {
				MobTurnsBrutalProcedure.execute(world, x, y, z, entity);
			}
		} else {
			if (Math.random() < world.m_6106_().m_5470_().m_46215_(BrutalmobsModGameRules.BRUTAL_MOB_SPAWN_CHANCE) / 100f) {
				MobTurnsBrutalProcedure.execute(world, x, y, z, entity);
			}
		}
	}
}
