/*
 * Drives one update of the boss's combat logic. It counts down five skill cooldowns and a Skill1
 * delay, then does one of three things: advances whichever skill DATA_Attacking marks as running,
 * starts the first ready skill when a target exists, or hands off to TheDeathHightLimitProcedure.
 * Each skill runs as a timeline keyed on its own cooldown value. Starting a skill sets
 * DATA_Attacking, an animation name and the cooldown, and later calls fire effects at set values
 * and clear the flag at the bottom of the window. Marked coordinates and Skill1 step state persist
 * in the entity's persistent data, so execute must be called repeatedly on the same entity.
 */
package net.mcreator.brutalmobs.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.brutalmobs.entity.TheDeathEntity;
import net.mcreator.brutalmobs.init.BrutalmobsModMobEffects;
import net.mcreator.brutalmobs.init.BrutalmobsModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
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
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Has no instance state; everything carried between calls is stored on the entity itself, either
 * in synced data or in persistent data.
 */
public class TheDeathBehavesProcedure {
	/**
	 * x, y and z serve as the centre for sounds and sweep searches, while the marked coordinates
	 * drive the teleport and strike positions.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean attack = false;
		Entity target = null;
		double loopsinfrontX = 0;
		double loopsInfrontY = 0;
		double LoopsInfrontZ = 0;
		double loops = 0;
		double d2 = 0;
		double distancesqr = 0;
		// When AttackingProcedure accepts the entity, target and distancesqr are filled; otherwise
		// distancesqr stays 0 and every start branch is skipped. Start conditions compare
		// distancesqr against 16 and 144.
		if (AttackingProcedure.execute(entity)) {
			attack = true;
			target = entity instanceof Mob _entUsing ? _entUsing.m_5448_() : null;
			distancesqr = entity.m_20280_(target);
		}
		// Decrementing before any check means a delay of 3 written on one call reads as 2 on the
		// next, and the floor stays at 0.
		if (entity.getPersistentData().m_128459_("Skill1Delay") > 0) {
			entity.getPersistentData().m_128347_("Skill1Delay", entity.getPersistentData().m_128459_("Skill1Delay") - 1);
		}
		// Every cooldown drops by one before the timelines are read. For example, Skill2 starts at
		// 178, is 177 on the next call, reaches 169 on the ninth call after the start and 157 on
		// the twenty-first.
		if ((entity instanceof TheDeathEntity _datEntI ? _datEntI.m_20088_().m_135370_(TheDeathEntity.DATA_Skill1Colldown) : 0) > 0) {
			if (entity instanceof TheDeathEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(TheDeathEntity.DATA_Skill1Colldown,
						(entity instanceof TheDeathEntity _datEntI ? _datEntI.m_20088_().m_135370_(TheDeathEntity.DATA_Skill1Colldown) : 0) - 1);
		}
		if ((entity instanceof TheDeathEntity _datEntI ? _datEntI.m_20088_().m_135370_(TheDeathEntity.DATA_Skill2CoolDown) : 0) > 0) {
			if (entity instanceof TheDeathEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(TheDeathEntity.DATA_Skill2CoolDown,
						(entity instanceof TheDeathEntity _datEntI ? _datEntI.m_20088_().m_135370_(TheDeathEntity.DATA_Skill2CoolDown) : 0) - 1);
		}
		if ((entity instanceof TheDeathEntity _datEntI ? _datEntI.m_20088_().m_135370_(TheDeathEntity.DATA_Skill3CoolDown) : 0) > 0) {
			if (entity instanceof TheDeathEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(TheDeathEntity.DATA_Skill3CoolDown,
						(entity instanceof TheDeathEntity _datEntI ? _datEntI.m_20088_().m_135370_(TheDeathEntity.DATA_Skill3CoolDown) : 0) - 1);
		}
		if ((entity instanceof TheDeathEntity _datEntI ? _datEntI.m_20088_().m_135370_(TheDeathEntity.DATA_Skill4CollDown) : 0) > 0) {
			if (entity instanceof TheDeathEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(TheDeathEntity.DATA_Skill4CollDown,
						(entity instanceof TheDeathEntity _datEntI ? _datEntI.m_20088_().m_135370_(TheDeathEntity.DATA_Skill4CollDown) : 0) - 1);
		}
		if ((entity instanceof TheDeathEntity _datEntI ? _datEntI.m_20088_().m_135370_(TheDeathEntity.DATA_Skill5CollDown) : 0) > 0) {
			if (entity instanceof TheDeathEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(TheDeathEntity.DATA_Skill5CollDown,
						(entity instanceof TheDeathEntity _datEntI ? _datEntI.m_20088_().m_135370_(TheDeathEntity.DATA_Skill5CollDown) : 0) - 1);
		}
		// Continues the running skill. The else-if order is safe only because each skill clears
		// DATA_Attacking at the bottom of its window, so at most one cooldown is inside its active
		// range while the flag is set.
		if (((entity instanceof TheDeathEntity _datEntB ? _datEntB.m_20088_().m_135370_(TheDeathEntity.DATA_Attacking) : false) == true)) {
			// Skill2 occupies cooldowns 178 down to 157 and only plays a sound here; whatever else
			// it does is driven by its animation.
			if ((entity instanceof TheDeathEntity _datEntI ? _datEntI.m_20088_().m_135370_(TheDeathEntity.DATA_Skill2CoolDown) : 0) >= 157) {
				// The bottom of the window ends the skill, so normal skill selection can resume on
				// the next call.
				if ((entity instanceof TheDeathEntity _datEntI ? _datEntI.m_20088_().m_135370_(TheDeathEntity.DATA_Skill2CoolDown) : 0) == 157) {
					if (entity instanceof TheDeathEntity _datEntSetB)
						_datEntSetB.m_20088_().m_135381_(TheDeathEntity.DATA_Attacking, false);
				}
				// Server side broadcasts the sound to all players; client side plays it locally
				// only.
				if ((entity instanceof TheDeathEntity _datEntI ? _datEntI.m_20088_().m_135370_(TheDeathEntity.DATA_Skill2CoolDown) : 0) == 169) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.HOSTILE, 2, 1.8f);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.HOSTILE, 2, 1.8f,
									false);
						}
					}
				}
			} else if ((entity instanceof TheDeathEntity _datEntI ? _datEntI.m_20088_().m_135370_(TheDeathEntity.DATA_Skill3CoolDown) : 0) >= 82) {
				// Skill3 window runs from 100 down to 82. At 95 it marks the target's position, at
				// 92 it teleports there, at 88 it sweeps and at 82 it ends. The first two steps
				// require a current target; the sweep and the end step do not.
				if (attack) {
					// Records the target's position three calls before the teleport, so the
					// teleport lands where the target stood then, not where it is now.
					if ((entity instanceof TheDeathEntity _datEntI ? _datEntI.m_20088_().m_135370_(TheDeathEntity.DATA_Skill3CoolDown) : 0) == 95) {
						// Switched on here and back off at 82, spanning the teleport and the
						// sweep.
						if (entity instanceof Mob _entity)
							_entity.m_20331_(true);
						entity.getPersistentData().m_128347_("TheDeathMarkedX", target.m_20185_());
						entity.getPersistentData().m_128347_("TheDeathMarkedY", target.m_20186_());
						entity.getPersistentData().m_128347_("TheDeathMarkedZ", target.m_20189_());
					}
					if ((entity instanceof TheDeathEntity _datEntI ? _datEntI.m_20088_().m_135370_(TheDeathEntity.DATA_Skill3CoolDown) : 0) == 92) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.respawn_anchor.charge")), SoundSource.HOSTILE, 1.5f, 0.7f);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.respawn_anchor.charge")), SoundSource.HOSTILE, 1.5f,
										0.7f, false);
							}
						}
						{
							// Moves the entity to the position recorded at 95. These keys are
							// shared with Skill4, so they hold whatever was written most recently.
							Entity _ent = entity;
							_ent.m_6021_(entity.getPersistentData().m_128459_("TheDeathMarkedX"),
									entity.getPersistentData().m_128459_("TheDeathMarkedY"),
									entity.getPersistentData().m_128459_("TheDeathMarkedZ"));
							// Only a ServerPlayer also needs its connection updated; for a mob,
							// the move on the line above is the whole effect.
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entity.getPersistentData().m_128459_("TheDeathMarkedX"),
										entity.getPersistentData().m_128459_("TheDeathMarkedY"),
										entity.getPersistentData().m_128459_("TheDeathMarkedZ"), _ent.m_146908_(),
										_ent.m_146909_());
						}
					}
				}
				// Runs four calls after the teleport, so the sweep is centred on the new position
				// x, y, z only if the caller passes the entity's current coordinates.
				if ((entity instanceof TheDeathEntity _datEntI ? _datEntI.m_20088_().m_135370_(TheDeathEntity.DATA_Skill3CoolDown) : 0) == 88) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.HOSTILE, 1.5f, 0.5f);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.HOSTILE, 1.5f, 0.5f,
									false);
						}
					}
					{
						Vec3 _center = new Vec3(x, y, z);
						// Gathers every entity in a cube reaching 5 blocks out from the centre,
						// sorted nearest first; the sort order does not change who is hit.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof LivingEntity && !(entity == entityiterator)) {
								// Trims the cube to a sphere. A victim 5 blocks off on both x and
								// z lies inside the cube, but 25 + 25 = 50 exceeds 25, so it is
								// skipped.
								if (entity.m_20280_(entityiterator) <= 25) {
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 3, false, false));
									// Damage of 10 is attributed to the entity as the source.
									entityiterator.m_6469_(
											new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), (entity)), 10);
								}
							}
						}
					}
				}
				// Also clears the invulnerability set at 95; it runs even when no target was
				// present, so the flag cannot stay on after the window.
				if ((entity instanceof TheDeathEntity _datEntI ? _datEntI.m_20088_().m_135370_(TheDeathEntity.DATA_Skill3CoolDown) : 0) == 82) {
					if (entity instanceof Mob _entity)
						_entity.m_20331_(false);
					if (entity instanceof TheDeathEntity _datEntSetB)
						_datEntSetB.m_20088_().m_135381_(TheDeathEntity.DATA_Attacking, false);
				}
			} else if ((entity instanceof TheDeathEntity _datEntI ? _datEntI.m_20088_().m_135370_(TheDeathEntity.DATA_Skill4CollDown) : 0) >= 7) {
				// Skill4 window runs from 15 down to 7. It strikes the marked position at 12 and
				// ends at 7.
				if ((entity instanceof TheDeathEntity _datEntI ? _datEntI.m_20088_().m_135370_(TheDeathEntity.DATA_Skill4CollDown) : 0) == 12) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.getPersistentData().m_128459_("TheDeathMarkedX"),
									entity.getPersistentData().m_128459_("TheDeathMarkedY"),
									entity.getPersistentData().m_128459_("TheDeathMarkedZ")),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.deactivate")), SoundSource.HOSTILE, 1, 0.7f);
						} else {
							_level.m_7785_(entity.getPersistentData().m_128459_("TheDeathMarkedX"),
									entity.getPersistentData().m_128459_("TheDeathMarkedY"),
									entity.getPersistentData().m_128459_("TheDeathMarkedZ"),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.deactivate")), SoundSource.HOSTILE, 1, 0.7f, false);
						}
					}
					// Starting from 1 and multiplying by 1.1 twenty-nine times gives offsets of
					// 0.1 up to about 14.86 above the mark. Particles therefore form a column
					// whose spacing grows with height.
					loops = 1;
					for (int index0 = 0; index0 < 29; index0++) {
						loops = loops * 1.1;
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123810_,
									entity.getPersistentData().m_128459_("TheDeathMarkedX"),
									(entity.getPersistentData().m_128459_("TheDeathMarkedY") + loops - 1),
									entity.getPersistentData().m_128459_("TheDeathMarkedZ"),
									1, 0, 0, 0, 0);
					}
					{
						// Searches a cube 2 blocks out from the marked point, not around the
						// entity.
						Vec3 _center = new Vec3(entity.getPersistentData().m_128459_("TheDeathMarkedX"),
								entity.getPersistentData().m_128459_("TheDeathMarkedY"),
								entity.getPersistentData().m_128459_("TheDeathMarkedZ"));
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// The sum of squared offsets at most 4 limits the hit to a sphere of
							// radius 2 around the mark.
							if (entityiterator instanceof LivingEntity && !(entityiterator == entity)
									&& ((Math.pow((entityiterator.m_20185_() - entity.getPersistentData().m_128459_("TheDeathMarkedX")), 2))
											+ (Math.pow((entityiterator.m_20186_() - entity.getPersistentData().m_128459_("TheDeathMarkedY")), 2))
											+ (Math.pow((entityiterator.m_20189_() - entity.getPersistentData().m_128459_("TheDeathMarkedZ")), 2)) <= 4)) {
								if (world instanceof ServerLevel _level) {
									// Eight SHADE particles spawn at the victim's mid-height, its
									// y plus half of m_20206_.
									_level.m_8767_((SimpleParticleType) (BrutalmobsModParticleTypes.SHADE.get()), entityiterator.m_20185_(),
											(entityiterator.m_20186_() + (entityiterator.m_20206_() / 2)), entityiterator.m_20189_(), 8, 0.2, 0.2, 0.2, 0.1);
								}
								// This strike uses a different damage type from the sweeps, still
								// for 10 damage and attributed to the entity.
								entityiterator.m_6469_(
										new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268493_), (entity)), 10);
							}
						}
					}
					// A burst of 128 particles marks the strike centre.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123810_, entity.getPersistentData().m_128459_("TheDeathMarkedX"),
								entity.getPersistentData().m_128459_("TheDeathMarkedY"),
								entity.getPersistentData().m_128459_("TheDeathMarkedZ"), 128, 0.2, 0.2, 0.2, 0.15);
				}
				// Ends the skill five calls after the strike.
				if ((entity instanceof TheDeathEntity _datEntI ? _datEntI.m_20088_().m_135370_(TheDeathEntity.DATA_Skill4CollDown) : 0) == 7) {
					if (entity instanceof TheDeathEntity _datEntSetB)
						_datEntSetB.m_20088_().m_135381_(TheDeathEntity.DATA_Attacking, false);
				}
			} else if ((entity instanceof TheDeathEntity _datEntI ? _datEntI.m_20088_().m_135370_(TheDeathEntity.DATA_Skill1Colldown) : 0) >= 3) {
				// Skill1 runs from 18 down to 3. Traced from a start with delay 3: step 0 fires at
				// cooldown 15, step 1 at 12, step 2 at 9 (setting delay 6), the slam at 6 and the
				// end at 3.
				if ((entity instanceof TheDeathEntity _datEntI ? _datEntI.m_20088_().m_135370_(TheDeathEntity.DATA_Skill1Colldown) : 0) == 3) {
					if (entity instanceof TheDeathEntity _datEntSetB)
						_datEntSetB.m_20088_().m_135381_(TheDeathEntity.DATA_Attacking, false);
				} else if ((entity.getPersistentData().m_128459_("Skill1Delay") == 3)
						&& (entity.getPersistentData().m_128459_("Skill1Step") == 3)) {
					// The slam branch matches when step is 3 and the delay has counted down from 6
					// to 3, three calls after step 2.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.HOSTILE, 2, 0.6f);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.crit")), SoundSource.HOSTILE, 2, 0.6f, false);
						}
					}
					// Two rows of four points are placed 3.5, 4, 4.5 and 5 blocks ahead along the
					// horizontal x and z of m_20154_. The first row is at height y and the second
					// at y - 1, because loopsInfrontY is lowered after each row.
					for (int index1 = 0; index1 < 2; index1++) {
						loops = 3;
						for (int index2 = 0; index2 < 4; index2++) {
							loops = loops + 0.5;
							loopsinfrontX = (entity.m_20185_() + ((entity.m_20154_()).f_82479_ * loops));
							LoopsInfrontZ = (entity.m_20189_() + ((entity.m_20154_()).f_82481_ * loops));
							// Event 2001 is shown at each point using the state of the block half
							// a block below, so the effect matches the ground there.
							world.m_46796_(2001, BlockPos.m_274561_(loopsinfrontX, y + loopsInfrontY, LoopsInfrontZ),
									Block.m_49956_(world.m_8055_(BlockPos.m_274561_(loopsinfrontX, y + loopsInfrontY - 0.5, LoopsInfrontZ))));
						}
						loopsInfrontY = loopsInfrontY - 1;
					}
					{
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream()
								.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							d2 = entity.m_20280_(entityiterator);
							// Only hits victims within squared distance 25 whose
							// SightDotCloseIgnoreYProcedure value is at least 0.7, a tighter arc
							// than the 0.3 used by steps 0 and 1. Anything within 0.25 is hit
							// regardless of direction.
							if (!(entity == entityiterator) && entityiterator instanceof LivingEntity
									&& ((SightDotCloseIgnoreYProcedure.execute(entityiterator.m_20185_(), entityiterator.m_20189_(), entity) >= 0.7 && d2 <= 25) || d2 <= 0.25)) {
								// Twice the damage of the earlier sweeps, and it adds the mod's
								// PASS_OUT effect for 20 ticks.
								entityiterator.m_6469_(
										new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), (entity)), 20);
								if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
									_entity.m_7292_(new MobEffectInstance(BrutalmobsModMobEffects.PASS_OUT.get(), 20, 0, false, false));
							}
						}
					}
				} else if (entity.getPersistentData().m_128459_("Skill1Delay") <= 0) {
					// Step 0 always fires once its delay expires, with no target or range check,
					// unlike step 1.
					if ((entity.getPersistentData().m_128459_("Skill1Step") == 0)) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.HOSTILE, 1.5f, 0.6f);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.HOSTILE, 1.5f, 0.6f,
										false);
							}
						}
						{
							Vec3 _center = new Vec3(x, y, z);
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								d2 = entity.m_20280_(entityiterator);
								if (!(entity == entityiterator) && entityiterator instanceof LivingEntity
										&& ((SightDotCloseIgnoreYProcedure.execute(entityiterator.m_20185_(), entityiterator.m_20189_(), entity) >= 0.3 && d2 <= 25) || d2 <= 0.25)) {
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 3, false, false));
									entityiterator.m_6469_(
											new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), (entity)), 10);
								}
							}
						}
						// Advancing the step and resetting the delay to 3 gives a three-call gap
						// before step 1.
						entity.getPersistentData().m_128347_("Skill1Step", 1);
						entity.getPersistentData().m_128347_("Skill1Delay", 3);
						if (entity instanceof TheDeathEntity _datEntSetS)
							_datEntSetS.m_20088_().m_135381_(TheDeathEntity.DATA_animationplay, "thedeath.skill1_1");
					} else if (attack && !(distancesqr > 16)) {
						// Step 1 repeats the sweep but only while a target is within the 16
						// threshold; otherwise control falls to the final else and the combo
						// aborts.
						if ((entity.getPersistentData().m_128459_("Skill1Step") == 1)) {
							if (world instanceof Level _level) {
								if (!_level.m_5776_()) {
									_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.HOSTILE, 1.5f, 0.6f);
								} else {
									_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.HOSTILE, 1.5f,
											0.6f, false);
								}
							}
							{
								Vec3 _center = new Vec3(x, y, z);
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(5), e -> true).stream()
										.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									// Here the range comes from DistanceProcedure measured from x,
									// y, z, and is compared to 5 and 0.5 instead of the
									// entity-based values used in the other sweeps.
									d2 = (DistanceProcedure.execute(x, y, z, entityiterator));
									if (!(entity == entityiterator) && entityiterator instanceof LivingEntity
											&& ((SightDotCloseIgnoreYProcedure.execute(entityiterator.m_20185_(), entityiterator.m_20189_(), entity) >= 0.3 && d2 <= 5) || d2 <= 0.5)) {
										if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20, 3, false, false));
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), (entity)), 10);
									}
								}
							}
							entity.getPersistentData().m_128347_("Skill1Step", 2);
							entity.getPersistentData().m_128347_("Skill1Delay", 3);
							if (entity instanceof TheDeathEntity _datEntSetS)
								_datEntSetS.m_20088_().m_135381_(TheDeathEntity.DATA_animationplay, "thedeath.skill1_2");
						} else if ((entity.getPersistentData().m_128459_("Skill1Step") == 2)) {
							// Step 2 only schedules the slam, setting a longer delay of 6 and the
							// third animation.
							entity.getPersistentData().m_128347_("Skill1Step", 3);
							entity.getPersistentData().m_128347_("Skill1Delay", 6);
							if (entity instanceof TheDeathEntity _datEntSetS)
								_datEntSetS.m_20088_().m_135381_(TheDeathEntity.DATA_animationplay, "thedeath.skill1_3");
						} else if ((entity.getPersistentData().m_128459_("Skill1Step") == 3)) {
							// Ends the combo if step 3 is still found once the delay runs out.
							if (entity instanceof TheDeathEntity _datEntSetB)
								_datEntSetB.m_20088_().m_135381_(TheDeathEntity.DATA_Attacking, false);
						}
					} else {
						// Aborts the combo when the target is gone or out of range. The cooldown
						// is set to 3 so the next call's decrement brings it to 2, below the
						// Skill1 window, and the skill is not re-entered.
						if (entity instanceof TheDeathEntity _datEntSetB)
							_datEntSetB.m_20088_().m_135381_(TheDeathEntity.DATA_Attacking, false);
						if (entity instanceof TheDeathEntity _datEntSetI)
							_datEntSetI.m_20088_().m_135381_(TheDeathEntity.DATA_Skill1Colldown, 3);
					}
				}
			}
		} else if (attack) {
			// Skill5 has top priority. It needs its cooldown at 0, the health from m_21223_ at
			// most 20% of the attribute value, and that value at least 400. For a value of 500 the
			// threshold is 100; an entity lacking the attribute reads 0 and fails the 400 check.
			if ((entity instanceof TheDeathEntity _datEntI ? _datEntI.m_20088_().m_135370_(TheDeathEntity.DATA_Skill5CollDown) : 0) <= 0
					&& ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21223_() : -1) <= (((entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21204_().m_22171_(Attributes.f_22276_))
							? _livEnt0.m_21051_(Attributes.f_22276_).m_22115_()
							: 0) * 0.2)
							&& ((entity instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22276_))
									? _livEnt2.m_21051_(Attributes.f_22276_).m_22115_()
									: 0) >= 400)) {
				// Skill5 is not timeline-driven here: it runs in a single call and does not set
				// DATA_Attacking, so selection continues on the next call.
				TheDeathSkill5Procedure.execute(world, x, y, z, entity);
				if (entity instanceof TheDeathEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(TheDeathEntity.DATA_Skill5CollDown, 300);
			} else if ((entity instanceof TheDeathEntity _datEntI ? _datEntI.m_20088_().m_135370_(TheDeathEntity.DATA_Skill2CoolDown) : 0) <= 0 && distancesqr <= 144) {
				// Skill2 starts only when distancesqr is at most 144.
				if (entity instanceof TheDeathEntity _datEntSetB)
					_datEntSetB.m_20088_().m_135381_(TheDeathEntity.DATA_Attacking, true);
				if (entity instanceof TheDeathEntity _datEntSetS)
					_datEntSetS.m_20088_().m_135381_(TheDeathEntity.DATA_animationplay, "thedeath.skill2");
				// TheDeathCount is reset on skill start but is not read in this procedure.
				entity.getPersistentData().m_128347_("TheDeathCount", 0);
				// Sets 178, the top of the window that the active branch checks against 169 and
				// 157.
				if (entity instanceof TheDeathEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(TheDeathEntity.DATA_Skill2CoolDown, 178);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_charge")), SoundSource.HOSTILE, 2, 1.6f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_charge")), SoundSource.HOSTILE, 2, 1.6f, false);
					}
				}
			} else if ((entity instanceof TheDeathEntity _datEntI ? _datEntI.m_20088_().m_135370_(TheDeathEntity.DATA_Skill3CoolDown) : 0) <= 0) {
				// Skill3 has no range condition, so with Skill5 and Skill2 unavailable it is
				// picked at any distance.
				if (entity instanceof TheDeathEntity _datEntSetB)
					_datEntSetB.m_20088_().m_135381_(TheDeathEntity.DATA_Attacking, true);
				if (entity instanceof TheDeathEntity _datEntSetS)
					_datEntSetS.m_20088_().m_135381_(TheDeathEntity.DATA_animationplay, "thedeath.skill3");
				// Sets 100; the timeline steps at 95, 92, 88 and 82 all depend on this starting
				// value.
				if (entity instanceof TheDeathEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(TheDeathEntity.DATA_Skill3CoolDown, 100);
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.respawn_anchor.charge")), SoundSource.HOSTILE, 1.5f, 1.3f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.respawn_anchor.charge")), SoundSource.HOSTILE, 1.5f, 1.3f, false);
					}
				}
			} else if ((entity instanceof TheDeathEntity _datEntI ? _datEntI.m_20088_().m_135370_(TheDeathEntity.DATA_Skill4CollDown) : 0) <= 0 && distancesqr > 16) {
				// Skill4 is for targets beyond the 16 threshold, the complement of Skill1's range.
				if (entity instanceof TheDeathEntity _datEntSetB)
					_datEntSetB.m_20088_().m_135381_(TheDeathEntity.DATA_Attacking, true);
				if (entity instanceof TheDeathEntity _datEntSetS)
					_datEntSetS.m_20088_().m_135381_(TheDeathEntity.DATA_animationplay, "thedeath.skill4");
				entity.getPersistentData().m_128347_("TheDeathCount", 0);
				if (entity instanceof TheDeathEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(TheDeathEntity.DATA_Skill4CollDown, 15);
				// Height always comes from the target's current position, while the horizontal
				// position is picked by the coin flip below.
				entity.getPersistentData().m_128347_("TheDeathMarkedY", target.m_20186_());
				// Half of the time it aims at PredictionXProcedure and PredictionZProcedure with
				// 9, matching the 15 to 12 gap before the strike lands.
				if (Math.random() < 0.5) {
					entity.getPersistentData().m_128347_("TheDeathMarkedX", PredictionXProcedure.execute(target, 9));
					entity.getPersistentData().m_128347_("TheDeathMarkedZ", PredictionZProcedure.execute(target, 9));
				} else {
					entity.getPersistentData().m_128347_("TheDeathMarkedX", target.m_20185_());
					entity.getPersistentData().m_128347_("TheDeathMarkedZ", target.m_20189_());
				}
				// The cue sound plays at the marked spot, not at the entity, showing where the
				// strike will fall.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.getPersistentData().m_128459_("TheDeathMarkedX"),
								entity.getPersistentData().m_128459_("TheDeathMarkedY"),
								entity.getPersistentData().m_128459_("TheDeathMarkedZ")),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.HOSTILE, 1.5f, 0.5f);
					} else {
						_level.m_7785_(entity.getPersistentData().m_128459_("TheDeathMarkedX"),
								entity.getPersistentData().m_128459_("TheDeathMarkedY"),
								entity.getPersistentData().m_128459_("TheDeathMarkedZ"),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.enchantment_table.use")), SoundSource.HOSTILE, 1.5f, 0.5f, false);
					}
				}
			} else if ((entity instanceof TheDeathEntity _datEntI ? _datEntI.m_20088_().m_135370_(TheDeathEntity.DATA_Skill1Colldown) : 0) <= 0 && distancesqr <= 16) {
				// Skill1 begins at step 0 with delay 3 and cooldown 18, the values that the combo
				// timeline traced above depends on.
				if (entity instanceof TheDeathEntity _datEntSetB)
					_datEntSetB.m_20088_().m_135381_(TheDeathEntity.DATA_Attacking, true);
				entity.getPersistentData().m_128347_("Skill1Step", 0);
				entity.getPersistentData().m_128347_("Skill1Delay", 3);
				if (entity instanceof TheDeathEntity _datEntSetS)
					_datEntSetS.m_20088_().m_135381_(TheDeathEntity.DATA_animationplay, "thedeath.skill1_0");
				if (entity instanceof TheDeathEntity _datEntSetI)
					_datEntSetI.m_20088_().m_135381_(TheDeathEntity.DATA_Skill1Colldown, 18);
			}
		} else {
			// Without a target none of the skills is started, and movement is left to
			// TheDeathHightLimitProcedure.
			TheDeathHightLimitProcedure.execute(world, x, y, z, entity);
		}
	}
}
