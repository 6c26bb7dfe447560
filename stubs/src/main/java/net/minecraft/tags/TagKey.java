// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.StandInJson;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public record TagKey<T>(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
    private static final Map<TagKey<?>, Set<ResourceLocation>> MEMBERS = new ConcurrentHashMap<>();

    /** create */
    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) { return new TagKey<>(registry, location); }

    /** Whether the tag lists this id: read once from data/<ns>/tags/<dir>/<path>.json on the classpath, following #tag entries. */
    public boolean standInContains(ResourceLocation id) { return MEMBERS.computeIfAbsent(this, k -> load(location, new HashSet<>())).contains(id); }

    private Set<ResourceLocation> load(ResourceLocation tag, Set<ResourceLocation> visiting) {
        Set<ResourceLocation> members = new HashSet<>();
        if (!visiting.add(tag))
            return members;
        String registryPath = registry.m_135782_().m_135815_();
        String dir = switch (registryPath) {
            case "block", "item", "entity_type", "fluid", "game_event" -> registryPath + "s";
            default -> registryPath;
        };
        for (Object doc : StandInJson.readAll("data/" + tag.m_135827_() + "/tags/" + dir + "/" + tag.m_135815_() + ".json")) {
            Map<?, ?> json = (Map<?, ?>) doc;
            if (Boolean.TRUE.equals(json.get("replace")))
                members.clear();
            for (Object entry : (List<?>) json.get("values")) {
                // An object entry's required flag is ignored and no id is checked to exist, unlike
                // the game's tag loader, which fails when a required entry is missing.
                String value = (String) (entry instanceof Map<?, ?> m ? m.get("id") : entry);
                if (value.startsWith("#"))
                    members.addAll(load(new ResourceLocation(value.substring(1)), visiting));
                else
                    members.add(new ResourceLocation(value));
            }
        }
        return members;
    }
}
