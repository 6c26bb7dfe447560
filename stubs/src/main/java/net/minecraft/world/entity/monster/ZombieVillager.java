// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.entity.monster;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.VillagerData;
import net.minecraft.world.level.Level;

/** Carries the villager data, gossips and trade offers it was converted from. */
public class ZombieVillager extends Zombie {
    private VillagerData villagerData = new VillagerData("plains", "none", 1);
    private Tag gossips;
    private CompoundTag tradeOffers;
    private int villagerXp;

    public ZombieVillager(EntityType<? extends ZombieVillager> type, Level level) { super(type, level); }
    public VillagerData m_7141_() { return villagerData; }
    public void m_34375_(VillagerData data) { this.villagerData = data; }
    public Tag standInGossips() { return gossips; }
    public void m_34391_(Tag gossips) { this.gossips = gossips; }
    public CompoundTag standInTradeOffers() { return tradeOffers; }
    public void m_34411_(CompoundTag offers) { this.tradeOffers = offers; }
    public void m_34373_(int xp) { this.villagerXp = xp; }

    /**
     * Unlike Minecraft, which also writes ConversionTime and the converting player, only villager
     * data, gossips, offers and Xp are saved.
     */
    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128365_("VillagerData", villagerData.standInSave());
        if (gossips != null)
            tag.m_128365_("Gossips", gossips);
        if (tradeOffers != null)
            tag.m_128365_("Offers", tradeOffers);
        tag.m_128405_("Xp", villagerXp);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128441_("VillagerData"))
            villagerData = VillagerData.standInLoad(tag.m_128469_("VillagerData"));
        gossips = tag.m_128423_("Gossips");
        tradeOffers = tag.m_128441_("Offers") ? tag.m_128469_("Offers") : null;
        villagerXp = tag.m_128451_("Xp");
    }
}
