package net.mcreator.brutalmobs.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * Stop test for rays traced in half-block steps: true at the first point that touches a block or
 * a living entity other than the one casting the ray.
 */
public class LightDevourerSkill2StopLoopingProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// The block test runs first with a 0.05 margin. The entity query runs only when no block
		// is touched.
		return BlockTouchSmartProcedure.execute(world, x, y, z, 0.05) || !NotStopByEntityProcedure.execute(world, x, y, z, entity);
	}
}
