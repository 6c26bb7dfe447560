// Stand-in for the host (Forge 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraftforge.common.capabilities;

/** A named kind of capability; providers compare the asked capability with ==. */
public class Capability<T> {
    private final String name;

    public Capability(String name) { this.name = name; }

    @Override
    public String toString() { return "Capability[" + name + "]"; }
}
