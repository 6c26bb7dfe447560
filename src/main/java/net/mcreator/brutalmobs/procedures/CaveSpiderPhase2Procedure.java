/*
 * Drives a brutal cave spider's leap attack as a countdown on its synced ticks value, once per
 * call. At 26 it plays the charge animation. At 16 it leaps at its target if it is still
 * attacking, or drops back to phase 1. At 15 the count holds while the spider is airborne,
 * stunning and damaging whatever it touches until it lands. After landing the count runs down
 * again, and once it passes below 0 the phase is set to 3.
 */
package net.mcreator.brutalmobs.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.brutalmobs.entity.BrutalCaveSpiderEntity;
import net.mcreator.brutalmobs.init.BrutalmobsModMobEffects;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class CaveSpiderPhase2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _livingEntity2 && _livingEntity2.m_21204_().m_22171_(Attributes.f_22279_))
			_livingEntity2.m_21051_(Attributes.f_22279_).m_22100_(0);
		// Ticks 26 to 17 only count down; the charge animation starts on the first of them.
		if ((entity instanceof BrutalCaveSpiderEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalCaveSpiderEntity.DATA_ticks) : 0) == 26) {
			if (entity instanceof BrutalCaveSpiderEntity) {
				((BrutalCaveSpiderEntity) entity).setAnimation("brutal.cave_spider.charge");
			}
		} else if ((entity instanceof BrutalCaveSpiderEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalCaveSpiderEntity.DATA_ticks) : 0) == 16) {
			if (AttackingProcedure.execute(entity)) {
				if (entity instanceof BrutalCaveSpiderEntity) {
					((BrutalCaveSpiderEntity) entity).setAnimation("brutal.cave_spider.jump");
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.blast")), SoundSource.HOSTILE, 4, 1);
					} else {
						_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.firework_rocket.blast")), SoundSource.HOSTILE, 4, 1,
								false);
					}
				}
				// Leap towards the current target
				entity.m_5997_(((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20185_() - x) * 0.25, 0.5, ((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20189_() - z) * 0.25);
			} else {
				if (entity instanceof BrutalCaveSpiderEntity) {
					((BrutalCaveSpiderEntity) entity).setAnimation("empty");
				}
				// Without a target at the jump point, the spider returns to phase 1 instead of
				// leaping.
				if (entity instanceof BrutalCaveSpiderEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(BrutalCaveSpiderEntity.DATA_phases, (int) (1));
			}
		} else if ((entity instanceof BrutalCaveSpiderEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalCaveSpiderEntity.DATA_ticks) : 0) == 15) {
			if (AttackingProcedure.execute(entity)) {
				// While still attacking, it keeps facing the target's eye height during the
				// flight.
				entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
						new Vec3((entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20185_(), (entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20186_() + (entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20192_(),
								(entity instanceof Mob _entity ? _entity.m_5448_() : null).m_20189_()));
			}
			final Vec3 _center = new Vec3(x, y, z);
			// Gathers every entity within 1 block of the spider's position, nearest first; the
			// spider itself and non-living entities are skipped below.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator != entity && entityiterator instanceof LivingEntity) {
					// Each touched living entity gets 200 ticks of pass-out and 80 ticks of effect
					// f_19610_, applied only on the server.
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(BrutalmobsModMobEffects.PASS_OUT.get(), 200, 0));
					if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 80, 0));
					// Damage is half the spider's f_22281_ attribute value, or 0 without it, so 6
					// gives 3. It is dealt again on each airborne update while the victim stays
					// within reach.
					entityiterator
							.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268659_),
									entity), (float) (((entity instanceof LivingEntity _livingEntity76 && _livingEntity76.m_21204_().m_22171_(Attributes.f_22281_))
											? _livingEntity76.m_21051_(Attributes.f_22281_).m_22135_()
											: 0)
										* 0.5));
				}
			}
			// On landing, ticks are set to 14 and the countdown in the same call makes them 13, so
			// recovery runs from there until they drop below 0.
			if (entity.m_20096_()) {
				if (entity instanceof BrutalCaveSpiderEntity) {
					((BrutalCaveSpiderEntity) entity).setAnimation("brutal.cave_spider.lay");
				}
				if (entity instanceof BrutalCaveSpiderEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(BrutalCaveSpiderEntity.DATA_ticks, (int) (14));
				if (entity instanceof Mob _entity)
					_entity.m_21573_().m_26573_();
			}
		}
		if ((entity instanceof BrutalCaveSpiderEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalCaveSpiderEntity.DATA_ticks) : 0) != 15) {
			if (entity instanceof BrutalCaveSpiderEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(BrutalCaveSpiderEntity.DATA_ticks, (int) ((entity instanceof BrutalCaveSpiderEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalCaveSpiderEntity.DATA_ticks) : 0) - 1));
		}
		// Going below 0, as when 0 becomes -1 above, ends the attack and moves the spider to phase
		// 3.
		if ((entity instanceof BrutalCaveSpiderEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalCaveSpiderEntity.DATA_ticks) : 0) < 0) {
			if (entity instanceof BrutalCaveSpiderEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(BrutalCaveSpiderEntity.DATA_phases, (int) (3));
		}
	}
}
