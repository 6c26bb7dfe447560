// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.entity.npc;

import net.minecraft.nbt.CompoundTag;

/** Villager type, profession and level (by id). */
public class VillagerData {
    private final String type, profession;
    private final int level;

    public VillagerData(String type, String profession, int level) {
        this.type = type;
        this.profession = profession;
        // The game raises a level below 1 to 1.
        this.level = level;
    }

    public int m_35576_() { return level; }

    public CompoundTag standInSave() {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("type", type);
        tag.m_128359_("profession", profession);
        tag.m_128405_("level", level);
        return tag;
    }

    public static VillagerData standInLoad(CompoundTag tag) {
        return new VillagerData(tag.m_128461_("type"), tag.m_128461_("profession"), tag.m_128451_("level"));
    }
}
