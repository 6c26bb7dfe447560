// Stand-in for the host (Minecraft 1.20.1 / Forge, not served by any registry here): plain version of what the mod calls.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** An ordered map id -> value and value -> id. */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private static final Map<ResourceKey<?>, ForgeRegistry<?>> BY_KEY = new LinkedHashMap<>();

    private final String name;
    private final ResourceLocation defaultKey;
    private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();

    public ForgeRegistry(String name, ResourceLocation defaultKey) {
        this.name = name;
        this.defaultKey = defaultKey;
    }

    /** The registry of a vanilla-only registry key (e.g. creative mode tabs), made on first use. */
    @SuppressWarnings("unchecked")
    public static synchronized <T> ForgeRegistry<T> forKey(ResourceKey<? extends Registry<T>> key) {
        return (ForgeRegistry<T>) BY_KEY.computeIfAbsent(key, k -> new ForgeRegistry<>(String.valueOf(k), null));
    }

    /** Registries made through forKey, in creation order, with their keys. */
    public static synchronized Map<ResourceKey<?>, ForgeRegistry<?>> byKey() {
        return new LinkedHashMap<>(BY_KEY);
    }

    public String getName() {
        return name;
    }

    @Override
    public synchronized V getValue(ResourceLocation key) {
        V v = byId.get(key);
        return v != null || defaultKey == null ? v : byId.get(defaultKey);
    }

    @Override
    public synchronized ResourceLocation getKey(V value) {
        return byValue.get(value);
    }

    @Override
    public synchronized boolean containsKey(ResourceLocation key) {
        return byId.containsKey(key);
    }

    @Override
    public synchronized boolean containsValue(V value) {
        return byValue.containsKey(value);
    }

    @Override
    public synchronized Collection<V> getValues() {
        return List.copyOf(byId.values());
    }

    @Override
    public synchronized Set<ResourceLocation> getKeys() {
        return new LinkedHashSet<>(byId.keySet());
    }

    @Override
    public synchronized Set<Map.Entry<ResourceLocation, V>> getEntries() {
        return new LinkedHashMap<>(byId).entrySet();
    }

    /**
     * No locking: this stub takes registrations at any time, while Forge's registry throws once it
     * is locked.
     */
    @Override
    public synchronized void register(ResourceLocation key, V value) {
        if (byId.containsKey(key))
            throw new IllegalStateException("Duplicate registration " + key + " in " + name);
        if (byValue.containsKey(value))
            throw new IllegalStateException("Value for " + key + " already registered as " + byValue.get(value) + " in " + name);
        byId.put(key, value);
        byValue.put(value, key);
    }

    @Override
    public void register(String key, V value) {
        register(new ResourceLocation(key), value);
    }

    @Override
    public String toString() {
        return "ForgeRegistry[" + name + ", " + byId.size() + " entries]";
    }
}
