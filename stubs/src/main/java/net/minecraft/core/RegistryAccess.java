// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.core;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.StandInJson;
import net.minecraft.world.damagesource.DamageType;

import java.util.Map;

/** The data-driven registries (damage types from data/<ns>/damage_type/<path>.json); shared by every level. */
public class RegistryAccess {
    private static final Registry<DamageType> DAMAGE_TYPES = new Registry<>(Registries.f_268580_, RegistryAccess::loadDamageType);

    /** registryOrThrow */
    @SuppressWarnings("unchecked")
    public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<? extends E>> key) {
        // Only damage types exist here; the game holds every registry.
        if ((Object) key == Registries.f_268580_)
            return (Registry<E>) DAMAGE_TYPES;
        throw new IllegalStateException("Missing registry: " + key);
    }

    private static DamageType loadDamageType(ResourceLocation id) {
        if (!(StandInJson.read("data/" + id.m_135827_() + "/damage_type/" + id.m_135815_() + ".json") instanceof Map<?, ?> json))
            throw new IllegalStateException("Missing damage type: " + id);
        return new DamageType((String) json.get("message_id"), ((Number) json.get("exhaustion")).floatValue());
    }
}
