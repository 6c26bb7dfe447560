// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.network.syncher;

/** The value type of a synced key; the stand-in syncs nothing over a wire, so it only carries the type. */
public interface EntityDataSerializer<T> {
}
