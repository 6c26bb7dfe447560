package net.mcreator.brutalmobs.potion;

import net.mcreator.brutalmobs.procedures.WhenParasiteBitesProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;

/**
 * Parasite bites: the procedure runs on every tick of the effect, including the ticks of the
 * bearer's death, when it releases the silverfish.
 */
public class ParasitizedMobEffect extends MobEffect {
	public ParasitizedMobEffect() {
		super(MobEffectCategory.HARMFUL, -10066330);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The amplifier is passed through, so the bite's strength follows the effect level.
		WhenParasiteBitesProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, amplifier);
	}

	/**
	 * Every tick, so the procedure sees the last tick (duration 1) on which it steps the level up.
	 */
	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}
