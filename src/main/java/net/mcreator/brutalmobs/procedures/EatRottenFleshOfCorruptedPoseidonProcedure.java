/*
 * Applies the corrupted flesh's effects to a living entity, each lasting 400 ticks and each
 * skipped when the entity's level reports m_5776_ true. f_19612_ is added with an 80% chance and
 * only if the entity does not already have it. The other six, including the mod's SEQUELAE and
 * VIOLENT_ROTTEN_FLESH_TAG, are added with no chance roll at amplifier 0 or 1.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.init.BrutalmobsModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class EatRottenFleshOfCorruptedPoseidonProcedure {
	public static void execute(Entity entity) {
		if (entity == null) {
			return;
		}
		// A non-living entity counts as lacking the effect here, but the inner instanceof check
		// still stops anything being applied to it.
		if (!(entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(MobEffects.f_19612_) : false) && (Math.random() < 0.8f)) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 400, 0));
		}
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 400, 1));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 400, 1));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19593_, 400, 0));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19608_, 400, 0));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(BrutalmobsModMobEffects.SEQUELAE.get(), 400, 1));
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(BrutalmobsModMobEffects.VIOLENT_ROTTEN_FLESH_TAG.get(), 400, 0));
	}
}
