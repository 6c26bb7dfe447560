package net.mcreator.brutalmobs.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Stun marker; hurting the bearer shortens it (PassOutDamageShortenTimeProcedure).
 */
public class PassOutMobEffect extends MobEffect {
	public PassOutMobEffect() {
		// Harmful category; the effect has no tick behaviour.
		super(MobEffectCategory.HARMFUL, -10066279);
	}
}
