package net.mcreator.brutalmobs.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Marker given by the immune parasitism potion; no behaviour of its own.
 */
public class ImmuneParasitismMobEffect extends MobEffect {
	public ImmuneParasitismMobEffect() {
		// Beneficial category, so it shows as a positive effect.
		super(MobEffectCategory.BENEFICIAL, -6697729);
	}
}
