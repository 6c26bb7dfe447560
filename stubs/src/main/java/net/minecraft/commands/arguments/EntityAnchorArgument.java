// Stand-in for the host (Minecraft 1.20.1 / Forge, not served by any registry here): plain version of what the mod calls.
package net.minecraft.commands.arguments;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class EntityAnchorArgument {
    public enum Anchor {
        FEET, EYES;

        /** The point of the entity this anchor names: its feet or its eyes. */
        public Vec3 m_90377_(Entity entity) {
            return new Vec3(entity.m_20185_(), this == EYES ? entity.m_20188_() : entity.m_20186_(), entity.m_20189_());
        }
    }
}
