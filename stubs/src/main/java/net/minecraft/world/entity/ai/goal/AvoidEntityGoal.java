// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    protected final PathfinderMob f_25015_;
    protected final Class<T> f_25018_;
    protected final float f_25019_;
    private final Predicate<LivingEntity> avoidPredicate;

    public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDistance, double walkSpeed, double sprintSpeed) {
        this(mob, avoidClass, e -> true, maxDistance, walkSpeed, sprintSpeed, e -> true);
    }

    public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, Predicate<LivingEntity> avoidPredicate, float maxDistance, double walkSpeed, double sprintSpeed, Predicate<LivingEntity> predicateOnAvoidEntity) {
        this.f_25015_ = mob;
        this.f_25018_ = avoidClass;
        this.f_25019_ = maxDistance;
        this.avoidPredicate = avoidPredicate.and(predicateOnAvoidEntity);
        m_7021_(java.util.EnumSet.of(Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        return !f_25015_.m_9236_().m_6443_(f_25018_, f_25015_.m_20191_().m_82377_(f_25019_, 3.0, f_25019_), e -> e != f_25015_ && e.m_6084_() && avoidPredicate.test(e)).isEmpty();
    }
}
