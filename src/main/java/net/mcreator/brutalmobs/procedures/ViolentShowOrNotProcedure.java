/*
 * Returns true only when the entity is living and has the VIOLENT_ROTTEN_FLESH_TAG effect; a null
 * or non-living entity gives false.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.init.BrutalmobsModMobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class ViolentShowOrNotProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(BrutalmobsModMobEffects.VIOLENT_ROTTEN_FLESH_TAG.get()) : false)) {
			return true;
		}
		return false;
	}
}
