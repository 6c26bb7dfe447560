// Stand-in for the host (Minecraft 1.20.1 / Forge, not served by any registry here): plain version of what the mod calls.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.advancements.Advancement;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.StandInJson;

/** Advancements read on demand from data/<ns>/advancements/<path>.json on the classpath (criteria names only). */
public class ServerAdvancementManager {
    private final Map<ResourceLocation, Advancement> loaded = new HashMap<>();

    @Nullable
    public Advancement m_136041_(ResourceLocation id) {
        return loaded.computeIfAbsent(id, k -> {
            Object json = StandInJson.read("data/" + k.m_135827_() + "/advancements/" + k.m_135815_() + ".json");
            if (!(json instanceof Map<?, ?> map))
                return null;
            Object criteria = map.get("criteria");
            ArrayList<String> names = new ArrayList<>();
            if (criteria instanceof Map<?, ?> c)
                c.keySet().forEach(n -> names.add((String) n));
            return new Advancement(k, names);
        });
    }
}
