// Stand-in for the host (Minecraft 1.20.1 blaze3d / com.mojang.math, not served by any registry here): plain version of what the mod calls.
package com.mojang.blaze3d.vertex;

/**
 * Lacks Minecraft's normal and overlay setters.
 */
public interface VertexConsumer {
    VertexConsumer m_5483_(double x, double y, double z);

    VertexConsumer m_7421_(float u, float v);

    VertexConsumer m_85950_(float red, float green, float blue, float alpha);

    VertexConsumer m_85969_(int packedLight);

    void m_5752_();
}
