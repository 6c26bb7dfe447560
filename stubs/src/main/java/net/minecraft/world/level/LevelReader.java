// Stand-in for the host (Minecraft 1.20.1 / Forge, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.ChunkStatus;

public interface LevelReader extends BlockAndTintGetter {
    boolean m_5776_();

    default boolean isClientSide() {
        return m_5776_();
    }

    Holder<Biome> m_204166_(BlockPos pos);

    /** Max local raw brightness (sky light lowered by the time of day, or block light). */
    int m_46803_(BlockPos pos);

    default int m_45573_(BlockPos pos) {
        return m_46803_(pos);
    }

    default boolean m_46805_(BlockPos pos) {
        return true;
    }

    /** Sky visible when only air or liquids are above. */
    boolean m_46861_(BlockPos pos);

    ChunkAccess m_6522_(int chunkX, int chunkZ, ChunkStatus status, boolean load);

    RegistryAccess m_9598_();
}
