/*
 * Gives a living entity six effects with no chance roll, each skipped when its level's m_5776_ is
 * true. Durations are 200 or 300 ticks, and amplifiers run from 0 to 2, including the mod's
 * SEQUELAE and VIOLENT_ROTTEN_FLESH_TAG.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.init.BrutalmobsModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class EatViolentRottenFleshProcedure {
	public static void execute(Entity entity) {
		if (entity == null) {
			return;
		}
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 200, 0));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 300, 1));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 200, 1));
		// Amplifier 2 makes this the strongest effect in the set, at its third level.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 300, 2));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(BrutalmobsModMobEffects.SEQUELAE.get(), 300, 1));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(BrutalmobsModMobEffects.VIOLENT_ROTTEN_FLESH_TAG.get(), 300, 0));
	}
}
