/*
 * Draws a chain-link sprite as a flat square that lies along the spawn speed's direction and turns
 * about that axis to face the camera, and it lasts only about one tick. The speed fields are
 * zeroed and the tick override skips super, so the particle never moves. The tick only advances
 * f_107224_ and removes the particle once it reaches f_107225_. Rendering builds the square from
 * the axis and a camera-facing perpendicular, and writes both windings through addVertex.
 */
package net.mcreator.brutalmobs.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.joml.Vector3f;

@OnlyIn(Dist.CLIENT)
public class SoulChainParticle extends TextureSheetParticle {

    /**
     * Unit direction that the square is stretched along; it is set once in the constructor.
     */
    private final float axisX, axisY, axisZ;
    private final SpriteSet spriteSet;

    public static SoulChainParticleProvider provider(SpriteSet spriteSet) {
        return new SoulChainParticleProvider(spriteSet);
    }

    public static class SoulChainParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public SoulChainParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn,
                               double x, double y, double z,
                               double xSpeed, double ySpeed, double zSpeed) {
            return new SoulChainParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
        }
    }

    protected SoulChainParticle(ClientLevel world, double x, double y, double z,
                                    double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.m_107250_(0.2f, 0.2f);
        this.f_107663_ = 0.3f;
        // With the post-increment check in the tick, a limit of 1 lets the first tick (count 0)
        // pass and removes the particle on the second.
        this.f_107225_ = 1;
        this.f_107226_ = 0f;
        this.f_107219_ = false;
        this.f_107215_ = 0.0;
        this.f_107216_ = 0.0;
        this.f_107217_ = 0.0;
        // Normalises the spawn speed into the axis; for example, (0, 2, 0) gives (0, 1, 0).
        // Lengths of 1e-6 or less fall back to straight up.
        double len = Math.sqrt(vx * vx + vy * vy + vz * vz);
        if (len > 1e-6) {
            this.axisX = (float)(vx / len);
            this.axisY = (float)(vy / len);
            this.axisZ = (float)(vz / len);
        } else {
            this.axisX = 0;
            this.axisY = 1;
            this.axisZ = 0;
        }
        this.m_108335_(spriteSet);
    }

    @Override
    public void m_5989_() {
        // Setting the previous position equal to the current one keeps the interpolated render
        // position fixed.
        this.f_107209_ = this.f_107212_;
        this.f_107210_ = this.f_107213_;
        this.f_107211_ = this.f_107214_;

        // Only removes the particle; unlike the long chain variant, nothing is spawned when it
        // ends.
        if (this.f_107224_++ >= this.f_107225_) {
            this.m_107274_();
            return;
        }

        this.m_108339_(this.spriteSet);
    }

    @Override
    public void m_5744_(VertexConsumer buffer, Camera camera, float partialTick) {
        Vec3 camPos = camera.m_90583_();

        // Interpolates between the previous and current positions by partialTick, then makes the
        // result relative to the camera.
        float px = (float)(f_107209_ + (f_107212_ - f_107209_) * partialTick - camPos.f_82479_);
        float py = (float)(f_107210_ + (f_107213_ - f_107210_) * partialTick - camPos.f_82480_);
        float pz = (float)(f_107211_ + (f_107214_ - f_107211_) * partialTick - camPos.f_82481_);

        Vector3f toCamera = new Vector3f(-px, -py, -pz).normalize();
        Vector3f chainAxis = new Vector3f(axisX, axisY, axisZ);

        // Crossing the axis with the direction to the camera gives an edge that is perpendicular
        // to both, so the square faces the viewer while staying along the axis.
        Vector3f up = new Vector3f(chainAxis).cross(toCamera);

        // If the axis nearly lines up with the view, the cross product is close to zero. The
        // vertical is crossed instead, or the x direction when the axis itself is near vertical
        // (|dot| of 0.9 or more).
        if (up.length() < 0.001f) {
            Vector3f fallback = Math.abs(chainAxis.dot(new Vector3f(0, 1, 0))) < 0.9f
                ? new Vector3f(0, 1, 0) : new Vector3f(1, 0, 0);
            up = new Vector3f(chainAxis).cross(fallback);
        }

        up.normalize();

        // Equal half-extents from f_107663_ make a square; 0.3 gives 0.15 on each side of the
        // centre.
        float hs = f_107663_*0.5f;
        float hl = f_107663_*0.5f;

        float u0 = this.m_5970_(), u1 = this.m_5952_();
        float v0 = this.m_5951_(), v1 = this.m_5950_();

        int light = this.m_6355_(partialTick);

        addVertex(buffer, px, py, pz, chainAxis, up, -hl, -hs, u0, v1, light);
        addVertex(buffer, px, py, pz, chainAxis, up,  hl, -hs, u1, v1, light);
        addVertex(buffer, px, py, pz, chainAxis, up,  hl,  hs, u1, v0, light);
        addVertex(buffer, px, py, pz, chainAxis, up, -hl,  hs, u0, v0, light);

        // Repeats the corners in reverse order for the opposite winding, so the back face also
        // renders.
        addVertex(buffer, px, py, pz, chainAxis, up, -hl,  hs, u0, v0, light);
        addVertex(buffer, px, py, pz, chainAxis, up,  hl,  hs, u1, v0, light);
        addVertex(buffer, px, py, pz, chainAxis, up,  hl, -hs, u1, v1, light);
        addVertex(buffer, px, py, pz, chainAxis, up, -hl, -hs, u0, v1, light);
    }

    /**
     * Places a corner at the centre plus dr times right plus du times up, with the chain axis as
     * right. It tints the corner with the particle's colour fields and applies the given light.
     */
    private void addVertex(VertexConsumer buf, float cx, float cy, float cz,
                           Vector3f right, Vector3f up, float dr, float du,
                           float u, float v, int light) {
        buf.m_5483_(
            cx + right.x * dr + up.x * du,
            cy + right.y * dr + up.y * du,
            cz + right.z * dr + up.z * du)
            .m_7421_(u, v)
            .m_85950_(f_107227_, f_107228_, f_107229_, f_107230_)
            .m_85969_(light)
            .m_5752_();
    }

    @Override
    public int m_6355_(float partialTick) {
        // Constant packed full block and sky light, independent of position and partialTick.
        return 0xF000F0;
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107432_;
    }
}
