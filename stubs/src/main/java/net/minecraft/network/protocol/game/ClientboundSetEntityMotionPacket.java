// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/** The entity's id and motion at the time the packet was made. */
public class ClientboundSetEntityMotionPacket implements Packet<ClientGamePacketListener> {
    private final int id;
    private final Vec3 motion;

    public ClientboundSetEntityMotionPacket(Entity entity) {
        this.id = entity.m_19879_();
        // Keeps raw doubles; Minecraft clamps to ±3.9 and stores ints.
        this.motion = entity.m_20184_();
    }

    public int getId() { return id; }

    public double getXa() { return motion.x; }

    public double getYa() { return motion.y; }

    public double getZa() { return motion.z; }
}
