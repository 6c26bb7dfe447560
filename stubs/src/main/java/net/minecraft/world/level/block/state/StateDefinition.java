// Stand-in for the host (Minecraft 1.20.1 / Forge, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.level.block.state.properties.Property;

/** All states of an owner: every combination of its properties' values, built once. */
public class StateDefinition<O, S extends StateHolder<O, S>> {
    public interface Factory<O, S> {
        S create(O owner, Map<Property<?>, Comparable<?>> values);
    }

    private final Map<String, Property<?>> properties;
    private final List<S> states = new ArrayList<>();
    private final Map<Map<Property<?>, Comparable<?>>, S> byValues = new HashMap<>();

    private StateDefinition(O owner, Map<String, Property<?>> properties, Factory<O, S> factory) {
        this.properties = properties;
        List<Map<Property<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (Property<?> p : properties.values()) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> c : combos)
                for (Comparable<?> v : p.m_6908_()) {
                    Map<Property<?>, Comparable<?>> m = new LinkedHashMap<>(c);
                    m.put(p, v);
                    next.add(m);
                }
            combos = next;
        }
        for (Map<Property<?>, Comparable<?>> c : combos) {
            S state = factory.create(owner, c);
            state.definition = this;
            states.add(state);
            byValues.put(c, state);
        }
    }

    S stateFor(Map<Property<?>, Comparable<?>> values) {
        return byValues.get(values);
    }

    public S m_61090_() {
        return states.get(0);
    }

    public List<S> m_61056_() {
        // Returns the backing list, which callers can change; Minecraft's list of possible states
        // is immutable.
        return states;
    }

    public Property<?> m_61081_(String name) {
        return properties.get(name);
    }

    public static class Builder<O, S extends StateHolder<O, S>> {
        private final O owner;
        private final Map<String, Property<?>> properties = new LinkedHashMap<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        public Builder<O, S> m_61104_(Property<?>... added) {
            // A second property with the same name silently replaces the first here, whereas
            // Minecraft's builder throws on a duplicate name.
            for (Property<?> p : added)
                properties.put(p.m_61708_(), p);
            return this;
        }

        /** Stand-in for create(defaultState, factory). */
        public StateDefinition<O, S> standInCreate(Factory<O, S> factory) {
            return new StateDefinition<>(owner, properties, factory);
        }
    }
}
