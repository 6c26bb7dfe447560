/*
 * Runs the server-side tick behaviour of a brutal witch, which exists as two linked entities, a
 * body (DATA_body true) and a head, each finding its partner through a UUID string in DATA_bound.
 * While they are joined, the body copies the head's animation, position and facing, and the head
 * walks, hits in melee by day and, at night, may play a separation countdown that ends by setting
 * DATA_Separate. Once separated, the body collapses and the head floats with low gravity, lunges
 * at and latches onto targets, and tries to rejoin its body by day. Per-entity counters live in
 * synced data (DATA_AttackTimer) and in persistent NBT (separateFreezeTime, HitReleaseLeft,
 * GetBackTrying, separateTried).
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.entity.BrutalWitchEntity;
import net.mcreator.brutalmobs.init.BrutalmobsModMobEffects;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.registries.ForgeRegistries;

public class BrutalWitchBehavesProcedure {
	/**
	 * x, y and z are used for sounds, particles and the lunge and push vectors, so they must equal
	 * the entity's current position for those vectors to come out as pure look directions.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world.m_5776_())
			return;
		if (entity instanceof BrutalWitchEntity witch) {
			boolean isBody = witch.m_20088_().m_135370_(BrutalWitchEntity.DATA_body);
			// Heads only act once their persistent HeadSpawnedBody flag is set; bodies act
			// whenever they are alive.
			if (entity.m_6084_() && (isBody || entity.getPersistentData().m_128471_("HeadSpawnedBody"))) {
				// Day means the world reports daytime, or the day time sits in the last 1000 ticks
				// of the 24000-tick cycle, for example 23500.
				boolean isday = (world.m_8044_() % 24000) >= 23000 || world instanceof Level _lvl && _lvl.m_46461_();
				// The partner is resolved from the UUID string each tick and is null when it
				// cannot be found.
				Entity bound = StringToUUIDSearchEntityProcedure.execute(world, witch.m_20088_().m_135370_(BrutalWitchEntity.DATA_bound));
				Entity targetEntity = null;
				boolean attacking = false;
				if (isBody) {
					// A body without a partner removes itself, with two bursts of block particles
					// at mid-height if it had already separated.
					if (bound == null) {
						if (witch.m_20088_().m_135370_(BrutalWitchEntity.DATA_Separate)) {
							// level event 2001: block break particles
							int blockId = Block.m_49956_(Blocks.f_50330_.m_49966_());
							BlockPos particlePos = BlockPos.m_274561_(x, y + entity.m_20206_() * 0.5, z);
							world.m_46796_(2001, particlePos, blockId);
							world.m_46796_(2001, particlePos, blockId);
						}
						entity.m_146870_();
						return;
					}
					// The body's separation state mirrors its partner's, so the body follows
					// whatever the head sets.
					witch.m_20088_().m_135381_(BrutalWitchEntity.DATA_Separate, bound instanceof BrutalWitchEntity boundWitch && boundWitch.m_20088_().m_135370_(BrutalWitchEntity.DATA_Separate));
				} else if (AttackingProcedure.execute(entity)) {
					attacking = true;
					targetEntity = entity instanceof Mob mob ? mob.m_5448_() : null;
				}
				boolean isSeparate = witch.m_20088_().m_135370_(BrutalWitchEntity.DATA_Separate);
				if (isSeparate) {
					BrutalMobsBurningProcedure.execute(world, x, y, z, entity);
					// A separated body only plays its fall animation and loses invulnerability,
					// then stops for this tick.
					if (isBody) {
						witch.setAnimation("body_fall");
						if (entity instanceof Mob mob)
							mob.m_20331_(false);
						return;
					}
					// separated head: floats with low gravity
					if (entity instanceof LivingEntity le)
						le.m_21195_(BrutalmobsModMobEffects.PASS_OUT.get());
					// Fall distance is cleared every tick so the slow descent never builds up
					// toward fall damage.
					entity.f_19789_ = 0.0F;
					// Gravity drops to 0.025 here and is set back to 0.08 while the head is joined
					// again.
					if (entity instanceof LivingEntity le1 && le1.m_21204_().m_22171_(ForgeMod.ENTITY_GRAVITY.get()))
						le1.m_21051_(ForgeMod.ENTITY_GRAVITY.get()).m_22100_(0.025);
					if (entity instanceof Mob mob)
						mob.m_21557_(false);
					// A head that lost its body mid-return drops the attempt; a head with no body
					// and no attempt still goes on to the attack logic below.
					if (bound == null && entity.getPersistentData().m_128471_("GetBackTrying")) {
						entity.getPersistentData().m_128379_("GetBackTrying", false);
					} else {
						if (bound != null) {
							// Daylight starts the return trip, and nothing here clears the flag at
							// night, so the trip continues until the head arrives or the body is
							// gone.
							if (isday)
								entity.getPersistentData().m_128379_("GetBackTrying", true);
							if (entity.getPersistentData().m_128471_("GetBackTrying")) {
								// head returns to its body
								if (entity instanceof Mob mob1) {
									try {
										mob1.m_6710_(null);
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
								// Pathing toward the body is refreshed only every 8 ticks, at
								// speed 1.6.
								if (world instanceof Level level && (level.m_46467_() % 8L == 0L && entity instanceof Mob mob2))
									mob2.m_21573_().m_26519_(bound.m_20185_(), bound.m_20186_(), bound.m_20189_(), 1.6);
								// Within 1.5 blocks (squared distance 2.25) the head snaps onto
								// the body and clears DATA_Separate, which the body copies on its
								// own next tick.
								if (entity.m_20280_(bound) <= 2.25) {
									playSound(world, x, y, z, "block.slime_block.break", 1.0F, 0.2F);
									teleportEntity(entity, bound.m_20185_(), bound.m_20186_(), bound.m_20189_());
									witch.m_20088_().m_135381_(BrutalWitchEntity.DATA_Separate, false);
									world.m_46796_(2001, BlockPos.m_274561_(x, y + entity.m_20206_() * 0.7, z), Block.m_49956_(Blocks.f_50330_.m_49966_()));
								}
							} else if (world instanceof Level level && (level.m_46467_() % 20L == 0L && !attacking && entity.m_20280_(bound) > 256.0 && entity instanceof Mob mob1)) {
								mob1.m_21573_().m_26519_(bound.m_20185_(), bound.m_20186_(), bound.m_20189_(), 0.7);
							}
						}
						// A timer of 0 or below means the head is free to roam; a lunge sets it to
						// 20 and it counts down one per tick.
						int attackTimer = witch.m_20088_().m_135370_(BrutalWitchEntity.DATA_AttackTimer);
						if (attackTimer <= 0) {
							// Every 8 ticks a particle command runs at the head through the
							// server's command dispatcher with permission level 4.
							if (world instanceof Level level && (level.m_46467_() % 8L == 0L && world instanceof ServerLevel sl)) {
								sl.m_7654_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, new Vec3(x, y + entity.m_20206_() * 0.7, z), Vec2.f_82462_, sl, 4, "",
										Component.m_237113_(""), sl.m_7654_(), null).m_81324_(), "particle block redstone_block ~ ~ ~ 0 0 0 0 1");
							}
							setSpeed(entity, 0.35);
							Vec3 mv = entity.m_20184_();
							// Horizontal speed under 0.02 on both axes counts as standing still.
							witch.setAnimation(!(Math.abs(mv.m_7096_()) >= 0.02) && !(Math.abs(mv.m_7094_()) >= 0.02) ? "head_stay" : "head_walk");
							if (!attacking) {
								witch.m_20088_().m_135381_(BrutalWitchEntity.DATA_SkillAttack, false);
							} else if (witch.m_20088_().m_135370_(BrutalWitchEntity.DATA_SkillAttack) && world instanceof Level level1 && level1.m_46467_() % 5L == 0L) {
								if (entity instanceof LivingEntity le2)
									le2.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 10, 0, false, false));
								if (world instanceof ServerLevel sl1)
									sl1.m_8767_(ParticleTypes.f_123792_, x, y + entity.m_20206_() * 0.75, z, 1, 0.4, 0.0, 0.4, 0.0);
								if (targetEntity != null && entity.m_20280_(targetEntity) <= 36.0 && entity instanceof LivingEntity le3 && le3.m_142582_(targetEntity)) {
									witch.m_20088_().m_135381_(BrutalWitchEntity.DATA_AttackTimer, 20);
									witch.setAnimation("head_attack");
									playSound(world, x, y, z, "entity.phantom.death", 1.0F, 0.7F);
								}
							}
						} else {
							// HitReleaseLeft above zero means the head has caught someone; it is
							// set to 4 on a hit and reset to 0 here when the caught entity is
							// missing or dead.
							double hitRelease = entity.getPersistentData().m_128459_("HitReleaseLeft");
							if (hitRelease > 0.0) {
								// head holds on to the caught target
								targetEntity = StringToUUIDSearchEntityProcedure.execute(world, entity.getPersistentData().m_128461_("TargetUUID"));
								if (targetEntity != null && targetEntity.m_6084_()) {
									if (entity instanceof Mob mob1)
										mob1.m_21557_(true);
									witch.m_20088_().m_135381_(BrutalWitchEntity.DATA_SkillAttack, false);
									// Pinning the timer at 1 brings the head back into this branch
									// on the next tick instead of letting it roam.
									witch.m_20088_().m_135381_(BrutalWitchEntity.DATA_AttackTimer, 1);
									witch.setAnimation("head_catch");
									if (targetEntity instanceof LivingEntity le2)
										le2.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 22, 0, false, false));
									// Every 10 ticks the held entity takes 1 damage.
									if (world instanceof Level level && level.m_46467_() % 10L == 0L) {
										playSound(world, x, y, z, "entity.phantom.bite", 1.0F, 0.7F);
										targetEntity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268612_)), 1.0F);
									}
									if (targetEntity instanceof Mob mob2 && entity instanceof LivingEntity le3)
										mob2.m_6710_(le3);
									// Players get a prediction argument of 4 and others 0; the
									// head is placed 1.5 below the target's eye level, and the
									// target is turned toward the point just behind the head's
									// look direction.
									double predict = targetEntity instanceof Player ? 4.0 : 0.0;
									teleportEntity(entity, PredictionXProcedure.execute(targetEntity, predict), targetEntity.m_20186_() + targetEntity.m_20192_() - 1.5,
											PredictionZProcedure.execute(targetEntity, predict));
									targetEntity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(entity.m_20185_() - entity.m_20154_().f_82479_, targetEntity.m_20186_() + targetEntity.m_20192_(),
											entity.m_20189_() - entity.m_20154_().f_82481_));
								} else {
									entity.getPersistentData().m_128347_("HitReleaseLeft", 0.0);
								}
							} else {
								// Lunge phases as the timer falls from 20: from 20 to 15 the head
								// aims at the target's predicted position (argument 13), from 14
								// to 11 it waits, and from 10 down it moves along its look
								// direction.
								if (attacking && attackTimer >= 15) {
									entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(PredictionXProcedure.execute(targetEntity, 13.0), targetEntity.m_20186_(),
											PredictionZProcedure.execute(targetEntity, 13.0)));
								} else if (attackTimer <= 10) {
									if (attackTimer == 10)
										playSound(world, x, y, z, "entity.phantom.bite", 1.0F, 0.2F);
									// Because x equals the entity's own position, this velocity
									// reduces to the horizontal look vector.
									entity.m_20256_(new Vec3(entity.m_20185_() + entity.m_20154_().f_82479_ - x, 0.0, entity.m_20189_() + entity.m_20154_().f_82481_ - z));
									Vec3 center = new Vec3(x, y + entity.m_20206_() * 0.5, z);
									Entity finalTarget = targetEntity;
									// A hit is any entity in a 1-block cube centred at the head's
									// mid-height that is the same object as the target.
									boolean hitTarget = world.m_6443_(Entity.class, new AABB(center, center).m_82400_(0.5), e1 -> true).stream().anyMatch(e1 -> e1 == finalTarget);
									if (hitTarget) {
										playSound(world, x, y, z, "entity.phantom.death", 1.0F, 1.5F);
										entity.getPersistentData().m_128359_("TargetUUID", targetEntity.m_20149_());
										entity.getPersistentData().m_128347_("HitReleaseLeft", 4.0);
									}
								}
								// Base speed is 0 while the timer runs, so the head moves only by
								// the velocity set above.
								setSpeed(entity, 0.0);
								witch.m_20088_().m_135381_(BrutalWitchEntity.DATA_AttackTimer, attackTimer - 1);
							}
						}
					}
				} else if (isBody) {
					// attached body follows the head
					if (entity instanceof Mob mob)
						mob.m_20331_(true);
					BrutalWitchEntity boundWitch = (BrutalWitchEntity) bound;
					if (!witch.animationprocedure.equals(boundWitch.animationprocedure))
						witch.setAnimation(boundWitch.animationprocedure);
					teleportEntity(entity, bound.m_20185_(), bound.m_20186_(), bound.m_20189_());
					Vec3 bm = bound.m_20184_();
					if (Math.abs(bm.m_7096_()) >= 0.02 || Math.abs(bm.m_7094_()) >= 0.02)
						applyRotation(entity, bound.m_146908_(), bound.m_146909_());
				} else {
					// A joined head uses normal gravity 0.08 and never keeps the skill attack
					// flag.
					if (entity instanceof LivingEntity le && le.m_21204_().m_22171_(ForgeMod.ENTITY_GRAVITY.get()))
						le.m_21051_(ForgeMod.ENTITY_GRAVITY.get()).m_22100_(0.08);
					witch.m_20088_().m_135381_(BrutalWitchEntity.DATA_SkillAttack, false);
					if (bound == null) {
						entity.m_146870_();
						return;
					}
					// Heads with AI disabled stop here.
					if (!(entity instanceof Mob mob) || mob.m_21525_())
						return;
					int attackTimer = witch.m_20088_().m_135370_(BrutalWitchEntity.DATA_AttackTimer);
					double freezeTime = entity.getPersistentData().m_128459_("separateFreezeTime");
					// Both counters must be spent before a new action; while either is positive,
					// the countdown branch runs instead.
					if (attackTimer <= 0 && freezeTime <= 0.0) {
						// Daylight resets the nightly separation roll and any return attempt.
						if (isday) {
							entity.getPersistentData().m_128379_("separateTried", false);
							entity.getPersistentData().m_128379_("GetBackTrying", false);
						}
						setSpeed(entity, 0.3);
						// At night a target starts separation at once; by day a target within 1.5
						// blocks is hit once for the attack-damage attribute, and the timer is set
						// to 12. targetEntity was filled when AttackingProcedure returned true
						// above.
						if (AttackingProcedure.execute(entity)) {
							if (!isday) {
								witch.setAnimation("cbn_separation");
								entity.getPersistentData().m_128347_("separateFreezeTime", 101.0);
							} else if (entity.m_20280_(targetEntity) <= 2.25) {
								DamageSource mobAttack = new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity);
								float damage = (float) (entity instanceof LivingEntity le1 && le1.m_21204_().m_22171_(Attributes.f_22281_) ? le1.m_21051_(Attributes.f_22281_).m_22135_() : 0.0);
								targetEntity.m_6469_(mobAttack, damage);
								witch.m_20088_().m_135381_(BrutalWitchEntity.DATA_AttackTimer, 12);
								witch.setAnimation("cbn_hit");
							} else {
								Vec3 dm = entity.m_20184_();
								witch.setAnimation(!(Math.abs(dm.m_7096_()) >= 0.02) && !(Math.abs(dm.m_7094_()) >= 0.02) ? "empty" : "cbn_run");
							}
						} else {
							witch.setAnimation("empty");
						}
						// Each night allows one 50% roll to separate even without a target, and
						// separateTried blocks further rolls until daylight clears it.
						if (!isday && !entity.getPersistentData().m_128471_("separateTried")) {
							entity.getPersistentData().m_128379_("separateTried", true);
							if (Math.random() < 0.5) {
								witch.setAnimation("cbn_separation");
								entity.getPersistentData().m_128347_("separateFreezeTime", 101.0);
							}
						}
					} else {
						// separation animation countdown, head detaches at the end
						applyRotation(entity, bound.m_146908_(), bound.m_146909_());
						if (freezeTime == 100.0)
							playSound(world, x, y, z, "entity.warden.roar", 1.0F, 0.4F);
						if (freezeTime == 20.0)
							playSound(world, x, y, z, "entity.phantom.death", 1.0F, 0.7F);
						if (freezeTime == 1.0) {
							playSound(world, x, y, z, "entity.phantom.bite", 1.0F, 0.2F);
							playSound(world, x, y, z, "block.slime_block.break", 1.0F, 0.2F);
							world.m_46796_(2001, BlockPos.m_274561_(x, y + entity.m_20206_() * 0.7, z), Block.m_49956_(Blocks.f_50330_.m_49966_()));
							witch.m_20088_().m_135381_(BrutalWitchEntity.DATA_Separate, true);
							entity.m_5997_(entity.m_20185_() + entity.m_20154_().f_82479_ * 1.5 - x, 0.0, entity.m_20189_() + entity.m_20154_().f_82481_ * 1.5 - z);
						}
						setSpeed(entity, 0.0);
						entity.getPersistentData().m_128347_("separateFreezeTime", freezeTime - 1.0);
						witch.m_20088_().m_135381_(BrutalWitchEntity.DATA_AttackTimer, attackTimer - 1);
					}
				}
			}
		}
	}

	/**
	 * Looks the sound up by id in the Forge registry, broadcasts it to nearby players on the
	 * server with no excluded player, and on a client plays it locally only.
	 */
	private static void playSound(LevelAccessor world, double x, double y, double z, String soundId, float volume, float pitch) {
		if (world instanceof Level level) {
			SoundEvent sound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(soundId));
			if (!level.m_5776_()) {
				level.m_5594_(null, BlockPos.m_274561_(x, y, z), sound, SoundSource.HOSTILE, volume, pitch);
			} else {
				level.m_7785_(x, y, z, sound, SoundSource.HOSTILE, volume, pitch, false);
			}
		}
	}

	/**
	 * Moves the entity, and for a server player also sends the new position through its connection
	 * so the client follows.
	 */
	private static void teleportEntity(Entity entity, double tx, double ty, double tz) {
		entity.m_6021_(tx, ty, tz);
		if (entity instanceof ServerPlayer sp)
			sp.f_8906_.m_9774_(tx, ty, tz, entity.m_146908_(), entity.m_146909_());
	}

	/**
	 * Sets current and previous yaw and pitch, plus body and head yaw for living entities, so no
	 * turn is interpolated between frames.
	 */
	private static void applyRotation(Entity entity, float yRot, float xRot) {
		entity.m_146922_(yRot);
		entity.m_146926_(xRot);
		entity.m_5618_(yRot);
		entity.m_5616_(yRot);
		entity.f_19859_ = yRot;
		entity.f_19860_ = xRot;
		if (entity instanceof LivingEntity le) {
			le.f_20884_ = yRot;
			le.f_20886_ = yRot;
		}
	}

	/**
	 * Writes the base movement-speed attribute and leaves entities without that attribute
	 * unchanged.
	 */
	private static void setSpeed(Entity entity, double value) {
		if (entity instanceof LivingEntity le && le.m_21204_().m_22171_(Attributes.f_22279_))
			le.m_21051_(Attributes.f_22279_).m_22100_(value);
	}
}
