/*
 * Puts a brutal husk into its night state and then affects living entities close to it. It resets
 * the DATA_attacking_steps value and the "reloadtime" and "tickstimer" timers, and sets the
 * f_22279_ attribute base to 0.2. It then switches the texture to the night skin and picks a
 * standing or empty animation, depending on whether the entity has any horizontal velocity. Last,
 * it gives each qualifying living entity within 3 blocks of (x, y, z) the f_19612_ effect.
 */
package net.mcreator.brutalmobs.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.brutalmobs.entity.BrutalHuskEntity;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class BrutalHuskNightVersionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof BrutalHuskEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(BrutalHuskEntity.DATA_attacking_steps, 0);
		if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22279_))
			_livEnt.m_21051_(Attributes.f_22279_).m_22100_(0.2);
		// Zeroing both timers gives any procedure that counts these keys down a fresh countdown
		// when it next reads them.
		entity.getPersistentData().m_128347_("reloadtime", 0);
		entity.getPersistentData().m_128347_("tickstimer", 0);
		{
			Entity _ent = entity;
			if (_ent instanceof BrutalHuskEntity) {
				BrutalHuskEntity animatable = (BrutalHuskEntity) _ent;
				String animationprocedure = "brutalhusk.night";
				animatable.setTexture(animationprocedure);
			}
		}
		entity.m_274367_((float) 1.1);
		// Only the two horizontal velocity components are tested, and the test is for exact zero,
		// so even a tiny drift takes the moving branch.
		if (entity.m_20184_().m_7096_() == 0 && entity.m_20184_().m_7094_() == 0) {
			// The boolean passed to m_6858_ follows the standing or moving state, false when
			// standing and true when moving.
			entity.m_6858_(false);
			{
				Entity _ent = entity;
				if (_ent instanceof BrutalHuskEntity) {
					BrutalHuskEntity animatable = (BrutalHuskEntity) _ent;
					String animationprocedure = "brutal.husk.night.stay";
					animatable.setAnimation(animationprocedure);
				}
			}
		} else {
			entity.m_6858_(true);
			{
				Entity _ent = entity;
				if (_ent instanceof BrutalHuskEntity) {
					BrutalHuskEntity animatable = (BrutalHuskEntity) _ent;
					String animationprocedure = "empty";
					animatable.setAnimation(animationprocedure);
				}
			}
		}
		{
			final Vec3 _center = new Vec3(x, y, z);
			// The box is the point inflated by 3 on every axis, a 6×6×6 cube. The sort is by
			// squared distance, but every entity gets the same effect, so the order does not
			// change the outcome.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(3), e -> true).stream().sorted(new Object() {
				Comparator<Entity> compareDistOf(double x, double y, double z) {
					return Comparator.comparingDouble(e -> e.m_20238_(new Vec3(x, y, z)));
				}
			}.compareDistOf(x, y, z)).toList();
			for (Entity entityiterator : _entfound) {
				// This skips living entities of type f_21641_, all non-living entities, and any
				// entity whose level returns true from m_5776_. Short-circuit order guarantees
				// that _entity is bound before it is used.
				if ((entityiterator instanceof LivingEntity _livEnt ? _livEnt.m_6336_() == MobType.f_21641_ : false) || !(entityiterator instanceof LivingEntity _entity) || _entity.m_9236_().m_5776_())
					continue;
				// The effect lasts 61 ticks at amplifier 2.
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 61, 2));
			}
		}
	}
}
