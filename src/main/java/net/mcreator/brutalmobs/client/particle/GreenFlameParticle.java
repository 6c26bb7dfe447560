package net.mcreator.brutalmobs.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Client-only green flame: drifts with its spawn velocity, ignores gravity and blocks, and plays its sprites over its life at full brightness.
 */
@OnlyIn(Dist.CLIENT)
public class GreenFlameParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	public static GreenFlameParticleProvider provider(SpriteSet spriteSet) {
		return new GreenFlameParticleProvider(spriteSet);
	}

	public static class GreenFlameParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public GreenFlameParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new GreenFlameParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected GreenFlameParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		// A 0.2 by 0.2 block bounding box.
		this.m_107250_(0.2f, 0.2f);
		// 20 ticks, about one second. The lifetime also paces the sprite sequence.
		this.f_107225_ = 20;
		// Zero gravity and no collision, so it drifts straight through blocks.
		this.f_107226_ = 0f;
		this.f_107219_ = false;
		// A factor of 1.0 copies the given velocity as is.
		this.f_107215_ = vx * 1.0;
		this.f_107216_ = vy * 1.0;
		this.f_107217_ = vz * 1.0;
		// The sprite is set from age 0 so the first frame has one before any tick. With 20 ticks
		// of life, age 10 shows the middle sprite of the set.
		this.m_108339_(spriteSet);
	}

	@Override
	public int m_6355_(float partialTick) {
		// Drawn at full brightness, like a flame, whatever the light around it.
		return 15728880;
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// Steps through the sprite set over the lifetime.
		this.m_108339_(this.spriteSet);
	}
}
