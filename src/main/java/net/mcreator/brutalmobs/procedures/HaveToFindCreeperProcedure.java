/*
 * True only for a BrutalSkeletonEntity whose texture is brutalskeletoncreeperoff. Any other entity
 * maps to the text null, which never matches, and a null entity gives false.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.entity.BrutalSkeletonEntity;
import net.minecraft.world.entity.Entity;

public class HaveToFindCreeperProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (((entity instanceof BrutalSkeletonEntity animatable ? animatable.getTexture() : "null").equals("brutalskeletoncreeperoff"))) {
			return true;
		}
		return false;
	}
}
