// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class HurtByTargetGoal extends TargetGoal {
    private final Class<?>[] toIgnoreDamage;
    private Class<?>[] toIgnoreAlert;

    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {
        super(mob, true);
        this.toIgnoreDamage = toIgnoreDamage;
        m_7021_(java.util.EnumSet.of(Flag.TARGET));
    }

    @Override
    public boolean m_8036_() {
        // Minecraft also requires a hit newer than the last one acted on and an attacker the mob
        // is allowed to target. This stub checks neither, and m_26044_ never alerts other mobs.
        LivingEntity attacker = f_26135_.m_21188_();
        if (attacker == null)
            return false;
        for (Class<?> c : toIgnoreDamage)
            if (c.isInstance(attacker))
                return false;
        return true;
    }

    public HurtByTargetGoal m_26044_(Class<?>... toIgnoreAlert) {
        this.toIgnoreAlert = toIgnoreAlert;
        return this;
    }
}
