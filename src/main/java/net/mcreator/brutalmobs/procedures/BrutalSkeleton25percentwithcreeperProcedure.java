/*
 * With a 25% chance per call, switches a BrutalSkeletonEntity to the brutalskeletoncreeperon
 * texture, which BrutalSkeletonBehavesProcedure treats as holding a creeper to throw.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.entity.BrutalSkeletonEntity;
import net.minecraft.world.entity.Entity;

public class BrutalSkeleton25percentwithcreeperProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (Math.random() < 0.25) {
			if (entity instanceof BrutalSkeletonEntity _datEntSetString)
				_datEntSetString.setTexture("brutalskeletoncreeperon");
		}
	}
}
