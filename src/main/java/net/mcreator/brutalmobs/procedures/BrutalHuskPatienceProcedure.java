/*
 * Rolls three independent combat values for a brutal husk: patience, Accuracy and
 * ShootingCooldown. It runs only when m_5776_ is false and stores each value in the entity's
 * synced data. All three use the same two-stage roll. The first tier is taken with a 0.5 chance.
 * Otherwise the second tier is taken with a chance of about 2/3, so the overall odds are roughly
 * 50%, 33% and 17%.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.entity.BrutalHuskEntity;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class BrutalHuskPatienceProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (!world.m_5776_()) {
			// Worked odds: the first tier is 0.5. The second is 0.5 × 0.667 ≈ 0.333. The third is
			// the remaining ≈ 0.167. Patience bounds step up by tier: 161–320, 321–480, 481–640.
			if (Math.random() < 0.5) {
				if (entity instanceof BrutalHuskEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(BrutalHuskEntity.DATA_patience, Mth.m_216271_(RandomSource.m_216327_(), 161, 320));
			} else if (Math.random() < 0.6666666865348816) {
				if (entity instanceof BrutalHuskEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(BrutalHuskEntity.DATA_patience, Mth.m_216271_(RandomSource.m_216327_(), 321, 480));
			} else {
				if (entity instanceof BrutalHuskEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(BrutalHuskEntity.DATA_patience, Mth.m_216271_(RandomSource.m_216327_(), 481, 640));
			}
			if (Math.random() < 0.5) {
				if (entity instanceof BrutalHuskEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(BrutalHuskEntity.DATA_Accuracy, 3);
			} else if (Math.random() < 0.6666666865348816) {
				if (entity instanceof BrutalHuskEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(BrutalHuskEntity.DATA_Accuracy, 2);
			} else {
				// The last tier draws between 0 and 1, so Accuracy ends up between 0 and 3. In
				// BrutalHuskPhase3Procedure a larger value widens the random aim spread, so 3 is
				// the least precise.
				if (entity instanceof BrutalHuskEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(BrutalHuskEntity.DATA_Accuracy, Mth.m_216271_(RandomSource.m_216327_(), 0, 1));
			}
			// In BrutalHuskPhase3Procedure these cooldowns (12, 10 or 8) become the "tickstimer"
			// reload after a shot.
			if (Math.random() < 0.5) {
				if (entity instanceof BrutalHuskEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(BrutalHuskEntity.DATA_ShootingCooldown, 12);
			} else if (Math.random() < 0.6666666865348816) {
				if (entity instanceof BrutalHuskEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(BrutalHuskEntity.DATA_ShootingCooldown, 10);
			} else {
				if (entity instanceof BrutalHuskEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(BrutalHuskEntity.DATA_ShootingCooldown, 8);
			}
		}
	}
}
