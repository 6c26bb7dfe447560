/*
 * Draws one sprite as a flat square that lies along a fixed direction taken from the spawn speed
 * and turns about that direction to face the camera. The particle never moves, because its speed
 * fields are zeroed and its tick override does not call super. The tick only counts f_107224_ up
 * to f_107225_, then spawns a ParticleTypes.f_123745_ particle at the same spot and removes
 * itself. The render override works out the camera-relative interpolated position and the square's
 * two edge directions. It writes each corner through addVertex, emitting both windings so the
 * square shows from either side.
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
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.joml.Vector3f;

@OnlyIn(Dist.CLIENT)
public class SoulChainLongParticle extends TextureSheetParticle {

    /**
     * Unit direction that the square is laid along; it is fixed at construction.
     */
    private final float axisX, axisY, axisZ;
    private final SpriteSet spriteSet;

    public static SoulChainLongParticleProvider provider(SpriteSet spriteSet) {
        return new SoulChainLongParticleProvider(spriteSet);
    }

    public static class SoulChainLongParticleProvider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public SoulChainLongParticleProvider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn,
                               double x, double y, double z,
                               double xSpeed, double ySpeed, double zSpeed) {
            return new SoulChainLongParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, spriteSet);
        }
    }

    protected SoulChainLongParticle(ClientLevel world, double x, double y, double z,
                                    double vx, double vy, double vz, SpriteSet spriteSet) {
        super(world, x, y, z);
        this.spriteSet = spriteSet;
        this.m_107250_(0.2f, 0.2f);
        this.f_107663_ = 0.3f;
        this.f_107225_ = 10;
        this.f_107226_ = 0f;
        this.f_107219_ = false;
        // Speeds are cleared because the spawn speed only sets the axis below.
        this.f_107215_ = 0.0;
        this.f_107216_ = 0.0;
        this.f_107217_ = 0.0;
        // Normalising the spawn speed gives the axis; for example, (3, 0, 4) has length 5 and
        // yields (0.6, 0, 0.8). A vector of near-zero length falls back to straight up instead of
        // dividing by almost nothing.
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
        // Copying the current position into the previous one each tick keeps the render step's
        // interpolation at a single fixed point.
        this.f_107209_ = this.f_107212_;
        this.f_107210_ = this.f_107213_;
        this.f_107211_ = this.f_107214_;

        // The post-increment compares the old count. With a limit of 10, calls with counts 0 to 9
        // carry on, and the eleventh call spawns the trailing particle and removes this one.
        if (this.f_107224_++ >= this.f_107225_) {
            f_107208_.m_7106_(
                ParticleTypes.f_123745_,
                this.f_107212_,
                this.f_107213_,
                this.f_107214_,
                0.0, 0.0, 0.0);
            this.m_107274_();
            return;
        }

        // Re-selects the sprite from spriteSet on every tick the particle survives.
        this.m_108339_(this.spriteSet);
    }

    @Override
    public void m_5744_(VertexConsumer buffer, Camera camera, float partialTick) {
        Vec3 camPos = camera.m_90583_();

        // Blends the previous and current positions by partialTick, then subtracts the camera
        // position so the vertices are relative to the camera.
        float px = (float)(f_107209_ + (f_107212_ - f_107209_) * partialTick - camPos.f_82479_);
        float py = (float)(f_107210_ + (f_107213_ - f_107210_) * partialTick - camPos.f_82480_);
        float pz = (float)(f_107211_ + (f_107214_ - f_107211_) * partialTick - camPos.f_82481_);

        Vector3f toCamera = new Vector3f(-px, -py, -pz).normalize();
        Vector3f chainAxis = new Vector3f(axisX, axisY, axisZ);

        // The cross product is perpendicular to both the axis and the view line, so the square
        // spans the axis and a direction that faces the camera.
        Vector3f up = new Vector3f(chainAxis).cross(toCamera);

        // When the axis points almost straight at the camera, the cross product nearly vanishes. A
        // world direction is crossed instead: vertical, unless the axis is within about 26 degrees
        // of vertical (|dot| of 0.9 or more), in which case x.
        if (up.length() < 0.001f) {
            Vector3f fallback = Math.abs(chainAxis.dot(new Vector3f(0, 1, 0))) < 0.9f
                ? new Vector3f(0, 1, 0) : new Vector3f(1, 0, 0);
            up = new Vector3f(chainAxis).cross(fallback);
        }

        up.normalize();

        // Both half-extents come from f_107663_, so the shape is a square; at 0.3, each corner
        // sits 0.15 along each edge direction from the centre.
        float hs = f_107663_*0.5f;
        float hl = f_107663_*0.5f;

        float u0 = this.m_5970_(), u1 = this.m_5952_();
        float v0 = this.m_5951_(), v1 = this.m_5950_();

        int light = this.m_6355_(partialTick);

        addVertex(buffer, px, py, pz, chainAxis, up, -hl, -hs, u0, v1, light);
        addVertex(buffer, px, py, pz, chainAxis, up,  hl, -hs, u1, v1, light);
        addVertex(buffer, px, py, pz, chainAxis, up,  hl,  hs, u1, v0, light);
        addVertex(buffer, px, py, pz, chainAxis, up, -hl,  hs, u0, v0, light);

        // The same four corners in reverse order give the opposite winding, so the face is still
        // drawn when seen from behind.
        addVertex(buffer, px, py, pz, chainAxis, up, -hl,  hs, u0, v0, light);
        addVertex(buffer, px, py, pz, chainAxis, up,  hl,  hs, u1, v0, light);
        addVertex(buffer, px, py, pz, chainAxis, up,  hl, -hs, u1, v1, light);
        addVertex(buffer, px, py, pz, chainAxis, up, -hl, -hs, u0, v1, light);
    }

    /**
     * Each corner is the centre plus dr along right and du along up; the chain axis is passed in
     * as right. The colour comes from the particle's own four colour fields.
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
        // Returns constant packed light with both halves at 0xF0, the highest block and sky light,
        // so brightness ignores the surroundings and partialTick.
        return 0xF000F0;
    }

    @Override
    public ParticleRenderType m_7556_() {
        return ParticleRenderType.f_107432_;
    }
}
