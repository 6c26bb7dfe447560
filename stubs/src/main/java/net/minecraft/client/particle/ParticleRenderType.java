// Stand-in for the host (Minecraft 1.20.1 client, not served by any registry here): plain version of what the mod calls.
package net.minecraft.client.particle;

/**
 * Names only, with no begin or end steps.
 */
public record ParticleRenderType(String name) {
    public static final ParticleRenderType f_107429_ = new ParticleRenderType("TERRAIN_SHEET");
    public static final ParticleRenderType f_107430_ = new ParticleRenderType("PARTICLE_SHEET_OPAQUE");
    public static final ParticleRenderType f_107431_ = new ParticleRenderType("PARTICLE_SHEET_TRANSLUCENT");
    public static final ParticleRenderType f_107432_ = new ParticleRenderType("PARTICLE_SHEET_LIT");
    public static final ParticleRenderType f_107433_ = new ParticleRenderType("CUSTOM");
    public static final ParticleRenderType f_107434_ = new ParticleRenderType("NO_RENDER");
}
