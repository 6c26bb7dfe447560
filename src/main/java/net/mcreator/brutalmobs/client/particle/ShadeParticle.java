/*
 * Defines a client-only particle that keeps its spawn speed and steps through a ten-frame sprite
 * cycle as f_107224_ advances. provider(spriteSet) returns a provider, and that provider builds
 * each instance with the shared sprite set. Each tick runs super first, then swaps the sprite
 * while the particle is still live.
 */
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

@OnlyIn(Dist.CLIENT)
public class ShadeParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	public static ShadeParticleProvider provider(SpriteSet spriteSet) {
		return new ShadeParticleProvider(spriteSet);
	}

	public static class ShadeParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public ShadeParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new ShadeParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected ShadeParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(1f, 1f);
		// Scales whatever value super set by half again; for example, 0.2 becomes 0.3.
		this.f_107663_ *= 1.5f;
		this.f_107225_ = 9;
		this.f_107226_ = 0f;
		this.f_107219_ = false;
		// The factor is 1.0, so spawn speeds are kept unchanged.
		this.f_107215_ = vx * 1.0;
		this.f_107216_ = vy * 1.0;
		this.f_107217_ = vz * 1.0;
		this.m_108339_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107430_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// The frame update is skipped once super's tick has set f_107220_.
		if(!this.f_107220_) {
			// The index is f_107224_ mod 10 plus 1, so it cycles from 1 to 10: a count of 0 gives
			// 1, 9 gives 10, and 10 wraps back to 1.
			this.m_108337_(this.spriteSet.m_5819_(this.f_107224_ / 1 % 10 + 1, 10));
		}
	}
}
