/*
 * Runs once per call while the brutal zombified piglin has a target, and keeps its state in the
 * entity's synched data. The attack step is set to 2 before the target is checked. The scream
 * cooldown is reset to 200 only once it has reached 0 or below. Minions are found by their
 * persistent ZombiePigBrutalMaster string, which must equal this entity's UUID string as
 * BrutalZombifiedPiglinFindMasterProcedure writes it.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.entity.BrutalZombifiedPiglinEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Full attack (step 2): aggressive, drops a target that died or got 32 blocks away, and when the
 * scream cooldown is over screams, sending every minion within 16 blocks at its target.
 */
public class BrutalZombiePigPhase2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only a Mob has a target, so any other entity ends here.
		Entity target = entity instanceof Mob _mob ? _mob.m_5448_() : null;
		if (target == null)
			return;
		entity.m_20260_(true);
		if (entity instanceof BrutalZombifiedPiglinEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(BrutalZombifiedPiglinEntity.DATA_attacksteps, 2);
		// Distance is measured from the passed (x, y, z), and at exactly 32 the target is already
		// dropped.
		if (!target.m_6084_() || DistanceProcedure.execute(x, y, z, target) >= 32) {
			if (entity instanceof Mob _mob)
				_mob.m_6710_(null);
			return;
		}
		// An entity that is not a BrutalZombifiedPiglinEntity reads as cooldown 0, so it screams
		// on every call.
		if ((entity instanceof BrutalZombifiedPiglinEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalZombifiedPiglinEntity.DATA_screamcooldown) : 0) <= 0) {
			if (entity instanceof BrutalZombifiedPiglinEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(BrutalZombifiedPiglinEntity.DATA_screamcooldown, 200);
			if (world instanceof Level _level && !_level.m_5776_())
				_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombified_piglin.angry")), SoundSource.HOSTILE, 4, 0.5f);
			String master = entity.m_20149_();
			final Vec3 _center = new Vec3(x, y, z);
			// The box reaches 16 blocks each way, and zombified piglins whose master tag does not
			// match are left alone.
			for (Entity entityiterator : world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(16), e -> e instanceof ZombifiedPiglin && e.getPersistentData().m_128461_("ZombiePigBrutalMaster").equals(master))) {
				if (entityiterator instanceof Mob _minion && target instanceof LivingEntity _tgt)
					_minion.m_6710_(_tgt);
			}
		}
	}
}
