// Stand-in for the host (Minecraft 1.20.1 client, not served by any registry here): plain version of what the mod calls.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel(ResourceKey<Level> dimension) { super(dimension, true); }

    public Iterable<Entity> m_104735_() {
        List<Entity> live = new ArrayList<>();
        for (Entity entity : entities) if (!entity.m_213877_()) live.add(entity);
        return live;
    }

    /** Recorded as on any level, then made into a particle when the client's level is this one. */
    @Override
    public void m_7106_(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {
        super.m_7106_(options, x, y, z, dx, dy, dz);
        Minecraft mc = Minecraft.m_91087_();
        // Unlike the game, no distance or particles-setting check drops it.
        if (mc.f_91073_ == this) mc.f_91061_.m_107370_(options, x, y, z, dx, dy, dz);
    }
}
