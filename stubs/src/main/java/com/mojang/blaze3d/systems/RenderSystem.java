// Stand-in for the host (Minecraft 1.20.1 blaze3d / com.mojang.math, not served by any registry here): plain version of what the mod calls.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;
import java.util.function.Supplier;
import net.minecraft.client.renderer.ShaderInstance;

/** No GPU here: the render state the code sets is only kept, so a run can read it back. */
public class RenderSystem {
    public static boolean depthTest = true, depthMask = true, blend;
    public static Supplier<ShaderInstance> shader;
    public static final float[] shaderColor = {1, 1, 1, 1};

    public static void enableDepthTest() { depthTest = true; }

    public static void disableDepthTest() { depthTest = false; }

    public static void depthMask(boolean mask) { depthMask = mask; }

    public static void enableBlend() { blend = true; }

    public static void disableBlend() { blend = false; }

    /**
     * Blend functions are dropped here; Minecraft sets them in GL.
     */
    public static void defaultBlendFunc() {}

    public static void blendFuncSeparate(GlStateManager.SourceFactor src, GlStateManager.DestFactor dst, GlStateManager.SourceFactor srcAlpha, GlStateManager.DestFactor dstAlpha) {}

    public static void setShader(Supplier<ShaderInstance> supplier) { shader = supplier; }

    public static void setShaderColor(float r, float g, float b, float a) { shaderColor[0] = r; shaderColor[1] = g; shaderColor[2] = b; shaderColor[3] = a; }
}
