/*
 * Sets an entity on fire (m_20254_ with 8) when it is daytime, its m_20094_ value is at most 1,
 * m_20071_ is false and sky light one block above is 15. The check runs only when m_5776_ is false
 * and only on game times divisible by 10.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LightLayer;

public class BrutalMobsBurningProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// A world that is not a Level yields 1, which is never 0, so the method returns early.
		if (!(!world.m_5776_() && (world instanceof Level _l0 ? _l0.m_46467_() % 10L : 1) == 0)) {
			return;
		}
		if (world instanceof Level _lvl && _lvl.m_46461_()) {
			if (entity.m_20094_() <= 1 && !entity.m_20071_()) {
				// 15 is the maximum sky light, so any block above that lowers the sky light
				// prevents ignition.
				if (world.m_45517_(LightLayer.SKY, BlockPos.m_274561_(x, y + 1, z)) == 15) {
					entity.m_20254_((int) 8);
				}
			}
		}
	}
}
