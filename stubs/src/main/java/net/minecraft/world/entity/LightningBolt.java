// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

/** A bolt lives a few ticks; unless visual only, its first tick strikes the entities within 3 blocks (thunderHit). */
public class LightningBolt extends Entity {
    private int life = 2;
    private boolean visualOnly;
    private ServerPlayer cause;

    public LightningBolt(EntityType<? extends LightningBolt> type, Level level) { super(type, level); }
    public void m_20874_(boolean visualOnly) { this.visualOnly = visualOnly; }
    public void setVisualOnly(boolean visualOnly) { m_20874_(visualOnly); }
    public boolean standInVisualOnly() { return visualOnly; }
    public void m_20879_(ServerPlayer cause) { this.cause = cause; }
    public ServerPlayer m_20870_() { return cause; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Strikes once; vanilla repeats each tick life ≥ 0, reaching 9 blocks up.
        if (life == 2 && !visualOnly && m_9236_() instanceof ServerLevel level)
            for (Entity e : level.m_6249_(this, m_20191_().m_82377_(3, 3, 3), Entity::m_6084_))
                e.m_8038_(level, this);
        if (--life < 0)
            m_146870_();
    }
}
