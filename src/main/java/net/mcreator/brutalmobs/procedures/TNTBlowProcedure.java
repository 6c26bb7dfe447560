/*
 * Chain-detonates sticky TNT. It scans a cube 40 blocks on each side, from offset -20 to +19 on
 * every axis around (x, y, z). Each sticky TNT block found is replaced, passed on to
 * TNTBlowTogetherProcedure, and exploded on the server with power 2. The explosion breaks blocks
 * only when the STICKY_TNT_EXPLODE config is on.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.configuration.ConfigCommonConfiguration;
import net.mcreator.brutalmobs.init.BrutalmobsModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class TNTBlowProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double sx = 0;
		double sy = 0;
		double sz = 0;
		boolean dox = false;
		sx = -20;
		// The scan covers 40 × 40 × 40 = 64,000 block positions per call.
		for (int index0 = 0; index0 < 40; index0++) {
			sy = -20;
			for (int index1 = 0; index1 < 40; index1++) {
				sz = -20;
				for (int index2 = 0; index2 < 40; index2++) {
					if (world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_60734_() == BrutalmobsModBlocks.STICKY_TNT.get()) {
						// The block is replaced before the nested call, so this position no longer
						// matches sticky TNT in any later check.
						world.m_7731_(BlockPos.m_274561_(x + sx, y + sy, z + sz), Blocks.f_50016_.m_49966_(), 3);
						TNTBlowTogetherProcedure.execute(world, x + sx, y + sy, z + sz);
						if (ConfigCommonConfiguration.STICKY_TNT_EXPLODE.get()) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_())
									_level.m_254849_(null, x + sx, y + sy, z + sz, 2, Level.ExplosionInteraction.TNT);
							}
						} else {
							if (world instanceof Level _level) {
								if (!_level.m_5776_())
									_level.m_254849_(null, x + sx, y + sy, z + sz, 2, Level.ExplosionInteraction.NONE);
							}
						}
					}
					sz = sz + 1;
				}
				sy = sy + 1;
			}
			sx = sx + 1;
		}
	}
}
