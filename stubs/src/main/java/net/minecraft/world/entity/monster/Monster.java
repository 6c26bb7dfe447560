// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.entity.monster;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;

public abstract class Monster extends PathfinderMob implements Enemy {
    protected Monster(EntityType<? extends Monster> type, Level level) {
        super(type, level);
        f_21364_ = 5;
    }

    public static AttributeSupplier.Builder m_33035_() { return Mob.m_21552_().m_22266_(Attributes.f_22281_); }

    @Override
    public SoundSource m_5720_() { return SoundSource.HOSTILE; }

    /** Day, under open sky, not in water: the undead that burn in daylight catch fire (8 seconds). */
    protected void standInBurnInDaylight() {
        Level level = m_9236_();
        // The game also rolls against brightness and damages a worn helmet instead.
        if (m_6084_() && !level.m_5776_() && level.m_46461_() && !m_20071_() && !m_6162_()
                && level.m_45517_(LightLayer.SKY, m_20183_()) == 15 && m_6844_(net.minecraft.world.entity.EquipmentSlot.HEAD).m_41619_())
            m_20254_(8);
    }
}
