// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.entity.ai.gossip;

import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.nbt.Tag;

/** A villager's gossip entries; the stand-in only carries them over as NBT. */
public class GossipContainer {
    private ListTag entries = new ListTag();

    /**
     * Nothing adds entries, so this stays empty.
     */
    public Tag m_262795_(NbtOps ops) { return entries.m_6426_(); }
}
