/*
 * Returns the entity's m_20069_ check. When that check fails, a living entity gets effect f_19613_
 * for 255 ticks at amplifier 0 if its level's m_5776_ check is false, and a BrutalDrownedEntity
 * switches to the empty animation, before false is returned.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.entity.BrutalDrownedEntity;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class IfIsInWaterOrNotProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A true result returns at once, so neither the effect nor the animation change is applied
		// in that case.
		if (entity.m_20069_()) {
			return true;
		} else {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 255, 0));
			if (entity instanceof BrutalDrownedEntity animatable)
				animatable.setAnimation("empty");
		}
		return false;
	}
}
