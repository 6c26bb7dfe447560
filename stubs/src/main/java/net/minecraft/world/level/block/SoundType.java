// Stand-in for the host (Minecraft 1.20.1 / Forge, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

/** The block's break sound ("block.<name>.break"). */
public class SoundType {
    public static final SoundType f_56736_ = new SoundType("wood");
    public static final SoundType f_56739_ = new SoundType("gravel");
    public static final SoundType f_56740_ = new SoundType("grass");
    public static final SoundType f_56742_ = new SoundType("stone");
    public static final SoundType f_56743_ = new SoundType("metal");
    public static final SoundType f_56744_ = new SoundType("glass");
    public static final SoundType f_56745_ = new SoundType("wool");
    public static final SoundType f_56746_ = new SoundType("sand");

    private final SoundEvent breakSound;

    /**
     * Only the break sound is kept; Minecraft's sound types also hold volume, pitch and other
     * sounds.
     */
    private SoundType(String name) {
        this.breakSound = SoundEvent.m_262824_(new ResourceLocation("block." + name + ".break"));
    }

    public SoundEvent m_56778_() {
        return breakSound;
    }
}
