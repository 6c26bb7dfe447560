// Stand-in for the host (Forge 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraftforge.network;

import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

import java.util.UUID;

public class PlayMessages {
    private PlayMessages() {}

    /** The spawn message of an entity: its type, id, UUID and position when it was made. */
    public static class SpawnEntity implements Packet<ClientGamePacketListener> {
        private final EntityType<?> type;
        private final int entityId;
        private final UUID uuid;
        private final double posX;
        private final double posY;
        private final double posZ;

        /**
         * Forge's message also carries rotation, velocity and extra spawn data; this one doesn't.
         */
        public SpawnEntity(Entity entity) {
            this.type = entity.m_6095_();
            this.entityId = entity.m_19879_();
            this.uuid = entity.m_20148_();
            this.posX = entity.m_20185_();
            this.posY = entity.m_20186_();
            this.posZ = entity.m_20189_();
        }

        public EntityType<?> getType() { return type; }

        public int getEntityId() { return entityId; }

        public UUID getUuid() { return uuid; }

        public double getPosX() { return posX; }

        public double getPosY() { return posY; }

        public double getPosZ() { return posZ; }
    }
}
