// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla particle types the mod names, registered into ForgeRegistries.PARTICLE_TYPES under their vanilla ids. */
public class ParticleTypes {
    public static final SimpleParticleType f_123744_ = simple("flame");
    public static final SimpleParticleType f_123745_ = simple("soul_fire_flame");
    public static final SimpleParticleType f_123747_ = simple("flash");
    public static final SimpleParticleType f_123753_ = simple("item_slime");
    public static final SimpleParticleType f_123760_ = simple("portal");
    public static final SimpleParticleType f_123762_ = simple("smoke");
    public static final SimpleParticleType f_123766_ = simple("sweep_attack");
    public static final SimpleParticleType f_123767_ = simple("totem_of_undying");
    public static final SimpleParticleType f_123771_ = simple("witch");
    public static final SimpleParticleType f_123783_ = simple("ash");
    public static final SimpleParticleType f_123792_ = simple("angry_villager");
    /**
     * The game's ParticleType also carries a deserializer and a codec for its options; this stub
     * keeps only the limiter flag.
     */
    public static final ParticleType<BlockParticleOption> f_123794_ = register("block", new ParticleType<>(false));
    public static final SimpleParticleType f_123795_ = simple("bubble");
    public static final SimpleParticleType f_123810_ = simple("end_rod");
    public static final SimpleParticleType f_123815_ = simple("firework");
    public static final SimpleParticleType f_175830_ = simple("electric_spark");
    public static final SimpleParticleType f_235898_ = simple("sculk_soul");
    public static final SimpleParticleType f_235902_ = simple("sonic_boom");
    public static final SimpleParticleType END_ROD = f_123810_;
    public static final SimpleParticleType TOTEM_OF_UNDYING = f_123767_;

    private static SimpleParticleType simple(String id) { return register(id, new SimpleParticleType(false)); }

    /**
     * Registers through ForgeRegistries when the class loads, where the game registers into its
     * built-in particle registry.
     */
    private static <T extends ParticleType<?>> T register(String id, T type) {
        ForgeRegistries.PARTICLE_TYPES.register(new ResourceLocation(id), type);
        return type;
    }
}
