/*
 * Defines a client-only textured particle that stays where it is spawned and whose drawn size
 * follows BrutalWitchShieldSizeProcedure. provider(spriteSet) returns a provider, and that
 * provider builds every instance with the shared sprite set. The constructor fixes the particle's
 * settings and picks one sprite.
 */
package net.mcreator.brutalmobs.client.particle;

import net.mcreator.brutalmobs.procedures.BrutalWitchShieldSizeProcedure;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class BrutalWitchShieldParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;

	public static BrutalWitchShieldParticleProvider provider(SpriteSet spriteSet) {
		return new BrutalWitchShieldParticleProvider(spriteSet);
	}

	public static class BrutalWitchShieldParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public BrutalWitchShieldParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		@Override
		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			// Each spawn gets a new particle; the spawn speeds are passed on, but the constructor
			// discards them.
			return new BrutalWitchShieldParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
		}
	}

	protected BrutalWitchShieldParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(1f, 1f);
		this.f_107225_ = 30;
		this.f_107226_ = -0.1f;
		this.f_107219_ = false;
		// Multiplying by 0.0 zeroes all three speed fields, so spawn speeds never move this
		// particle.
		this.f_107215_ = vx * 0.0;
		this.f_107216_ = vy * 0.0;
		this.f_107217_ = vz * 0.0;
		// The sprite is picked once here; the tick override only calls super, so this class never
		// changes the sprite later.
		this.m_108335_(spriteSet);
	}

	@Override
	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107431_;
	}

	@Override
	public float m_5902_(float scale) {
		Level world = this.f_107208_;
		// The base size from super is scaled by the procedure's result for the current f_107224_
		// value, so the drawn size can change from frame to frame.
		return super.m_5902_(scale) * (float) BrutalWitchShieldSizeProcedure.execute(f_107224_);
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
	}
}
