// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.entity.raid;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.PatrollingMonster;
import net.minecraft.world.level.Level;

public abstract class Raider extends PatrollingMonster {
    private Raid raid;
    private int wave;

    protected Raider(EntityType<? extends Raider> type, Level level) { super(type, level); }
    public void m_37851_(Raid raid) { this.raid = raid; }
    public Raid m_37885_() { return raid; }
    public boolean m_37886_() { return raid != null && raid.m_37782_(); }
    public void m_37842_(int wave) { this.wave = wave; }
    public int m_37887_() { return wave; }
    public abstract void m_7895_(int wave, boolean unused);
    public abstract net.minecraft.sounds.SoundEvent m_7930_();
}
