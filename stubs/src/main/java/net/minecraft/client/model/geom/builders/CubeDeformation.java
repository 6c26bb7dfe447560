// Stand-in for the host (Minecraft 1.20.1 client, not served by any registry here): plain version of what the mod calls.
package net.minecraft.client.model.geom.builders;

public class CubeDeformation {
    public final float growX, growY, growZ;

    public CubeDeformation(float grow) { growX = growY = growZ = grow; }
}
