package net.mcreator.brutalmobs.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Marker registered as "electrocut"; no behaviour of its own.
 */
public class EdelectrocutMobEffect extends MobEffect {
	public EdelectrocutMobEffect() {
		// Harmful category, so it shows as a negative effect.
		super(MobEffectCategory.HARMFUL, -256);
	}
}
