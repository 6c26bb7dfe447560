// Stand-in for the host (Minecraft 1.20.1 client, not served by any registry here): plain version of what the mod calls.
package net.minecraft.client.renderer.texture;

import net.minecraft.resources.ResourceLocation;

/** A named sprite covering its whole texture (no atlas stitching here). */
public class TextureAtlasSprite {
    public final ResourceLocation name;

    public TextureAtlasSprite(ResourceLocation name) { this.name = name; }

    public float m_118409_() { return 0.0F; }

    public float m_118410_() { return 1.0F; }

    public float m_118411_() { return 0.0F; }

    public float m_118412_() { return 1.0F; }
}
