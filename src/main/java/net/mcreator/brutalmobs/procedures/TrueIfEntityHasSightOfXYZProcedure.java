/*
 * Tests line of sight by sampling block positions from (x, y, z) toward the entity's eye, and
 * returns false if any sampled block occludes or renders solid.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class TrueIfEntityHasSightOfXYZProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return false;
		double dx = 0;
		double dy = 0;
		double i_divide_by_pt = 0;
		double dz = 0;
		double the_i = 0;
		double points = 0;
		boolean Blocked = false;
		points = DistanceProcedure.execute(x, y, z, entity);
		dx = entity.getX() - x;
		dy = entity.getY() + entity.getEyeHeight() - y;
		dz = entity.getZ() - z;
		// The DistanceProcedure result sets the sample count: with 4, samples sit at 0, 0.25, 0.5
		// and 0.75 of the way, and the eye block is not checked. A result below 1 samples nothing
		// and gives true.
		for (int index0 = 0; index0 < (int) (points); index0++) {
			i_divide_by_pt = the_i / points;
			if (((world.getBlockState(BlockPos.containing(x + dx * i_divide_by_pt, y + dy * i_divide_by_pt, z + dz * i_divide_by_pt))).canOcclude() || (world.getBlockState(BlockPos.containing(x + dx * i_divide_by_pt, y + dy * i_divide_by_pt, z + dz * i_divide_by_pt))).isSolidRender(world, BlockPos.containing(0, 0, 0)))) {
				Blocked = true;
			}
			the_i = the_i + 1;
		}
		if (Blocked) {
			return false;
		}
		return true;
	}
}
