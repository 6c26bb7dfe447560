package net.mcreator.brutalmobs.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

/**
 * Marker from eating violent rotten flesh: whatever the bearer attacks gets sequelae (checked with hasEffect).
 */
public class ViolentRottenFleshTagMobEffect extends MobEffect {
	public ViolentRottenFleshTagMobEffect() {
		// Beneficial category; the mark only matters through hasEffect checks elsewhere.
		super(MobEffectCategory.BENEFICIAL, -6750208);
	}
}
