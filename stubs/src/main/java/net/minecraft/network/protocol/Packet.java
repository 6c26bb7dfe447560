// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.network.protocol;

import net.minecraft.network.PacketListener;

/** A message for a listener; the stand-in sends none over a wire, it records them. */
public interface Packet<T extends PacketListener> {
}
