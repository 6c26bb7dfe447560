/*
 * Runs a slime's per-tick behavior. It scans players to learn whether any non-creative,
 * non-spectator player is watching it, and every 10 ticks targets the nearest such player within
 * 32 blocks. Its texture follows the block beneath it until it is found, which happens when it is
 * attacking a target within 8 blocks. A walk counter in DATA_times_can_walk, read by
 * BrutalSlimeAttackOrNotProcedure, counts down while it is watched and unfound; at zero the slime
 * is held on its block center with all rotations zeroed.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.entity.BrutalSlimeEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

public class BrutalSlimeBehaveProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity instanceof BrutalSlimeEntity brutalSlime) {
			if (world instanceof Level level) { // World Check
				final boolean isAttacking = AttackingProcedure.execute(brutalSlime);
				boolean seen = false;
				Player findtarget = null;
				double closestDistSqr = Double.MAX_VALUE;
				final boolean isNoAi = brutalSlime.m_21525_();
				// Cache game time for throttling (target search every 10 ticks)
				final long gameTime = level.m_46467_();
				// Determine if target searching should run this tick
				final boolean checkTarget = (gameTime % 10L == 0L) && !isNoAi && !isAttacking;
				for (Player player : world.m_6907_()) {
					// Skip creative and spectator players
					if (player.m_7500_() || player.m_5833_())
						continue;
					// Logic for "Seen": only check line of sight if not already seen
					if (!seen) {
						if (player.m_142582_(brutalSlime)) {
							// Line of sight alone is not enough; the player must also pass
							// SightDotCloseIgnoreYProcedure with a result above 0.2.
							if (SightDotCloseIgnoreYProcedure.execute(x, z, player) > 0.2) {
								seen = true;
							}
						}
					}
					// Targeting Logic (Only if required)
					if (checkTarget) {
						double distSqr = brutalSlime.m_20280_(player);
						// 32 * 32 = 1024, i.e. within 32 blocks
						if (distSqr <= 1024.0) {
							if (distSqr < closestDistSqr) {
								closestDistSqr = distSqr;
								findtarget = player;
							}
						}
					}
				}
				if (findtarget != null) {
					brutalSlime.m_6710_(findtarget);
				}
				Vec3 delta = brutalSlime.m_20184_();
				if (brutalSlime.m_20096_()) {
					if (delta.m_7096_() != 0 || delta.m_7094_() != 0) {
						world.m_7106_(ParticleTypes.f_123753_, x, y, z, 0.0, 1.0, 0.0); // particles while moving on the ground
					}
				}
				boolean isFound = brutalSlime.m_20088_().m_135370_(BrutalSlimeEntity.DATA_found);
				if (isFound) {
					brutalSlime.setTexture("brutalslime0");
				} else {
					if (brutalSlime.m_6084_() && isAttacking) {
						Entity target = brutalSlime.m_5448_();
						// 64 is 8 squared, so being found needs a target within 8 blocks; the
						// level event plays a block effect at the slime's position.
						if (target != null && brutalSlime.m_20280_(target) < 64) {
							level.m_46796_(2001, BlockPos.m_274561_(x, y, z), Block.m_49956_(Blocks.f_50374_.m_49966_()));
							// isFound is also set locally so the texture chosen by the block below
							// is skipped this call and the walk counter resets to 3.
							brutalSlime.m_20088_().m_135381_(BrutalSlimeEntity.DATA_found, true);
							isFound = true;
						}
					}
					if (!isFound) {
						Block blockunder = world.m_8055_(BlockPos.m_274561_(x, y - 0.9, z)).m_60734_();
						if (blockunder == Blocks.f_49992_ || blockunder == Blocks.f_50062_) {
							brutalSlime.setTexture("brutalslime1");
						} else if (blockunder == Blocks.f_152550_ || blockunder == Blocks.f_152551_) {
							brutalSlime.setTexture("brutalslime2");
						} else if (blockunder == Blocks.f_50069_ || blockunder == Blocks.f_50652_) {
							brutalSlime.setTexture("brutalslime4");
						} else if (blockunder == Blocks.f_49994_) {
							brutalSlime.setTexture("brutalslime5");
						} else {
							brutalSlime.setTexture("brutalslime3");
						}
					}
				}
				// While watched and not found the counter falls one per call, 3 to 2 to 1 to 0,
				// and stays at 0; any call where it is unwatched or found puts it back at 3.
				int timesCanWalk = brutalSlime.m_20088_().m_135370_(BrutalSlimeEntity.DATA_times_can_walk);
				if (!isFound && seen) {
					if (timesCanWalk > 1)
						timesCanWalk--;
					else
						timesCanWalk = 0;
				} else {
					timesCanWalk = 3;
				}
				brutalSlime.m_20088_().m_135381_(BrutalSlimeEntity.DATA_times_can_walk, timesCanWalk);
				AttributeInstance movementAttr = brutalSlime.m_21204_().m_22171_(Attributes.f_22279_) ? brutalSlime.m_21051_(Attributes.f_22279_) : null;
				if (timesCanWalk > 0) {
					if (movementAttr != null) {
						// A slime that can still walk moves at 0.5 when unseen and slows to 0.38
						// while watched.
						movementAttr.m_22100_(!seen ? 0.5 : 0.38);
					}
				} else {
					// The block center is floor plus 0.5: x = 10.3 gives 10.5, and x = -2.3 gives
					// -3 + 0.5 = -2.5.
					double targetX = Math.floor(x) + 0.5;
					double targetZ = Math.floor(z) + 0.5;
					// Only teleport if the position is off the block center
					if (Math.abs(brutalSlime.m_20185_() - targetX) > 0.01 || Math.abs(brutalSlime.m_20189_() - targetZ) > 0.01) {
						// Force the exact block-centered position
						brutalSlime.m_6021_(targetX, y, targetZ);
					}
					// Reset rotation to 0
					brutalSlime.m_146922_(0.0F);
					brutalSlime.m_146926_(0.0F);
					brutalSlime.m_5618_(0.0F);
					brutalSlime.m_5616_(0.0F);
					// The previous-tick rotation copies are zeroed too, so old and new values
					// agree.
					brutalSlime.f_19859_ = 0.0F;
					brutalSlime.f_19860_ = 0.0F;
					brutalSlime.f_20884_ = 0.0F;
					brutalSlime.f_20886_ = 0.0F;
					if (movementAttr != null) {
						movementAttr.m_22100_(0.0);
					}
				}
				if (!isAttacking && isFound) {
					// The found flag lasts only while attacking; it is cleared after this call's
					// texture and counter have used it.
					brutalSlime.m_20088_().m_135381_(BrutalSlimeEntity.DATA_found, false);
				}
			} // World Check End
		}
	}

}
