/*
 * Runs one tick of the brutal husk's shooting phase. First it flags each brutal husk within 20
 * blocks that targets this entity with "targetothers". Then it turns this entity to face its
 * target's eye height. "tickstimer" in persistent data is a countdown. At 0 or below the husk
 * fires: it jitters yaw and pitch by Accuracy, plays a blast sound, and steps a trace forward
 * calling BrutalHuskBulletProcedure. It then reloads the timer from ShootingCooldown. Otherwise
 * the timer counts down, with the raise-hand animation at 7 and a visibility and range check with
 * the shoot animation at 4.
 */
package net.mcreator.brutalmobs.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.brutalmobs.entity.BrutalHuskEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class BrutalHuskPhase3Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// loops is the distance along the look vector of the current trace point.
		double loops = 0;
		{
			final Vec3 _center = new Vec3(x, y, z);
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20), e -> true).stream().sorted(new Object() {
				Comparator<Entity> compareDistOf(double x, double y, double z) {
					return Comparator.comparingDouble(e -> e.m_20238_(new Vec3(x, y, z)));
				}
			}.compareDistOf(x, y, z)).toList();
			for (Entity entityiterator : _entfound) {
				// A non-Mob yields null, and null can never equal the non-null entity, so only
				// mobs targeting this husk get flagged.
				if ((entityiterator instanceof Mob _entity ? _entity.m_5448_() : null) == entity) {
					if (entityiterator instanceof BrutalHuskEntity)
						entityiterator.getPersistentData().m_128379_("targetothers", true);
				}
			}
		}
		// The aim point is the target's feet position raised by m_20192_, so the husk looks at the
		// target's eye height.
		entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20185_(),
				(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20186_() + (entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20192_(),
				(entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null).m_20189_()));
		// The timer is stored as a double, so a reload such as 12 × 1.5 = 18 stays exact.
		if (entity.getPersistentData().m_128459_("tickstimer") <= 0) {
			// In CantWait mode each shot spends one DATA_bullet and uses double spread. This
			// branch does not check for zero; the tick-4 branch is what holds fire when bullets
			// run out.
			if (entity.getPersistentData().m_128471_("CantWait")) {
				if (entity instanceof BrutalHuskEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(BrutalHuskEntity.DATA_bullet, (entity instanceof BrutalHuskEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalHuskEntity.DATA_bullet) : 0) - 1);
				{
					Entity _ent = entity;
					// The new yaw is a random int between yaw − 2·Accuracy and yaw + 2·Accuracy.
					// For example, yaw 90.7 with Accuracy 3 gives bounds (int)84.7 = 84 and
					// (int)96.7 = 96. The casts truncate, so the fractional part is lost. Pitch is
					// jittered the same way.
					_ent.m_146922_(Mth.m_216271_(RandomSource.m_216327_(), (int) (entity.m_146908_()
							- ((entity instanceof BrutalHuskEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalHuskEntity.DATA_Accuracy) : 0) * 2)),
							(int) (entity.m_146908_() + ((entity instanceof BrutalHuskEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalHuskEntity.DATA_Accuracy) : 0) * 2))));
					_ent.m_146926_(Mth.m_216271_(RandomSource.m_216327_(), (int) (entity.m_146909_()
							- ((entity instanceof BrutalHuskEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalHuskEntity.DATA_Accuracy) : 0) * 2)),
							(int) (entity.m_146909_() + ((entity instanceof BrutalHuskEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalHuskEntity.DATA_Accuracy) : 0) * 2))));
					// The jittered yaw and pitch are copied into the other rotation fields so they
					// all agree before the trace reads the look vector m_20154_.
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
				// CantWait reloads with the plain cooldown, for example 8 ticks.
				entity.getPersistentData()
						.m_128347_("tickstimer",
								(entity instanceof BrutalHuskEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalHuskEntity.DATA_ShootingCooldown) : 0));
			} else {
				{
					Entity _ent = entity;
					// Normal mode jitters by ±Accuracy, half the CantWait spread.
					_ent.m_146922_(Mth.m_216271_(RandomSource.m_216327_(), (int) (entity.m_146908_()
							- (entity instanceof BrutalHuskEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalHuskEntity.DATA_Accuracy) : 0)),
							(int) (entity.m_146908_() + (entity instanceof BrutalHuskEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalHuskEntity.DATA_Accuracy) : 0))));
					_ent.m_146926_(Mth.m_216271_(RandomSource.m_216327_(), (int) (entity.m_146909_()
							- (entity instanceof BrutalHuskEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalHuskEntity.DATA_Accuracy) : 0)),
							(int) (entity.m_146909_() + (entity instanceof BrutalHuskEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalHuskEntity.DATA_Accuracy) : 0))));
					_ent.m_5618_(_ent.m_146908_());
					_ent.m_5616_(_ent.m_146908_());
					_ent.f_19859_ = _ent.m_146908_();
					_ent.f_19860_ = _ent.m_146909_();
					if (_ent instanceof LivingEntity _entity) {
						_entity.f_20884_ = _entity.m_146908_();
						_entity.f_20886_ = _entity.m_146908_();
					}
				}
				// Normal mode reloads 1.5 times slower, for example 12 becomes 18 ticks.
				entity.getPersistentData()
						.m_128347_("tickstimer",
								(entity instanceof BrutalHuskEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalHuskEntity.DATA_ShootingCooldown) : 0) * 1.5);
			}
			// The blast plays at volume 4, pitch 0.5. The m_5776_ false branch plays it with a
			// null player; the true branch calls m_7785_ with the same position and values.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.blast")), SoundSource.HOSTILE, (float) 4, (float) 0.5);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.blast")), SoundSource.HOSTILE, (float) 4, (float) 0.5, false);
				}
			}
			// trace the shot forward until it hits a block, an entity or the maximum range
			loops = 0.6;
			// Each step point is the entity's x and z plus the look vector scaled by loops, with y
			// from YinfrontloopsProcedure. The trace stops when BlockTouchSmartProcedure reports
			// contact at size 0.05, when NotStopByEntityProcedure returns false, or when loops
			// reaches 32. Steps run 0.6, 1.1 … 31.6, so there are at most 63 in-loop bullet calls.
			while (!BlockTouchSmartProcedure.execute(world, (entity.m_20185_() + entity.m_20154_().f_82479_ * loops), YinfrontloopsProcedure.execute(world, y, entity, loops),
					(entity.m_20189_() + entity.m_20154_().f_82481_ * loops), 0.05)
					&& (NotStopByEntityProcedure.execute(world, (entity.m_20185_() + entity.m_20154_().f_82479_ * loops), YinfrontloopsProcedure.execute(world, y, entity, loops),
							(entity.m_20189_() + entity.m_20154_().f_82481_ * loops), entity)
							&& (loops < 32))) {
				BrutalHuskBulletProcedure.execute(world, (entity.m_20185_() + entity.m_20154_().f_82479_ * loops), YinfrontloopsProcedure.execute(world, y, entity, loops),
						(entity.m_20189_() + entity.m_20154_().f_82481_ * loops), entity);
				loops = (loops + 0.5);
			}
			// One more bullet call runs at the point where the loop stopped: the contact point, or
			// 32.1 blocks out when the range ran out.
			BrutalHuskBulletProcedure.execute(world, (entity.m_20185_() + entity.m_20154_().f_82479_ * loops), YinfrontloopsProcedure.execute(world, y, entity, loops),
					(entity.m_20189_() + entity.m_20154_().f_82481_ * loops), entity);
		} else {
			// At 4 the husk fires only if it can see its target (m_142582_) and DistanceProcedure
			// gives 24 or less. Neither inner branch moves the timer off 4 unless the shot starts,
			// so a failed check holds the countdown at 4 and re-checks next tick.
			if (entity.getPersistentData().m_128459_("tickstimer") == 4) {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_142582_(entity instanceof Mob _entTgt ? _entTgt.m_5448_() : null) : false) && DistanceProcedure.execute(x, y, z,
						entity instanceof Mob _entM ? _entM.m_5448_() : null) <= 24) {
					// A shot is blocked only in CantWait mode with no bullets left.
					if (!(entity.getPersistentData().m_128471_("CantWait")
							&& ((entity instanceof BrutalHuskEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalHuskEntity.DATA_bullet) : 0) <= 0))) {
						{
							Entity _ent = entity;
							if (_ent instanceof BrutalHuskEntity) {
								BrutalHuskEntity animatable = (BrutalHuskEntity) _ent;
								String animationprocedure = "brutal.husk.day.shoot_moving";
								animatable.setAnimation(animationprocedure);
							}
						}
						// Setting 3 gives this sequence: 3→2, 2→1, 1→0, then a shot on the next
						// tick. The f_22279_ base is set to 0 while shooting.
						entity.getPersistentData().m_128347_("tickstimer", 3);
						if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22279_))
							_livEnt.m_21051_(Attributes.f_22279_).m_22100_(0);
					}
				} else {
					{
						Entity _ent = entity;
						if (_ent instanceof BrutalHuskEntity) {
							BrutalHuskEntity animatable = (BrutalHuskEntity) _ent;
							String animationprocedure = "empty";
							animatable.setAnimation(animationprocedure);
						}
					}
					// With no visible target in range, the animation clears and the f_22279_ base
					// drops to 0.16.
					if (entity instanceof LivingEntity _livEnt && _livEnt.m_21204_().m_22171_(Attributes.f_22279_))
						_livEnt.m_21051_(Attributes.f_22279_).m_22100_(0.16);
				}
			} else if (entity.getPersistentData().m_128459_("tickstimer") == 7) {
				{
					Entity _ent = entity;
					if (_ent instanceof BrutalHuskEntity) {
						BrutalHuskEntity animatable = (BrutalHuskEntity) _ent;
						String animationprocedure = "brutal.husk.day.raisehand";
						animatable.setAnimation(animationprocedure);
					}
				}
				// Setting 6 is the same as a normal decrement; this branch exists so the
				// raise-hand animation starts on exactly one tick.
				entity.getPersistentData().m_128347_("tickstimer", 6);
			} else {
				entity.getPersistentData().m_128347_("tickstimer", (entity.getPersistentData().m_128459_("tickstimer") - 1));
			}
		}
	}
}
