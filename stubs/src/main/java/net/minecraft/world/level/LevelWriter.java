// Stand-in for the host (Minecraft 1.20.1 / Forge, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelWriter {
    boolean m_7731_(BlockPos pos, BlockState state, int flags);

    boolean m_46961_(BlockPos pos, boolean drop);

    default boolean destroyBlock(BlockPos pos, boolean drop) {
        return m_46961_(pos, drop);
    }

    boolean m_7967_(Entity entity);

    default boolean addFreshEntity(Entity entity) {
        return m_7967_(entity);
    }
}
