/*
 * Lets a brutal zombie villager break up to three blocks gradually, one call per step. Each call
 * works out an effective hardness for the three positions and stops if any of them is outside 0 to
 * 3. It then raises DATA_DestroyProgress by one, shows a shared crack stage and plays staggered
 * hit sounds. When progress reaches 20 times the summed hardness, it drops the blocks' items,
 * removes them, clears the cracks and resets progress. Progress is reset only when the blocks
 * break.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.entity.BrutalZombieVillagerEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BrutalZombieVillagerDestroyBlockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double x2, double y2, double z2) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level) {
			BlockPos _bp = BlockPos.m_274561_(x, y, z);
			// The second block is always the one directly above (x, y, z), and the third is given
			// by the caller.
			BlockPos _bp2 = BlockPos.m_274561_(x, y + 1, z);
			BlockPos _bp3 = BlockPos.m_274561_(x2, y2, z2);
			BlockState blockstate = _level.m_8055_(_bp);
			BlockState blockstate2 = _level.m_8055_(_bp2);
			BlockState blockstate3 = _level.m_8055_(_bp3);
			double hardness = blockstate.m_60800_(_level, _bp);
			double hardness2 = blockstate2.m_60800_(_level, _bp2);
			double hardness3 = blockstate3.m_60800_(_level, _bp3);
			// Blocks that need the correct tool count as 1.5 times as hard. Example: hardness 1.5
			// becomes 2.25, which is still within the limit.
			if (blockstate.m_60834_()) {
				hardness *= 1.5;
			}
			if (blockstate2.m_60834_()) {
				hardness2 *= 1.5;
			}
			if (blockstate3.m_60834_()) {
				hardness3 *= 1.5;
			}
			// Negative hardness (unbreakable blocks) and anything above 3 stop the whole attempt,
			// and progress is not raised. Air has hardness 0 and passes.
			if (hardness < 0 || hardness > 3) {
				return;
			}
			if (hardness2 < 0 || hardness2 > 3) {
				return;
			}
			if (hardness3 < 0 || hardness3 > 3) {
				return;
			}
			// This is the number of calls needed. Example: hardness 0.5, 0.5 and 2.25 give 3.25 ×
			// 20 = 65.
			int sumHardness = (int) ((hardness + hardness2 + hardness3) * 20.0);
			if (entity instanceof BrutalZombieVillagerEntity)
				((BrutalZombieVillagerEntity) entity).m_20088_().m_135381_(BrutalZombieVillagerEntity.DATA_DestroyProgress, ((entity instanceof BrutalZombieVillagerEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalZombieVillagerEntity.DATA_DestroyProgress) : 0) + 1));
			int progress = entity instanceof BrutalZombieVillagerEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalZombieVillagerEntity.DATA_DestroyProgress) : 0;
			// The crack stage runs from 0 to 9. Example: progress 13 with a sum of 65 gives 130 /
			// 65 = 2. Math.max keeps the divisor at least 1 when all three hardnesses are 0.
			int progressStep = Math.min(9, progress * 10 / Math.max(1, sumHardness));
			_level.m_6801_(entity.m_19879_(), _bp, progressStep);
			_level.m_6801_(entity.m_19879_() + 1, _bp2, progressStep);
			_level.m_6801_(entity.m_19879_() + 2, _bp3, progressStep);
			// The three blocks take turns making a sound, at offsets 0, 4 and 8 of every 12 calls.
			if (progress % 12 == 0)
				_level.m_5594_(null, _bp, blockstate.m_60827_().m_56778_(), SoundSource.BLOCKS, 0.6f, 1.0f);
			if (progress % 12 == 4)
				_level.m_5594_(null, _bp2, blockstate2.m_60827_().m_56778_(), SoundSource.BLOCKS, 0.6f, 1.0f);
			if (progress % 12 == 8)
				_level.m_5594_(null, _bp3, blockstate3.m_60827_().m_56778_(), SoundSource.BLOCKS, 0.6f, 1.0f);
			// With a sum of 0, the first call (progress 1) already breaks the blocks.
			if (progress >= sumHardness) {
				// Items are dropped here, so destroyBlock is called with false to avoid dropping
				// them a second time.
				Block.m_49892_(blockstate, _level, _bp, null);
				_level.m_46961_(_bp, false);
				Block.m_49892_(blockstate2, _level, _bp2, null);
				_level.m_46961_(_bp2, false);
				Block.m_49892_(blockstate3, _level, _bp3, null);
				_level.m_46961_(_bp3, false);
				_level.m_6801_(entity.m_19879_(), _bp, -1);
				_level.m_6801_(entity.m_19879_() + 1, _bp2, -1);
				_level.m_6801_(entity.m_19879_() + 2, _bp3, -1);
				if (entity instanceof BrutalZombieVillagerEntity)
					((BrutalZombieVillagerEntity) entity).m_20088_().m_135381_(BrutalZombieVillagerEntity.DATA_DestroyProgress, 0);
			}
		}
	}
}
