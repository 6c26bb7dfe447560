// Stand-in for the host (Minecraft 1.20.1 client, not served by any registry here): plain version of what the mod calls.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraftforge.registries.ForgeRegistries;

/** Keeps the registered providers and the live particles; ticks them, draws nothing. */
public class ParticleEngine {
    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> m_107419_(SpriteSet sprites);
    }

    /** Particle JSONs and textures are not loaded here: a set holds one sprite named after its particle type. */
    public static class MutableSpriteSet implements SpriteSet {
        public final List<TextureAtlasSprite> sprites = new ArrayList<>();

        public TextureAtlasSprite m_5819_(int age, int lifetime) { return sprites.get(age * (sprites.size() - 1) / lifetime); }

        public TextureAtlasSprite m_213979_(RandomSource random) { return sprites.get((int) (random.m_188501_() * sprites.size())); }
    }

    public final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
    public final Map<ParticleType<?>, MutableSpriteSet> spriteSets = new HashMap<>();
    public final List<Particle> particles = new ArrayList<>();
    public <T extends ParticleOptions> void m_107381_(ParticleType<T> type, ParticleProvider<T> provider) { providers.put(type, provider); }

    public <T extends ParticleOptions> void m_107378_(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        MutableSpriteSet set = new MutableSpriteSet();
        ResourceLocation id = ForgeRegistries.PARTICLE_TYPES.getKey(type);
        set.sprites.add(new TextureAtlasSprite(id));
        spriteSets.put(type, set);
        providers.put(type, registration.m_107419_(set));
    }

    @SuppressWarnings("unchecked")
    public Particle m_107370_(ParticleOptions options, double x, double y, double z, double dx, double dy, double dz) {
        ParticleProvider<ParticleOptions> provider = (ParticleProvider<ParticleOptions>) providers.get(options.m_6012_());
        if (provider == null) return null;
        // This stub reads the level from the client on each call; the library's engine uses the
        // level it was last given.
        Particle particle = provider.m_6966_(options, Minecraft.m_91087_().f_91073_, x, y, z, dx, dy, dz);
        if (particle != null) m_107344_(particle);
        return particle;
    }

    /**
     * This stub adds the particle to the ticked list at once, with no limit; the library queues it
     * until the next tick and caps how many particles each render type keeps.
     */
    public void m_107344_(Particle particle) { particles.add(particle); }

    public void m_107388_() {
        for (Particle particle : new ArrayList<>(particles)) particle.m_5989_();
        particles.removeIf(p -> !p.m_107276_());
    }
}
