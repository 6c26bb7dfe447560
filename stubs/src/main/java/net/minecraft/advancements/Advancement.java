// Stand-in for the host (Minecraft 1.20.1 / Forge, not served by any registry here): plain version of what the mod calls.
package net.minecraft.advancements;

import java.util.List;
import net.minecraft.resources.ResourceLocation;

/** An advancement: its id and the names of its criteria. */
public class Advancement {
    private final ResourceLocation id;
    private final List<String> criteria;

    public Advancement(ResourceLocation id, List<String> criteria) {
        this.id = id;
        this.criteria = List.copyOf(criteria);
    }

    public ResourceLocation m_138327_() {
        return id;
    }

    /** Stand-in: the criteria names. */
    public List<String> criteria() {
        return criteria;
    }

    @Override
    public String toString() {
        return "Advancement{" + id + "}";
    }
}
