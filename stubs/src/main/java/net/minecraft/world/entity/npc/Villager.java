// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.entity.npc;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.gossip.GossipContainer;
import net.minecraft.world.level.Level;

public class Villager extends AbstractVillager {
    private final GossipContainer gossips = new GossipContainer();
    private VillagerData villagerData = new VillagerData("plains", "none", 1);

    public Villager(EntityType<? extends Villager> type, Level level) { super(type, level); }
    public VillagerData m_7141_() { return villagerData; }
    public void m_34375_(VillagerData data) { this.villagerData = data; }
    public GossipContainer m_35517_() { return gossips; }

    /**
     * Unlike Minecraft, the child gets no villager type from parents or biome, nor spawn
     * finalization.
     */
    @Override
    public Villager m_142606_(ServerLevel level, AgeableMob partner) { return EntityType.f_20492_.m_20615_(level); }
}
