// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.phys;

import net.minecraft.core.Position;
import net.minecraft.core.Vec3i;

/** Immutable; f_82479_/f_82480_/f_82481_ and x/y/z hold the same values. */
public class Vec3 implements Position {
    /** ZERO */
    public static final Vec3 f_82478_ = new Vec3(0, 0, 0);
    public final double f_82479_;
    public final double f_82480_;
    public final double f_82481_;
    public final double x;
    public final double y;
    public final double z;

    public Vec3(double x, double y, double z) {
        this.f_82479_ = this.x = x;
        this.f_82480_ = this.y = y;
        this.f_82481_ = this.z = z;
    }

    /** atBottomCenterOf */
    public static Vec3 m_82539_(Vec3i p) { return new Vec3(p.m_123341_() + 0.5, p.m_123342_(), p.m_123343_() + 0.5); }

    public static Vec3 atBottomCenterOf(Vec3i p) { return m_82539_(p); }

    /** directionFromRotation: the unit look vector for a pitch and yaw in degrees */
    public static Vec3 m_82498_(float xRot, float yRot) {
        // Computes in double with Math.sin and Math.cos, while Minecraft uses float angles and its
        // own sine table, so results can differ from the game's in the low digits.
        double yaw = -yRot * Math.PI / 180.0 - Math.PI, pitch = -xRot * Math.PI / 180.0;
        double h = -Math.cos(pitch);
        return new Vec3(Math.sin(yaw) * h, Math.sin(pitch), Math.cos(yaw) * h);
    }

    @Override
    public double m_7096_() { return x; }

    @Override
    public double m_7098_() { return y; }

    @Override
    public double m_7094_() { return z; }

    /** add */
    public Vec3 m_82549_(Vec3 v) { return m_82520_(v.x, v.y, v.z); }

    /** add */
    public Vec3 m_82520_(double dx, double dy, double dz) { return new Vec3(x + dx, y + dy, z + dz); }

    /** subtract */
    public Vec3 m_82546_(Vec3 v) { return m_82520_(-v.x, -v.y, -v.z); }

    /** scale */
    public Vec3 m_82490_(double factor) { return new Vec3(x * factor, y * factor, z * factor); }

    /** multiply */
    public Vec3 m_82542_(double fx, double fy, double fz) { return new Vec3(x * fx, y * fy, z * fz); }

    /** normalize: ZERO for a very short vector */
    public Vec3 m_82541_() {
        double length = m_82553_();
        return length < 1.0E-4 ? f_82478_ : new Vec3(x / length, y / length, z / length);
    }

    /** length */
    public double m_82553_() { return Math.sqrt(m_82556_()); }

    /** lengthSqr */
    public double m_82556_() { return x * x + y * y + z * z; }

    /** horizontalDistance */
    public double m_165924_() { return Math.sqrt(x * x + z * z); }

    /** distanceTo */
    public double m_82554_(Vec3 v) { return Math.sqrt(m_82557_(v)); }

    /** distanceToSqr */
    public double m_82557_(Vec3 v) { return m_82531_(v.x, v.y, v.z); }

    /** distanceToSqr */
    public double m_82531_(double px, double py, double pz) {
        double dx = px - x, dy = py - y, dz = pz - z;
        return dx * dx + dy * dy + dz * dz;
    }

    @Override
    public boolean equals(Object o) { return o instanceof Vec3 v && Double.compare(v.x, x) == 0 && Double.compare(v.y, y) == 0 && Double.compare(v.z, z) == 0; }

    @Override
    public int hashCode() { return Double.hashCode(x) * 961 + Double.hashCode(y) * 31 + Double.hashCode(z); }

    @Override
    public String toString() { return "(" + x + ", " + y + ", " + z + ")"; }
}
