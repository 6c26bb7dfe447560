// Stand-in for the host (Minecraft 1.20.1 client, not served by any registry here): plain version of what the mod calls.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import org.joml.Quaternionf;
import org.joml.Vector4f;

/**
 * Rendering differs from Minecraft's ModelPart: m_104306_ sends each cube's eight corners, all
 * with the cube's texture offset as UV and no normal, instead of six textured quad faces, and it
 * never passes packedOverlay to the buffer.
 */
public final class ModelPart {
    /** A box in model pixels (1/16 block): texture offset, origin and size. */
    public record Cube(int u, int v, float x, float y, float z, float width, float height, float depth) {}

    public float f_104200_, f_104201_, f_104202_, f_104203_, f_104204_, f_104205_;
    public boolean f_104207_ = true;
    public final List<Cube> cubes;
    private final Map<String, ModelPart> children;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
        this.cubes = cubes;
        this.children = children;
    }

    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    public void m_171322_(PartPose pose) {
        f_104200_ = pose.f_171405_; f_104201_ = pose.f_171406_; f_104202_ = pose.f_171407_;
        f_104203_ = pose.f_171408_; f_104204_ = pose.f_171409_; f_104205_ = pose.f_171410_;
    }

    /** No GPU: each cube's eight corners go to the buffer as vertices in the current pose. */
    public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        if (!f_104207_) return;
        poseStack.m_85836_();
        poseStack.m_85837_(f_104200_ / 16.0F, f_104201_ / 16.0F, f_104202_ / 16.0F);
        poseStack.m_252781_(new Quaternionf().rotationZYX(f_104205_, f_104204_, f_104203_));
        for (Cube cube : cubes) {
            for (int corner = 0; corner < 8; corner++) {
                Vector4f p = new Vector4f((cube.x() + ((corner & 1) == 0 ? 0 : cube.width())) / 16.0F, (cube.y() + ((corner & 2) == 0 ? 0 : cube.height())) / 16.0F,
                        (cube.z() + ((corner & 4) == 0 ? 0 : cube.depth())) / 16.0F, 1.0F).mul(poseStack.m_85850_().m_252922_());
                buffer.m_5483_(p.x, p.y, p.z).m_7421_(cube.u(), cube.v()).m_85950_(red, green, blue, alpha).m_85969_(packedLight).m_5752_();
            }
        }
        for (ModelPart child : children.values()) child.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        poseStack.m_85849_();
    }
}
