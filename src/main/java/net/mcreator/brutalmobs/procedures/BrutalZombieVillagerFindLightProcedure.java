/*
 * Steers a mob that stands in block light below 15 towards a brighter spot it can see. It samples
 * block light on a 10 by 3 by 10 grid and keeps the best candidate that passes a sight check. It
 * starts pathfinding only if that candidate differs from its own position.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LightLayer;

public class BrutalZombieVillagerFindLightProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double gox = 0;
		double goy = 0;
		double goz = 0;
		double slight = 0;
		double golight = 0;
		double godistance = 0;
		double sdistance = 0;
		if (world.m_45517_(LightLayer.BLOCK, BlockPos.m_274561_(x, y, z)) < 15) {
			gox = x;
			goy = y;
			goz = z;
			// Samples x and z from 20 below to 16 above the start in steps of 4, and y from one
			// below to one above.
			sx = x - 20;
			golight = world.m_45517_(LightLayer.BLOCK, BlockPos.m_274561_(gox, goy, goz));
			// Scan a grid around the entity for the brightest visible block light, preferring closer spots
			for (int index0 = 0; index0 < 10; index0++) {
				sy = y - 1;
				for (int index1 = 0; index1 < 3; index1++) {
					sz = z - 20;
					for (int index2 = 0; index2 < 10; index2++) {
						slight = world.m_45517_(LightLayer.BLOCK, BlockPos.m_274561_(sx, sy, sz));
						if (slight >= 7) {
							sdistance = (sx - x) * (sx - x) + (sy - y) * (sy - y) + (sz - z) * (sz - z);
							// Until a spot is taken, godistance is 0, so a spot that only ties the
							// starting light never wins; the first pick must be strictly brighter.
							if (slight > golight || slight == golight && sdistance < godistance) {
								if (TrueIfEntityHasSightOfXYZProcedure.execute(world, sx, sy, sz, entity)) {
									gox = sx;
									goy = sy;
									goz = sz;
									golight = slight;
									godistance = sdistance;
								}
							}
						}
						sz = sz + 4;
					}
					sy = sy + 1;
				}
				sx = sx + 4;
			}
			// Navigation at speed 1.2 starts only when a different spot was chosen.
			if (gox != x || goy != y || goz != z) {
				if (entity instanceof Mob _entity)
					_entity.m_21573_().m_26519_(gox, goy, goz, 1.2);
			}
		}
	}
}
