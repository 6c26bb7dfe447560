/*
 * Gives a living entity effect f_19595_ for 2 ticks at amplifier 0 with both boolean flags false,
 * skipped when its level's m_5776_ check is true.
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class GoldBadgeBehavesProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19595_, 2, 0, (false), (false)));
	}
}
