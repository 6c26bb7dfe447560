/*
 * Runs the daytime behaviour of a brutal husk. It clears stale animations, looks for a target
 * every tenth game tick, and then either reloads, advances its attack phases or resets to idle.
 * Its state is kept on the entity: DATA_attacking_steps (0 before any phase, while 1 to 3 hand off
 * to BrutalHuskPhase1Procedure, BrutalHuskDayPhase2Procedure and BrutalHuskPhase3Procedure),
 * DATA_bullet, and the persistent values reloadtime, tickstimer and CantWait. Reloading takes
 * priority over attacking, so no phase procedure runs while bullets are at 0 and reloadtime is at
 * most 42.
 */
package net.mcreator.brutalmobs.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.brutalmobs.entity.BrutalHuskEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class BrutalHuskDayVersionProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity findtarget = null;
		boolean attacking = false;
		if (AttackingProcedure.execute(entity)) {
			attacking = true;
		}
		// Drops leftover animations: the night stay pose, the raise-hand or moving-shot pose
		// outside step 3, and the provocative pose while still in step 0.
		if ((((BrutalHuskEntity) entity).animationprocedure.equals("brutal.husk.night.stay")
				|| ((entity instanceof BrutalHuskEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalHuskEntity.DATA_attacking_steps) : 0) != 3
						&& (((BrutalHuskEntity) entity).animationprocedure.equals("brutal.husk.day.raisehand")
								|| ((BrutalHuskEntity) entity).animationprocedure.equals("brutal.husk.day.shoot_moving")))
				|| ((entity instanceof BrutalHuskEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalHuskEntity.DATA_attacking_steps) : 0) == 0
						&& ((BrutalHuskEntity) entity).animationprocedure.equals("brutal.husk.day.provocative"))) && entity instanceof BrutalHuskEntity) {
			((BrutalHuskEntity) entity).setAnimation("empty");
		}
		// The day texture, a step height of 0.6 and no sprinting are set again on every call.
		if (entity instanceof BrutalHuskEntity _datEntSetS)
			_datEntSetS.setTexture("husk_29");
		entity.m_274367_(0.6f);
		entity.m_6858_((false));
		if (attacking) {
			// If the current target is a mob aiming at a different brutal husk, the target is
			// dropped. The != entity check keeps a husk on a target that is fighting it. For
			// example, if husk A aims at a mob that targets husk B, A clears its target and counts
			// as not attacking for this call.
			if ((((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) instanceof BrutalHuskEntity
					&& (((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != entity) {
				if (entity instanceof Mob _entity) {
					try {
						_entity.m_6710_(null);
					} catch (Exception _e) {
						_e.printStackTrace();
					}
				}
				attacking = false;
			}
		} else {
			// The search runs only when the game time is a multiple of 10 and the mob's AI is
			// enabled. The box is inflated by 32 on each side around the husk, and the list is
			// sorted nearest first.
			if (world instanceof Level _lvl && _lvl.m_46467_() % 10 == 0 && entity instanceof Mob _mob && !_mob.m_21525_()) {
				{
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(64 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// A candidate must be another entity, at most 32 away according to
						// DistanceProcedure, and within this husk's line of sight.
						if ((entityiterator != entity) && DistanceProcedure.execute(x, y, z, entityiterator) <= 32) {
							if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_142582_(entityiterator) : false)) {
								// Only a strictly nearer candidate replaces the current choice, so
								// with the sorted list the first qualifying entity wins any tie.
								if (findtarget == null || DistanceProcedure.execute(x, y, z, entityiterator) < DistanceProcedure.execute(x, y, z, findtarget)) {
									// Qualifies a player who lacks the MobEffects.f_19595_ effect
									// and is in neither creative nor spectator mode, a brutal husk
									// with no target of its own, or any iron golem.
									if (((entityiterator instanceof Player) && !(((entityiterator instanceof LivingEntity _livEnt) ? _livEnt.m_21023_(MobEffects.f_19595_) : false))) && !(new Object() {
										// Server players are checked through their game mode
										// manager. On a client, the mode comes from the
										// connection's player info, and a missing entry counts as
										// false.
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer) {
												return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
											} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
											}
											return false;
										}
									}.checkGamemode(entityiterator)) && !(new Object() {
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer) {
												return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
											} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
											}
											return false;
										}
									}.checkGamemode(entityiterator))
											|| ((entityiterator instanceof BrutalHuskEntity) && (entityiterator instanceof Mob _entityiterator && _entityiterator.m_5448_() == null) || entityiterator instanceof IronGolem)) {
										findtarget = entityiterator;
									}
								}
							}
						}
					}
				}
				if (findtarget != null) {
					// A brutal husk chosen as the target is made to target this husk back, so the
					// two fight each other.
					if (findtarget instanceof BrutalHuskEntity) {
						if (findtarget instanceof Mob _entity) {
							_entity.m_6710_((LivingEntity) (entity instanceof LivingEntity _livEnt ? _livEnt : null));
						}
					}
					if (entity instanceof Mob _entity) {
						_entity.m_6710_((LivingEntity) (findtarget instanceof LivingEntity _livEnt ? _livEnt : null));
					}
					attacking = true;
				}
			}
		}
		// With no bullets left and AI enabled, reloadtime counts up on each call. It reads as 0
		// before it has ever been written.
		if ((entity instanceof BrutalHuskEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalHuskEntity.DATA_bullet) : 0) <= 0 && entity.getPersistentData().m_128459_("reloadtime") <= 42 && entity instanceof Mob _mob && !_mob.m_21525_()) {
			// At 42 the husk gets 6 bullets and the counter is set to 0, but the increment below
			// then makes it 1. So the first reload takes 43 calls and later ones take 42.
			// Afterwards the pose is raise-hand in step 3 and empty otherwise.
			if (entity.getPersistentData().m_128459_("reloadtime") == 42) {
				if (entity instanceof BrutalHuskEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(BrutalHuskEntity.DATA_bullet, 6);
				entity.getPersistentData().m_128347_("reloadtime", 0);
				if ((entity instanceof BrutalHuskEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalHuskEntity.DATA_attacking_steps) : 0) == 3) {
					if (entity instanceof BrutalHuskEntity) {
						((BrutalHuskEntity) entity).setAnimation("brutal.husk.day.raisehand");
					}
				} else {
					if (entity instanceof BrutalHuskEntity) {
						((BrutalHuskEntity) entity).setAnimation("empty");
					}
				}
			} else {
				// The reload sound plays at counter values 13 to 33 in steps of 4, six times per
				// reload.
				if (entity.getPersistentData().m_128459_("reloadtime") == 13 || entity.getPersistentData().m_128459_("reloadtime") == 17 || entity.getPersistentData().m_128459_("reloadtime") == 21
						|| entity.getPersistentData().m_128459_("reloadtime") == 25 || entity.getPersistentData().m_128459_("reloadtime") == 29 || entity.getPersistentData().m_128459_("reloadtime") == 33) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brutalmobs:entity.brutal_husk_reload")), SoundSource.HOSTILE, 0.5f, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brutalmobs:entity.brutal_husk_reload")), SoundSource.HOSTILE, 0.5f, 1, false);
						}
					}
				}
				// Movement speed is held at 0 while the reload animation plays.
				if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22279_))
					_entity.m_21051_(Attributes.f_22279_).m_22100_((double) (0));
				if (entity instanceof BrutalHuskEntity) {
					((BrutalHuskEntity) entity).setAnimation("brutal.husk.day.reload");
				}
			}
			entity.getPersistentData().m_128347_("reloadtime", (entity.getPersistentData().m_128459_("reloadtime") + 1));
		} else if (attacking) {
			// Step 0 moves to step 1 only once the target is within 20 according to
			// DistanceProcedure, which sets speed 0.16 and the provocative pose. Beyond 20,
			// nothing happens this call.
			if (DistanceProcedure.execute(x, y, z, (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) <= 20
					&& ((entity instanceof BrutalHuskEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalHuskEntity.DATA_attacking_steps) : 0) == 0)) {
				if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22279_))
					_entity.m_21051_(Attributes.f_22279_).m_22100_((double) (0.16));
				if (entity instanceof BrutalHuskEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(BrutalHuskEntity.DATA_attacking_steps, 1);
				if (entity instanceof BrutalHuskEntity) {
					((BrutalHuskEntity) entity).setAnimation("brutal.husk.day.provocative");
				}
			} else if ((entity instanceof BrutalHuskEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalHuskEntity.DATA_attacking_steps) : 0) == 1) {
				BrutalHuskPhase1Procedure.execute(world, x, y, z, entity);
			} else if ((entity instanceof BrutalHuskEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalHuskEntity.DATA_attacking_steps) : 0) == 2) {
				BrutalHuskDayPhase2Procedure.execute(world, x, y, z, entity);
			} else if ((entity instanceof BrutalHuskEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalHuskEntity.DATA_attacking_steps) : 0) == 3) {
				BrutalHuskPhase3Procedure.execute(world, x, y, z, entity);
			}
		} else {
			// When not attacking, tickstimer, CantWait, the attack step and the speed are reset,
			// so the next attack starts again from step 0.
			entity.getPersistentData().m_128347_("tickstimer", 0);
			entity.getPersistentData().m_128379_("CantWait", (false));
			if (entity instanceof BrutalHuskEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(BrutalHuskEntity.DATA_attacking_steps, 0);
			if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22279_))
				_entity.m_21051_(Attributes.f_22279_).m_22100_((double) (0.16));
		}
	}
}
