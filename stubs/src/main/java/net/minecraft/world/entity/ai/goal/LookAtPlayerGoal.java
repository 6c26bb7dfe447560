// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
    protected final Mob f_25512_;
    protected final Class<? extends LivingEntity> f_25517_;
    protected final float f_25513_;
    protected final float f_25516_;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance) { this(mob, lookAtType, lookDistance, 0.02F); }

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAtType, float lookDistance, float probability) {
        this.f_25512_ = mob;
        this.f_25517_ = lookAtType;
        this.f_25513_ = lookDistance;
        this.f_25516_ = probability;
        m_7021_(java.util.EnumSet.of(Flag.LOOK));
    }

    @Override
    public boolean m_8036_() {
        // Minecraft's goal prefers the mob's current target and remembers the entity to look at.
        // This stub only tests whether any matching entity is near and keeps none.
        return f_25512_.m_217043_().m_188501_() < f_25516_
                && !f_25512_.m_9236_().m_6443_(f_25517_, f_25512_.m_20191_().m_82377_(f_25513_, 3.0, f_25513_), e -> e != f_25512_).isEmpty();
    }
}
