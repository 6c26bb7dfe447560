/*
 * Removes crack overlays around an entity on the server. It walks a 3×4×3 grid of block positions
 * from (x−1, y−1, z−1) up to (x+1, y+2, z+1). For each position it sends -1, which clears the
 * overlay, for the three breaker ids (entity id, id+1 and id+2), the same ids that
 * BrutalZombieVillagerDestroyBlockProcedure uses.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class BrutalZombieVillagerClearCracksProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double x = 0;
		double y = 0;
		double z = 0;
		// On the client the call does nothing.
		if (!world.m_5776_()) {
			x = entity.m_20185_() - 1;
			for (int index0 = 0; index0 < (int) (3); index0++) {
				y = entity.m_20186_() - 1;
				for (int index1 = 0; index1 < (int) (4); index1++) {
					z = entity.m_20189_() - 1;
					for (int index2 = 0; index2 < (int) (3); index2++) {
						if (world instanceof ServerLevel _level)
							_level.m_6801_(entity.m_19879_(), BlockPos.m_274561_(x, y, z), -1);
						if (world instanceof ServerLevel _level)
							_level.m_6801_(entity.m_19879_() + 1, BlockPos.m_274561_(x, y, z), -1);
						if (world instanceof ServerLevel _level)
							_level.m_6801_(entity.m_19879_() + 2, BlockPos.m_274561_(x, y, z), -1);
						z = z + 1;
					}
					y = y + 1;
				}
				x = x + 1;
			}
		}
	}
}
