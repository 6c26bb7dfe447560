package net.mcreator.brutalmobs.potion;

import net.mcreator.brutalmobs.procedures.ImprisonedBehavesProcedure;
import net.mcreator.brutalmobs.procedures.ImprisonedDragProcedure;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

/**
 * Chains the bearer in place: the drag procedure runs when the effect starts (also on each
 * re-application), the hold procedure on every tick.
 */
public class ImprisonedMobEffect extends MobEffect {
	public ImprisonedMobEffect() {
		super(MobEffectCategory.HARMFUL, -13421773);
	}

	@Override
	public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
		// The drag runs before the default attribute handling, on every start and re-application
		// of the effect.
		ImprisonedDragProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		super.m_6385_(entity, attributeMap, amplifier);
	}

	@Override
	public void m_6742_(LivingEntity entity, int amplifier) {
		// The hold runs on every tick with the amplifier, because the tick check below is always
		// true.
		ImprisonedBehavesProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, amplifier);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		// Applies every tick, whatever the duration or amplifier.
		return true;
	}
}
