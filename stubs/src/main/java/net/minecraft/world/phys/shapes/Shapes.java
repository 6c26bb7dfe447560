// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.AABB;

import java.util.ArrayList;
import java.util.List;

public final class Shapes {
    private Shapes() {}

    /** empty */
    public static VoxelShape m_83040_() { return new VoxelShape(List.of()); }

    /** block: the full cube */
    public static VoxelShape m_83144_() { return m_166049_(0, 0, 0, 1, 1, 1); }

    /** box, in block units */
    public static VoxelShape m_166049_(double x1, double y1, double z1, double x2, double y2, double z2) { return new VoxelShape(List.of(new AABB(x1, y1, z1, x2, y2, z2))); }

    /** or: the union of the shapes */
    public static VoxelShape m_83124_(VoxelShape first, VoxelShape... others) {
        // Boxes are only appended, so overlaps stay, unlike Minecraft, which joins them into one
        // shape.
        List<AABB> boxes = new ArrayList<>(first.m_83299_());
        for (VoxelShape shape : others)
            boxes.addAll(shape.m_83299_());
        return new VoxelShape(boxes);
    }
}
