// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** Tame state, owner UUID (the owner is the player in the level with that UUID), ordered-to-sit and sitting pose. */
public abstract class TamableAnimal extends Animal implements OwnableEntity {
    private UUID ownerUUID;
    private boolean tame, orderedToSit, inSittingPose;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }
    public boolean m_21824_() { return tame; }
    public void m_7105_(boolean tame) { this.tame = tame; }

    public void m_21828_(Player player) {
        // The game also fires the tame-animal advancement trigger for a server player here; this
        // stub only sets the tame flag and owner.
        m_7105_(true);
        m_21816_(player.m_20148_());
    }

    @Override
    public UUID m_21805_() { return ownerUUID; }
    public void m_21816_(UUID ownerUUID) { this.ownerUUID = ownerUUID; }

    @Override
    public LivingEntity m_269323_() {
        if (ownerUUID == null)
            return null;
        for (Player player : m_9236_().m_6907_())
            if (ownerUUID.equals(player.m_20148_()))
                return player;
        return null;
    }

    public boolean m_21830_(LivingEntity entity) { return entity != null && entity == m_269323_(); }
    public boolean m_21827_() { return orderedToSit; }
    public void m_21839_(boolean orderedToSit) { this.orderedToSit = orderedToSit; }
    public boolean m_21825_() { return inSittingPose; }
    public void m_21837_(boolean inSittingPose) { this.inSittingPose = inSittingPose; }

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        if (ownerUUID != null)
            tag.m_128362_("Owner", ownerUUID);
        tag.m_128379_("Sitting", orderedToSit);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128403_("Owner")) {
            ownerUUID = tag.m_128342_("Owner");
            tame = true;
        }
        orderedToSit = inSittingPose = tag.m_128471_("Sitting");
    }
}
