/*
 * Food item that may apply up to three effects when eaten, each decided by its own probability.
 */
package net.mcreator.brutalmobs.item;

import net.mcreator.brutalmobs.init.BrutalmobsModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class LuminousSpiderEyeItem extends Item {
	public LuminousSpiderEyeItem() {
		// The probabilities 0.6, 0.4 and 1 are separate rolls. So PASS_OUT for 900 ticks and the
		// amplifier-9 effect may both, either or neither apply, while the 4800-tick effect with
		// probability 1 is always given.
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.UNCOMMON)
				.m_41489_((new FoodProperties.Builder()).m_38760_(4).m_38758_(0.3f)
						.effect(() -> new MobEffectInstance(BrutalmobsModMobEffects.PASS_OUT.get(), 900, 0), 0.6f)
						.effect(() -> new MobEffectInstance(MobEffects.f_19614_, 600, 9), 0.4f)
						.effect(() -> new MobEffectInstance(MobEffects.f_19611_, 4800, 0), 1f).m_38765_().m_38767_()));
	}
}
