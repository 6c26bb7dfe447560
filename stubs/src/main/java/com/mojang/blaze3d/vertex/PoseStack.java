// Stand-in for the host (Minecraft 1.20.1 blaze3d / com.mojang.math, not served by any registry here): plain version of what the mod calls.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    /**
     * Holds no normal matrix, unlike Minecraft's Pose.
     */
    public record Pose(Matrix4f m_252922_) {}

    private final Deque<Pose> poses = new ArrayDeque<>();

    public PoseStack() { poses.push(new Pose(new Matrix4f())); }

    public void m_85836_() { poses.push(new Pose(new Matrix4f(poses.peek().m_252922_()))); }

    public void m_85849_() { poses.pop(); }

    public Pose m_85850_() { return poses.peek(); }

    public void m_85841_(float x, float y, float z) { poses.peek().m_252922_().scale(x, y, z); }

    public void m_85837_(double x, double y, double z) { poses.peek().m_252922_().translate((float) x, (float) y, (float) z); }

    public void m_252781_(Quaternionf rotation) { poses.peek().m_252922_().rotate(rotation); }
}
