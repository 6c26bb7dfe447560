// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public class AttributeSupplier {
    private final Map<Attribute, Double> defaults;

    AttributeSupplier(Map<Attribute, Double> defaults) { this.defaults = new LinkedHashMap<>(defaults); }
    public boolean m_22246_(Attribute attribute) { return defaults.containsKey(attribute); }

    public double m_22245_(Attribute attribute) {
        Double v = defaults.get(attribute);
        if (v == null)
            throw new IllegalArgumentException("Can't find attribute " + attribute.m_22087_());
        return v;
    }

    public AttributeInstance m_22250_(Attribute attribute) {
        if (!defaults.containsKey(attribute))
            return null;
        AttributeInstance instance = new AttributeInstance(attribute);
        instance.m_22100_(defaults.get(attribute));
        return instance;
    }

    public static Builder m_22244_() { return new Builder(); }

    public static class Builder {
        private final Map<Attribute, Double> values = new LinkedHashMap<>();

        public Builder m_22266_(Attribute attribute) {
            values.put(attribute, attribute.m_22082_());
            return this;
        }

        public Builder m_22268_(Attribute attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        /**
         * The game's builder freezes on build and throws UnsupportedOperationException on later
         * adds; this one copies its values and stays usable.
         */
        public AttributeSupplier m_22265_() { return new AttributeSupplier(values); }
    }
}
