package net.mcreator.brutalmobs.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Takes base max health and records the loss in the persistent "LostMaxHealth", which the
 * Talisman of Renewal gives back (and then removes this effect). The loss stays after the effect
 * ends.
 */
public class SequelaeMobEffect extends MobEffect {
	public SequelaeMobEffect() {
		super(MobEffectCategory.HARMFUL, -10092544);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// Only on the server, and only for entities that have a max health attribute.
		if (entity.m_9236_().m_5776_() || !entity.m_21204_().m_22171_(Attributes.f_22276_))
			return;
		AttributeInstance maxHealth = entity.m_21051_(Attributes.f_22276_);
		double lost = entity.getPersistentData().m_128459_("LostMaxHealth");
		// Each level keeps 3 points lost in total, so refreshing the effect takes nothing more;
		// level II (amplifier 1) on a base of 20 leaves 14. The base never drops below 1.
		double take = Math.min((amplifier + 1) * 3 - lost, maxHealth.m_22115_() - 1);
		if (take > 0) {
			maxHealth.m_22100_(maxHealth.m_22115_() - take);
			entity.getPersistentData().m_128347_("LostMaxHealth", lost + take);
			// Current health is clamped down to the new maximum, so it never stays above it.
			if (entity.m_21223_() > entity.m_21233_())
				entity.m_21153_(entity.m_21233_());
		}
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
