// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.nbt;

/** The NBT side of a serialisation format: code hands it over to say "write as NBT". */
public class NbtOps {
    /**
     * Unlike Minecraft's NbtOps, implements no DynamicOps methods.
     */
    public static final NbtOps f_128958_ = new NbtOps();

    protected NbtOps() {}
}
