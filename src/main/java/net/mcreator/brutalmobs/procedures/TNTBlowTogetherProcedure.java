package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.configuration.ConfigCommonConfiguration;
import net.mcreator.brutalmobs.init.BrutalmobsModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

/**
 * Chain step of TNTBlowProcedure: every sticky TNT touching the one that blows (the 3x3x3 cube
 * around it) blows together with it, and so on through connected sticky TNT, even past the
 * controller's range.
 */
public class TNTBlowTogetherProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// All 27 positions are checked, the centre included. A block that an earlier step already
		// cleared no longer matches.
		for (int sx = -1; sx <= 1; sx++) {
			for (int sy = -1; sy <= 1; sy++) {
				for (int sz = -1; sz <= 1; sz++) {
					if (world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_60734_() == BrutalmobsModBlocks.STICKY_TNT.get()) {
						// Cleared before the recursive call, so the chain never comes back to it.
						world.m_7731_(BlockPos.m_274561_(x + sx, y + sy, z + sz), Blocks.f_50016_.m_49966_(), 3);
						// The chain runs depth first. Every block beyond this one is cleared and
						// explodes before this one does.
						execute(world, x + sx, y + sy, z + sz);
						// Same explosion as in TNTBlowProcedure.
						if (world instanceof Level _level && !_level.m_5776_())
							_level.m_254849_(null, x + sx, y + sy, z + sz, 2,
									ConfigCommonConfiguration.STICKY_TNT_EXPLODE.get() ? Level.ExplosionInteraction.TNT : Level.ExplosionInteraction.NONE);
					}
				}
			}
		}
	}
}
