package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.entity.BrutalWitherSkeletonEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;

/**
 * The captain's command: every other wither skeleton of its squad (same GroupID) within 32 blocks
 * takes the captain's target, as the General Scepter's command does for its owner's skeletons.
 */
public class BrutalWitherSkeletonAttackCommandProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		LivingEntity target = entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null;
		if (target == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.m_8767_(ParticleTypes.f_123747_, target.m_20185_(), target.m_20186_() + target.m_20206_() / 2.0, target.m_20189_(), 1, 0, 0, 0, 0);
		String group = entity.getPersistentData().m_128461_("GroupID");
		for (BrutalWitherSkeletonEntity minion : world.m_45976_(BrutalWitherSkeletonEntity.class, entity.m_20191_().m_82400_(32))) {
			// A squad member that is itself the target is left alone and is never told to attack
			// itself.
			if (minion != entity && minion != target && group.equals(minion.getPersistentData().m_128461_("GroupID")))
				minion.m_6710_(target);
		}
	}
}
