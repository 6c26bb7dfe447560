/*
 * Checks the four block columns at ±0.5 around the position for a ceiling low enough to force
 * crawling. It stores the result in DATA_CrawlingOrNot and returns 0.55 when crawling or 1
 * otherwise. Null returns 0 without setting anything.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.entity.BrutalEnderManEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class BrutalEnderManCrawlHitBoxProcedure {
	public static double execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return 0;
		double dx = 0;
		double dz = 0;
		boolean block = false;
		block = false;
		dx = -0.5;
		for (int index0 = 0; index0 < (int) (2); index0++) {
			dz = -0.5;
			for (int index1 = 0; index1 < (int) (2); index1++) {
				// low ceiling above, but free space at body height
				if ((((world.m_8055_(BlockPos.m_274561_(x + dx, y + 3.5, z + dz))).m_60815_() && !(world.m_8055_(BlockPos.m_274561_(x + dx, y + 2.5, z + dz))).m_60815_())
						|| (world.m_8055_(BlockPos.m_274561_(x + dx, y + 2.5, z + dz))).m_60815_())
						&& !(world.m_8055_(BlockPos.m_274561_(x + dx, y + 1.5, z + dz))).m_60815_()
						&& !(world.m_8055_(BlockPos.m_274561_(x + dx, y + 0.5, z + dz))).m_60815_()) {
					block = true;
				}
				dz = dz + 1;
			}
			dx = dx + 1;
		}
		if (block) {
			if (entity instanceof BrutalEnderManEntity)
				((BrutalEnderManEntity) entity).m_20088_().m_135381_(BrutalEnderManEntity.DATA_CrawlingOrNot, true);
			return 0.55;
		} else {
			if (entity instanceof BrutalEnderManEntity)
				((BrutalEnderManEntity) entity).m_20088_().m_135381_(BrutalEnderManEntity.DATA_CrawlingOrNot, false);
			return 1;
		}
	}
}
