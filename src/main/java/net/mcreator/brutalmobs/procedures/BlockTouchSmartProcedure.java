package net.mcreator.brutalmobs.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;

/**
 * True when a cube of half-size margin around the point touches the collision shape of a block,
 * so slabs, fences and open doors count by their real shape, and grass or air does not.
 */
public class BlockTouchSmartProcedure {
	public static boolean execute(LevelAccessor world, double x, double y, double z, double margin) {
		// Box in world coordinates; the shape parts below are relative to their block.
		AABB box = new AABB(x - margin, y - margin, z - margin, x + margin, y + margin, z + margin);
		// Floor rather than plain truncation, so negative coordinates pick the right block.
		for (int bx = (int) Math.floor(x - margin); bx <= (int) Math.floor(x + margin); bx++) {
			for (int by = (int) Math.floor(y - margin); by <= (int) Math.floor(y + margin); by++) {
				for (int bz = (int) Math.floor(z - margin); bz <= (int) Math.floor(z + margin); bz++) {
					BlockPos pos = new BlockPos(bx, by, bz);
					for (AABB part : world.m_8055_(pos).m_60812_(world, pos).m_83299_()) {
						// Each part is moved to the block's world position before the overlap
						// test.
						if (part.m_82386_(bx, by, bz).m_82381_(box))
							return true;
					}
				}
			}
		}
		return false;
	}
}
