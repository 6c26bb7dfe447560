// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Zombie extends Monster {
    private boolean baby;

    public Zombie(EntityType<? extends Zombie> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder m_34328_() {
        return Monster.m_33035_().m_22268_(Attributes.f_22277_, 35.0).m_22268_(Attributes.f_22279_, 0.23).m_22268_(Attributes.f_22281_, 3.0).m_22268_(Attributes.f_22284_, 2.0);
    }

    protected boolean m_7586_() { return true; }

    @Override
    public void m_8107_() {
        if (m_7586_())
            standInBurnInDaylight();
        super.m_8107_();
    }

    @Override
    public MobType m_6336_() { return MobType.f_21641_; }

    @Override
    public boolean m_6162_() { return baby; }

    /**
     * Only sets a field; Minecraft also syncs the flag and adds the baby speed bonus.
     */
    @Override
    public void m_6863_(boolean baby) { this.baby = baby; }
}
