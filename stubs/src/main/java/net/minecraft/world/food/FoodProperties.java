// Stand-in for the host (Minecraft 1.20.1 / Forge, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.food;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.world.effect.MobEffectInstance;

public class FoodProperties {
    private final int nutrition;
    private final float saturationModifier;
    private final boolean isMeat, canAlwaysEat, fastFood;
    private final List<PossibleEffect> effects;

    private FoodProperties(Builder b) {
        nutrition = b.nutrition;
        saturationModifier = b.saturationModifier;
        isMeat = b.isMeat;
        canAlwaysEat = b.canAlwaysEat;
        fastFood = b.fastFood;
        effects = List.copyOf(b.effects);
    }

    public int m_38744_() {
        return nutrition;
    }

    public float m_38745_() {
        return saturationModifier;
    }

    public boolean m_38746_() {
        return isMeat;
    }

    public boolean m_38747_() {
        return canAlwaysEat;
    }

    public boolean m_38748_() {
        return fastFood;
    }

    /** Each effect with the chance it is applied when eaten; getFirst() makes a fresh instance. */
    public List<PossibleEffect> getEffects() {
        // Forge returns Pair<MobEffectInstance, Float> entries built afresh on each getEffects()
        // call, whereas this stub returns its own record, imitating Pair, whose getFirst() runs
        // the supplier on every call.
        return effects;
    }

    public record PossibleEffect(Supplier<MobEffectInstance> effect, float chance) {
        public MobEffectInstance getFirst() {
            return effect.get();
        }

        public Float getSecond() {
            return chance;
        }
    }

    public static class Builder {
        private int nutrition;
        private float saturationModifier;
        private boolean isMeat, canAlwaysEat, fastFood;
        private final List<PossibleEffect> effects = new ArrayList<>();

        public Builder m_38760_(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        public Builder m_38758_(float saturationModifier) {
            this.saturationModifier = saturationModifier;
            return this;
        }

        public Builder m_38757_() {
            isMeat = true;
            return this;
        }

        public Builder m_38765_() {
            canAlwaysEat = true;
            return this;
        }

        public Builder m_38766_() {
            fastFood = true;
            return this;
        }

        /** Forge */
        public Builder effect(Supplier<MobEffectInstance> effect, float probability) {
            effects.add(new PossibleEffect(effect, probability));
            return this;
        }

        public FoodProperties m_38767_() {
            return new FoodProperties(this);
        }
    }
}
