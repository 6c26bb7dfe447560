// Stand-in for the host (Minecraft 1.20.1 / Forge, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface BlockAndTintGetter extends BlockGetter {
    /** Light of one layer at a position, 0 to 15. */
    int m_45517_(LightLayer layer, BlockPos pos);

    /** The brighter of sky light lowered by darken and block light. */
    default int m_45524_(BlockPos pos, int darken) {
        return Math.max(m_45517_(LightLayer.SKY, pos) - darken, m_45517_(LightLayer.BLOCK, pos));
    }

    boolean m_45527_(BlockPos pos);
}
