// Stand-in for the host (Minecraft 1.20.1 blaze3d / com.mojang.math, not served by any registry here): plain version of what the mod calls.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

/** Records every finished vertex as {x, y, z, u, v, r, g, b, a, light}. */
public class BufferBuilder implements VertexConsumer {
    public final List<double[]> vertices = new ArrayList<>();
    private double[] current = new double[10];

    public VertexConsumer m_5483_(double x, double y, double z) { current[0] = x; current[1] = y; current[2] = z; return this; }

    public VertexConsumer m_7421_(float u, float v) { current[3] = u; current[4] = v; return this; }

    public VertexConsumer m_85950_(float r, float g, float b, float a) { current[5] = r; current[6] = g; current[7] = b; current[8] = a; return this; }

    public VertexConsumer m_85969_(int light) { current[9] = light; return this; }

    /**
     * No begin or format check, unlike Minecraft's BufferBuilder.
     */
    public void m_5752_() { vertices.add(current); current = new double[10]; }
}
