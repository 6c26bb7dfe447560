// Stand-in for the host (Minecraft 1.20.1 / Forge, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.level.chunk;

/** Chunk coordinates only: the stand-in level keeps its blocks in one map. */
public class ChunkAccess {
    public final int x, z;

    public ChunkAccess(int x, int z) {
        this.x = x;
        this.z = z;
    }
}
