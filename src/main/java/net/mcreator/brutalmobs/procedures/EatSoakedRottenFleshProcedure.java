/*
 * With an 80% chance gives a living entity f_19612_ for 600 ticks, then calls m_20301_(0) and
 * m_20095_ on any entity, with none of the m_5776_ checks that guard the effect.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class EatSoakedRottenFleshProcedure {
	public static void execute(Entity entity) {
		if (entity == null) {
			return;
		}
		if ((Math.random() < 0.8f)) {
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 600, 0));
		}
		entity.m_20301_(0);
		entity.m_20095_();
	}
}
