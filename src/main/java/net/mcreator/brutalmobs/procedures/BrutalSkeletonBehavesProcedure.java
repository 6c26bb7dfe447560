/*
 * Runs the skeleton's per-tick combat on the server. It counts down an attack_cooldown kept in
 * persistent data, looks for a visible target, sets walking speed from the squared distance to it,
 * and chooses between a delayed, lobbed creeper shot and rapid bone throws. The texture string
 * carries state: brutalskeletoncreeperon means a creeper is still held, and once the queued shot
 * fires it becomes brutalskeletoncreeperoff, after which only bones are thrown. The shared
 * cooldown orders the two attacks, and BrutalMobsBurningProcedure runs at the end of every
 * server-side call.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.BrutalmobsMod;
import net.mcreator.brutalmobs.entity.BrutalSkeletonBoneAttackEntity;
import net.mcreator.brutalmobs.entity.BrutalSkeletonBulletCreeperEntity;
import net.mcreator.brutalmobs.entity.BrutalSkeletonEntity;
import net.mcreator.brutalmobs.init.BrutalmobsModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class BrutalSkeletonBehavesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double dist = 0;
		Entity target = null;
		boolean targetSeen = false;
		boolean targetIsCreeper = false;
		// Client-side calls stop here, so the cooldown count, the delayed tasks and the projectile
		// spawns all happen only on the server.
		if (world.m_5776_())
			return;
		// The cooldown drops by one per call before any attack check and only while positive, so
		// the whole-number values set below count down to 0 and stop there.
		if (entity.getPersistentData().m_128459_("attack_cooldown") > 0) {
			entity.getPersistentData().m_128347_("attack_cooldown", (entity.getPersistentData().m_128459_("attack_cooldown") - 1));
		}
		if (entity.m_6084_() && AttackingProcedure.execute(entity)) {
			// The target is only taken when it can be seen. With no target or no line of sight,
			// targetSeen stays false and speed falls back to 0.3.
			if (entity instanceof LivingEntity _livEnt53 && _livEnt53.m_142582_((entity instanceof Mob _entGetTarget ? _entGetTarget.m_5448_() : null))) {
				target = (entity instanceof Mob _mobT ? _mobT.m_5448_() : null);
				targetSeen = true;
				// The distance is squared, so the later tests against 12 * 12 and 5 * 5 mean 12
				// and 5 blocks without a square root.
				dist = entity.m_20280_(target);
				targetIsCreeper = (target) instanceof Creeper;
			}
		}
		if (targetSeen) {
			// A creeper target leaves the speed as it was and also skips every attack below.
			if (!targetIsCreeper) {
				// Beyond 12 blocks the skeleton walks at 0.3 to close in; within 12 it stops at
				// speed 0 and attacks from where it stands.
				if (dist >= 12 * 12) {
					{
						if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22279_)) {
							_entity.m_21051_(Attributes.f_22279_).m_22100_(0.3);
						}
					}
				} else {
					{
						if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22279_)) {
							_entity.m_21051_(Attributes.f_22279_).m_22100_(0);
						}
					}
				}
			}
		} else {
			{
				if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22279_)) {
					_entity.m_21051_(Attributes.f_22279_).m_22100_(0.3);
				}
			}
		}
		if (!targetIsCreeper && targetSeen && dist <= 12 * 12) {
			// The creeper shot needs more than 5 blocks of distance, an expired cooldown and a
			// held creeper; the cooldown of 20 set here also blocks the bone throw below in this
			// same call.
			if (dist > 5 * 5 && (entity.getPersistentData().m_128459_("attack_cooldown")) <= 0) {
				if (((entity instanceof BrutalSkeletonEntity _datEntStringSet ? _datEntStringSet.getTexture() : "null")).equals("brutalskeletoncreeperon")) {
					if (entity instanceof BrutalSkeletonEntity _datEntSetAnimation)
						_datEntSetAnimation.setAnimation("brutal.skeleton.shoot");
					entity.getPersistentData().m_128347_("attack_cooldown", 20);
					// The skeleton and its target are checked again when the delayed task runs, since
					// either may have died, or the target changed, during the 20 ticks. Players with
					// the invulnerable ability are skipped.
					BrutalmobsMod.queueServerWork(20, () -> {
						if (entity.m_6084_() && (entity instanceof Mob _mobT ? _mobT.m_5448_() : null) != null && (entity instanceof Mob _mobT ? _mobT.m_5448_() : null).m_6084_()) {
							if (!((entity instanceof Mob _mobT ? _mobT.m_5448_() : null) instanceof Player _plr && _plr.m_150110_().f_35937_)) {
								{
									// Both sounds and the projectile use the x, y, z captured when
									// the task was queued, so they come from where the skeleton
									// stood 20 ticks earlier, not where it is now.
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
													ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundSource.HOSTILE, 1, 1);
										} else {
											_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundSource.HOSTILE, 1,
													1, false);
										}
									}
								}
								{
									if (world instanceof Level _level) {
										if (!_level.m_5776_()) {
											_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.creeper.primed")),
													SoundSource.HOSTILE, 1, 1);
										} else {
											_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.creeper.primed")), SoundSource.HOSTILE, 1, 1,
													false);
										}
									}
								}
								// Dropping the creeper texture ends the ranged shot for good; from
								// now on the bone branch below matches at any distance up to 12
								// blocks.
								if (entity instanceof BrutalSkeletonEntity _datEntSetString)
									_datEntSetString.setTexture("brutalskeletoncreeperoff");
								if (world instanceof ServerLevel _level) {
									// The projectile deals 1 damage with no knockback and has the
									// skeleton as its owner.
									Projectile entityToSpawn = new Object() {
										public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
											AbstractArrow entityToSpawn = new BrutalSkeletonBulletCreeperEntity((EntityType) BrutalmobsModEntities.BRUTAL_SKELETON_BULLET_CREEPER.get(), level);
											entityToSpawn.m_5602_(shooter);
											entityToSpawn.m_36781_(damage);
											entityToSpawn.m_36735_(knockback);
											entityToSpawn.m_20225_(true);
											entityToSpawn.m_36762_(true);
											return entityToSpawn;
										}
									}.getArrow(_level, entity, (float) 1, 0);
									entityToSpawn.m_6034_(x, (y + 2), z);
									// The vertical component adds a third of the straight-line
									// distance to the target's height to make an upward arc: from
									// (0, 64, 0) toward a target at (9, 64, 12) the distance is
									// 15, so y is 64 + 5 - 66 = 3 and the shot heads along (9, 3,
									// 12) at speed 1.1 with no spread.
									entityToSpawn.m_6686_((entity instanceof Mob _mobT ? _mobT.m_5448_() : null).m_20185_() - x,
											(entity instanceof Mob _mobT ? _mobT.m_5448_() : null).m_20186_()
													+ Math.sqrt(
															Math.pow((entity instanceof Mob _mobT ? _mobT.m_5448_() : null).m_20185_() - x, 2)
																	+ Math.pow((entity instanceof Mob _mobT ? _mobT.m_5448_() : null).m_20186_() - y, 2)
																	+ Math.pow((entity instanceof Mob _mobT ? _mobT.m_5448_() : null).m_20189_() - z, 2))
													/ 3 - (y + 2),
											(entity instanceof Mob _mobT ? _mobT.m_5448_() : null).m_20189_() - z, (float) 1.1, 0);
									_level.m_7967_(entityToSpawn);
								}
							}
						}
					});
					// The shoot animation is cleared 10 ticks after the throw time, even when the
					// throw itself was skipped.
					BrutalmobsMod.queueServerWork(30, () -> {
						if (entity instanceof BrutalSkeletonEntity _datEntSetAnimation)
							_datEntSetAnimation.setAnimation("empty");
					});
				}
			}
			// Bones are thrown once the creeper is gone, or at 5 blocks or closer while it is
			// still held; the attack animation is set on every such call, but a bone leaves only
			// when the cooldown has run out.
			if ((((entity instanceof BrutalSkeletonEntity _datEntStringSet ? _datEntStringSet.getTexture() : "null")).equals("brutalskeletoncreeperoff")
					|| (dist <= 5 * 5 && ((entity instanceof BrutalSkeletonEntity _datEntStringSet ? _datEntStringSet.getTexture() : "null"))
							.equals("brutalskeletoncreeperon")))) {
				if (entity instanceof BrutalSkeletonEntity _datEntSetAnimation)
					_datEntSetAnimation.setAnimation("brutal.skeleton.attack");
				if ((entity.getPersistentData().m_128459_("attack_cooldown")) <= 0) {
					// With the decrement at the top of each call, a cooldown of 3 goes 2, 1, 0, so
					// a bone flies every fourth call.
					entity.getPersistentData().m_128347_("attack_cooldown", 3);
					{
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundSource.NEUTRAL, 1, 1,
										false);
							}
						}
					}
					// A burning skeleton throws bones that are set on fire for 100 seconds;
					// otherwise the two branches build the same bone.
					if (entity.m_6060_()) {
						if (world instanceof ServerLevel _level) {
							Projectile entityToSpawn = new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
									AbstractArrow entityToSpawn = new BrutalSkeletonBoneAttackEntity((EntityType) BrutalmobsModEntities.BRUTAL_SKELETON_BONE_ATTACK.get(),
											level);
									entityToSpawn.m_5602_(shooter);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									entityToSpawn.m_20254_(100);
									return entityToSpawn;
								}
							}.getArrow(_level, entity, (float) 1, 0);
							// Bones start 1 block above the skeleton's base and are aimed straight
							// at the target's base position at speed 1.5 with a spread of 13, so
							// they scatter.
							entityToSpawn.m_6034_(x, (y + 1), z);
							entityToSpawn.m_6686_((entity instanceof Mob _mobT ? _mobT.m_5448_() : null).m_20185_() - x,
									(entity instanceof Mob _mobT ? _mobT.m_5448_() : null).m_20186_() - y,
									(entity instanceof Mob _mobT ? _mobT.m_5448_() : null).m_20189_() - z, (float) 1.5, (float) 13);
							_level.m_7967_(entityToSpawn);
						}
					} else {
						if (world instanceof ServerLevel _level) {
							Projectile entityToSpawn = new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
									AbstractArrow entityToSpawn = new BrutalSkeletonBoneAttackEntity((EntityType) BrutalmobsModEntities.BRUTAL_SKELETON_BONE_ATTACK.get(),
											level);
									entityToSpawn.m_5602_(shooter);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									return entityToSpawn;
								}
							}.getArrow(_level, entity, (float) 1, 0);
							entityToSpawn.m_6034_(x, (y + 1), z);
							entityToSpawn.m_6686_((entity instanceof Mob _mobT ? _mobT.m_5448_() : null).m_20185_() - x,
									(entity instanceof Mob _mobT ? _mobT.m_5448_() : null).m_20186_() - y,
									(entity instanceof Mob _mobT ? _mobT.m_5448_() : null).m_20189_() - z, (float) 1.5, (float) 13);
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			}
		}
		// Runs whether or not a target was found or an attack was made.
		BrutalMobsBurningProcedure.execute(world, x, y, z, entity);
	}
}
