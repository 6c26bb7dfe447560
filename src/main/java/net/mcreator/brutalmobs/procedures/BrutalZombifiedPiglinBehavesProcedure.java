/*
 * Runs each update of a brutal zombified piglin on the server side while it is alive. It refreshes
 * the texture from config, keeps an effect on the piglin and counts down its cooldowns. It also
 * buffs and herds the zombified piglins tagged with its UUID, summons more when allowed, and hands
 * off to a phase procedure. The synced attack step sets both the summon limits and the phase
 * choice. The anger flag is read once, before the minions are handled, so they follow the master's
 * state from the start of the call.
 */
package net.mcreator.brutalmobs.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.brutalmobs.configuration.ConfigConfiguration;
import net.mcreator.brutalmobs.entity.BrutalZombifiedPiglinEntity;
import net.mcreator.brutalmobs.init.BrutalmobsModMobEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class BrutalZombifiedPiglinBehavesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		BrutalZombifiedPiglinEntity brutalPiglin = entity instanceof BrutalZombifiedPiglinEntity _brutal ? _brutal : null;
		if (brutalPiglin != null)
			brutalPiglin.setTexture(ConfigConfiguration.BRUTALZOMBIFIEDPIGLINSANITIZEDVERSION.get() ? "brutalzombifiedpiglinsanitizedversion" : "brutalzombified_piglin");
		// The behaviour only runs server-side while the entity is alive
		if (entity.m_6084_() && (!(entity instanceof LivingEntity _livEnt) || !_livEnt.m_9236_().m_5776_())) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_7292_(new MobEffectInstance(BrutalmobsModMobEffects.SEQUELAE.get(), -1, 1, false, false));
			int screamCooldown = brutalPiglin != null ? brutalPiglin.m_20088_().m_135370_(BrutalZombifiedPiglinEntity.DATA_screamcooldown) : 0;
			if (screamCooldown > 0 && brutalPiglin != null)
				brutalPiglin.m_20088_().m_135381_(BrutalZombifiedPiglinEntity.DATA_screamcooldown, screamCooldown - 1);
			int attackSteps = brutalPiglin != null ? brutalPiglin.m_20088_().m_135370_(BrutalZombifiedPiglinEntity.DATA_attacksteps) : 0;
			double POPULATION = 0;
			boolean IsAngry = AttackingProcedure.execute(entity);
			String ENTITYUUID = entity.m_20149_();
			final Vec3 _center = new Vec3(x, y, z);
			// These two-tick buffs are applied again to every minion on each call, so they last
			// only while this procedure keeps running near them.
			MobEffectInstance damageBoost = new MobEffectInstance(MobEffects.f_19600_, 2, 0, false, false);
			MobEffectInstance moveSpeed = new MobEffectInstance(MobEffects.f_19596_, 2, 0, false, false);
			// Zombified piglins serving this entity as their master, nearest first
			List<Entity> _entfound = world
					.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(16), e -> e instanceof ZombifiedPiglin && e.getPersistentData().m_128461_("ZombiePigBrutalMaster").equals(ENTITYUUID)).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				POPULATION = POPULATION + 1;
				if (entityiterator instanceof LivingEntity _minion) {
					_minion.m_7292_(new MobEffectInstance(damageBoost));
					_minion.m_7292_(new MobEffectInstance(moveSpeed));
				}
				// Resets ZombiePigPetDisappearTime on every minion found inside the 16-block box,
				// on every call.
				entityiterator.getPersistentData().m_128347_("ZombiePigPetDisappearTime", 0);
				// A minion that is attacking while its master is calm has its target cleared and
				// its path stopped, so minions only fight alongside an angry master.
				if (AttackingProcedure.execute(entityiterator)) {
					if (!IsAngry) {
						if (entityiterator instanceof Mob _mob) {
							try {
								_mob.m_6710_(null);
							} catch (Exception e) {
								e.printStackTrace();
							}
							_mob.m_21573_().m_26573_();
						}
					}
				} else if (DistanceProcedure.execute(x, y, z, entityiterator) > 14) {
					if (entityiterator instanceof Mob _mob)
						_mob.m_21573_().m_26519_(x, y, z, 1);
				}
			}
			int summonCooldown = brutalPiglin != null ? brutalPiglin.m_20088_().m_135370_(BrutalZombifiedPiglinEntity.DATA_summonzombiepiglincooldown) : 0;
			if (summonCooldown > 0) {
				if (brutalPiglin != null)
					brutalPiglin.m_20088_().m_135381_(BrutalZombifiedPiglinEntity.DATA_summonzombiepiglincooldown, summonCooldown - (attackSteps == 2 ? 2 : 1));
			} else if (entity instanceof Mob _mobEnt && !_mobEnt.m_21525_() && (attackSteps == 2 && POPULATION < 16 || POPULATION < 8)) {
				if (brutalPiglin != null)
					brutalPiglin.m_20088_().m_135381_(BrutalZombifiedPiglinEntity.DATA_summonzombiepiglincooldown, 160);
				BrutalZombifiedPiglinFindMasterProcedure.execute(world, x, y, z, entity);
			}
			if (IsAngry) {
				// While angry, step 1 runs phase 1 and any other step, including 0 and 2, runs
				// phase 2; a calm piglin always runs phase 0.
				if (attackSteps == 1) {
					BrutalZombiePigPhase1Procedure.execute(x, y, z, entity);
				} else {
					BrutalZombiePigPhase2Procedure.execute(world, x, y, z, entity);
				}
			} else {
				BrutalZombiePigPhase0Procedure.execute(world, x, y, z, entity);
			}
		}
	}
}
