/*
 * Lowers a brutal zombified piglin's synced BaseScale until it fits under any solid blocks above
 * it. One tick later it calls the master-finding procedure several times from the same position.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.BrutalmobsMod;
import net.mcreator.brutalmobs.entity.BrutalZombifiedPiglinEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class BrutalZombifiedPiglinSizeSetProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double Check = 0;
		boolean Detected = false;
		Detected = true;
		// Shrink the scale while solid blocks are found within its height above the entity
		while ((entity instanceof BrutalZombifiedPiglinEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalZombifiedPiglinEntity.DATA_BaseScale) : 0) > 4 && Detected) {
			Detected = false;
			Check = 1;
			while (Check < 0.425 * (entity instanceof BrutalZombifiedPiglinEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalZombifiedPiglinEntity.DATA_BaseScale) : 0)) {
				if (world.m_8055_(BlockPos.m_274561_(x, y + Check, z)).m_60815_())
					Detected = true;
				Check = Check + 1;
			}
			if (Detected) {
				if (entity instanceof BrutalZombifiedPiglinEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(BrutalZombifiedPiglinEntity.DATA_BaseScale, (int) ((entity instanceof BrutalZombifiedPiglinEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalZombifiedPiglinEntity.DATA_BaseScale) : 0) - 1));
			}
		}
		BrutalmobsMod.queueServerWork(1, () -> {
			// The loop bound is computed again at every test, so a fresh random bound from 4 and 8
			// is drawn on each pass.
			for (int index0 = 0; index0 < Mth.m_216271_(RandomSource.m_216327_(), 4, 8); index0++) {
				BrutalZombifiedPiglinFindMasterProcedure.execute(world, x, y, z, entity);
			}
		});
	}
}
