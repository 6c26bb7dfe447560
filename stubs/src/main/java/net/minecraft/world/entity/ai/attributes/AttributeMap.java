// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AttributeMap {
    private final AttributeSupplier supplier;
    private final Map<Attribute, AttributeInstance> instances = new HashMap<>();

    public AttributeMap(AttributeSupplier supplier) { this.supplier = supplier; }
    public AttributeInstance m_22146_(Attribute attribute) { return instances.computeIfAbsent(attribute, supplier::m_22250_); }
    public boolean m_22171_(Attribute attribute) { return instances.get(attribute) != null || supplier.m_22246_(attribute); }
    public boolean hasAttribute(Attribute attribute) { return m_22171_(attribute); }

    public double m_22181_(Attribute attribute) {
        AttributeInstance instance = instances.get(attribute);
        return instance != null ? instance.m_22135_() : supplier.m_22245_(attribute);
    }

    public double m_22185_(Attribute attribute) {
        AttributeInstance instance = instances.get(attribute);
        return instance != null ? instance.m_22115_() : supplier.m_22245_(attribute);
    }

    /**
     * Not in the game's class: returns the live map itself, so changes to it alter this map's
     * instances.
     */
    public Map<Attribute, AttributeInstance> standInInstances() { return instances; }
}
