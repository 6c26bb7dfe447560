package net.mcreator.brutalmobs.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Marker for a target bound by the Iron Law scepter.
 */
public class BoundAdherentMobEffect extends MobEffect {
	public BoundAdherentMobEffect() {
		// Neutral category: the marker counts as neither harmful nor beneficial.
		super(MobEffectCategory.NEUTRAL, -3355444);
	}
}
