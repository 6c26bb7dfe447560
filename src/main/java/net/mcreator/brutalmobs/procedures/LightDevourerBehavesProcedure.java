/*
 * Runs the light-devourer's skill logic on each call, driven entirely by values in the stack's
 * tag. Skill picks the mode and SkillEnable says whether it is running; SkillTime and three
 * cooldowns count down by one per call, and Skill1UUID/Skill3UUID name the targets. Bright light
 * forces mode 3 and remembers the prior mode. While the holder has the item, mode 0 pulls its
 * target, mode 2 pins its target, and other modes apply an effect to nearby entities. Durability
 * is the skill's resource: modes 0 and 2 add damage and the other modes remove it. UnderTheSun is
 * recomputed near the end, so that light check steers the next call.
 */
package net.mcreator.brutalmobs.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.brutalmobs.init.BrutalmobsModParticleTypes;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class LightDevourerBehavesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double distance = 0;
		double sensitive = 0;
		double aimX = 0;
		double aimY = 0;
		double aimZ = 0;
		double loop = 0;
		double itemDamage = 0;
		double particleX = 0;
		double particleZ = 0;
		Entity entityslot = null;
		// The Unbreakable flag resets damage to zero at the start of every call, so the durability
		// costs below never build up on such a stack.
		if (itemstack.m_41784_().m_128471_("Unbreakable")) {
			itemstack.m_41721_((int) (0));
		}
		// in bright light skill 3 is forced, the previous skill is restored afterwards
		if (itemstack.m_41784_().m_128471_("UnderTheSun")) {
			// Switching into mode 3 while a skill runs cancels that skill first: mode 0 gets a 300
			// cooldown and mode 2 a 600 cooldown. SkillBefore keeps the prior mode so the exit
			// below can restore it.
			if (itemstack.m_41784_().m_128459_("Skill") != 3) {
				if (itemstack.m_41784_().m_128471_("SkillEnable")) {
					if (itemstack.m_41784_().m_128459_("Skill") == 0) {
						itemstack.m_41784_().m_128347_("Skill1Cooldown", 300);
					} else if (itemstack.m_41784_().m_128459_("Skill") == 2) {
						itemstack.m_41784_().m_128347_("Skill3Cooldown", 600);
					}
					itemstack.m_41784_().m_128379_("SkillEnable", false);
				}

				itemstack.m_41784_().m_128347_("SkillBefore", (itemstack.m_41784_().m_128459_("Skill")));
				itemstack.m_41784_().m_128347_("Skill", 3);
			}
		} else {
			// Leaving bright light while in mode 3 stops the skill and restores SkillBefore, which
			// reads as 0 if it was never saved.
			if (itemstack.m_41784_().m_128459_("Skill") == 3) {
				itemstack.m_41784_().m_128379_("SkillEnable", false);
				itemstack.m_41784_().m_128347_("Skill", itemstack.m_41784_().m_128459_("SkillBefore"));
			}
		}
		// The check is against the item type in either hand, not this exact stack.
		if (entity instanceof LivingEntity _entity && _entity.m_21055_(itemstack.m_41720_())) {
			if (itemstack.m_41784_().m_128471_("SkillEnable")) {
				// Damage is sampled once here, and every later damage write in this call is
				// computed from this snapshot.
				itemDamage = itemstack.m_41773_();
				if (itemstack.m_41784_().m_128459_("Skill") == 0) {
					entityslot = (StringToUUIDSearchEntityProcedure.execute(world, itemstack.m_41784_().m_128461_("Skill1UUID")));
					if (entityslot != null) {
						aimX = entityslot.m_20185_();
						aimY = entityslot.m_20186_() + entityslot.m_20206_() / 2;
						aimZ = entityslot.m_20189_();
						// Distance runs from the holder's eye height (y plus eye offset) to the
						// target's mid-height.
						distance = Math.sqrt((x - aimX) * (x - aimX) + (y + entity.m_20192_() - aimY) * (y + entity.m_20192_() - aimY) + (z - aimZ) * (z - aimZ));
						// The pull lasts while SkillTime is positive, the stack can take 2 more
						// damage, and the target is within 16 blocks; each call costs 2 damage. If
						// the target can't be found, nothing happens this call.
						if (itemstack.m_41784_().m_128459_("SkillTime") > 0 && itemstack.m_41776_() - itemDamage >= 2 && distance <= 16) {
							itemstack.m_41721_((int) (itemDamage + 2));
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (BrutalmobsModParticleTypes.SHADE.get()), aimX, aimY, aimZ, 12, 0.25, 0.35, 0.25, 0);
							// pull strength drops with the target's armor
							sensitive = 2.5 / ((entityslot instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0) + 5);
							// With no armour, sensitive is 2.5/5 = 0.5; with 20 armour it is
							// 2.5/25 = 0.1. Flooring distance at 5 keeps the pull point at least 5
							// blocks along the holder's look.
							if (distance < 5) {
								distance = 5;
							}
							// The velocity aims the target at the spot `distance` blocks along the
							// holder's look vector, scaled by sensitive. For example, a holder at
							// x 0, z 0 facing +Z and an unarmoured target at x 6, z 0 on the same
							// level give a spot at x 0, z 6, so the pull is x -3 and z +3.
							LightDevourerSkill1PullEntitiesProcedure.execute(entityslot, sensitive * ((entity.m_20185_() + entity.m_20154_().f_82479_ * distance) - aimX),
									sensitive * ((YinfrontloopsProcedure.execute(world, y, entity, distance)) - aimY), sensitive * ((entity.m_20189_() + entity.m_20154_().f_82481_ * distance) - aimZ));
							SetFOVProcedure.execute(entity, 0.8, 0.9, 0.01);
						} else {
							// Any failed condition ends the pull with a 300 cooldown.
							itemstack.m_41784_().m_128379_("SkillEnable", false);
							itemstack.m_41784_().m_128347_("Skill1Cooldown", 300);
						}
					}
				} else if (itemstack.m_41784_().m_128459_("Skill") == 2) {
					entityslot = (StringToUUIDSearchEntityProcedure.execute(world, itemstack.m_41784_().m_128461_("Skill3UUID")));
					// Mode 2 needs at least 1 durability left and a living target; otherwise it
					// stops with a 600 cooldown.
					if (itemstack.m_41776_() - itemDamage >= 1 && entityslot != null && entityslot.m_6084_()) {
						aimX = entityslot.m_20185_();
						aimY = entityslot.m_20186_() + entityslot.m_20206_() / 2;
						aimZ = entityslot.m_20189_();
						// SkillTime at or below zero is the hold phase; while SkillTime is
						// positive, the wind-up branch further down runs instead.
						if (itemstack.m_41784_().m_128459_("SkillTime") <= 0) {
							if (entityslot instanceof Mob _mobEntity)
								_mobEntity.m_21530_();
							// ring of particles 64 blocks around the holder, only near the target
							if (world instanceof Level _level && _level.m_46467_() % 2L == 0 && world.m_5776_()) {
								// There is one sample per degree, with loop as the angle in
								// degrees. The 256 bound is 16², so only the arc within 16 blocks
								// horizontally of the target emits particles, at the target's
								// mid-height.
								for (int index0 = 0; index0 < (int) (360); index0++) {
									particleX = x + Math.cos(Math.PI / 180 * loop) * 64;
									particleZ = z + Math.sin(Math.PI / 180 * loop) * 64;
									if ((particleX - aimX) * (particleX - aimX) + (particleZ - aimZ) * (particleZ - aimZ) <= 256) {
										world.m_7106_((SimpleParticleType) (BrutalmobsModParticleTypes.SHADE.get()), particleX, aimY, particleZ, 0, 0.1, 0);
									}
									loop = loop + 1;
								}
							}
							// The hold costs 2 damage on every third game tick rather than on
							// every call.
							if (world instanceof Level _level && _level.m_46467_() % 3 == 0) {
								itemstack.m_41721_((int) (itemDamage + 2));
							}
							if (entityslot instanceof Mob _mobEntity)
								_mobEntity.m_21573_().m_26573_();
							LightDevourerSkill3PlayingProcedure.execute(world, entity, entityslot);
							// m_6144_ on the holder ends the hold early with a shorter 100
							// cooldown.
							if (entity.m_6144_()) {
								itemstack.m_41784_().m_128379_("SkillEnable", false);
								itemstack.m_41784_().m_128347_("Skill3Cooldown", 100);
							}
							// the target escapes into daylight or more than 64 blocks away
							if (!world.m_5776_() && ((world instanceof Level _lvl90 && _lvl90.m_46461_() && world.m_45517_(LightLayer.SKY, BlockPos.m_274561_(aimX, aimY, aimZ)) == 15 && !entityslot.m_20071_())
									|| (x - aimX) * (x - aimX) + (z - aimZ) * (z - aimZ) > 4096)) {
								// The escape check runs server side only, and 4096 is 64² on
								// horizontal distance. An escape sends the hint to the action bar,
								// clears the stored target and sets a 600 cooldown.
								if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
									_player.m_5661_(Component.m_237113_((Component.m_237115_("item.brutalmobs.light_devourer.skill3hint2").getString())), (true));
								itemstack.m_41784_().m_128359_("Skill3UUID", "");
								itemstack.m_41784_().m_128379_("SkillEnable", false);
								itemstack.m_41784_().m_128347_("Skill3Cooldown", 600);
							}
						} else {
							// Wind-up: the sound plays once, when SkillTime reaches 10, and only
							// on the client.
							if (itemstack.m_41784_().m_128459_("SkillTime") == 10) {
								if (world instanceof Level _level && _level.m_5776_())
									_level.m_7785_(x, y, z,
											ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.illusioner.prepare_blindness")), SoundSource.PLAYERS, (float) 2, (float) 1.2,
											false);
							}
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (BrutalmobsModParticleTypes.SHADE.get()), entityslot.m_20185_(), entityslot.m_20186_() + entityslot.m_20206_() / 2, entityslot.m_20189_(), 8,
										0.15, 0.25, 0.15, 0);
							if (world instanceof ServerLevel _level)
								_level.m_8767_((SimpleParticleType) (BrutalmobsModParticleTypes.SHADE.get()), x, y + entity.m_20206_() / 2, z, 8, 0.1, 0.25, 0.1, 0.05);
							// Each wind-up call turns the holder toward the target's eyes and
							// zeroes the target's velocity, holding it in place until SkillTime
							// runs out.
							entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(aimX, entityslot.m_20186_() + entityslot.m_20192_(), aimZ));
							entityslot.m_20256_(new Vec3((0), (0), (0)));
							if (entity instanceof LivingEntity _entity1 && !_entity1.m_9236_().m_5776_())
								_entity1.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 2, 0, false, false));
							SetFOVProcedure.execute(entity, 0, 0, 0.05);
						}
					} else {
						itemstack.m_41784_().m_128379_("SkillEnable", false);
						itemstack.m_41784_().m_128347_("Skill3Cooldown", 600);
					}
				} else {
					// In any other mode, every 10 game ticks the sound plays server side and each
					// living entity near the holder that the holder can see gets an 11-tick
					// effect. The effect lasts one tick longer than the interval, so it does not
					// lapse between pulses.
					if (world instanceof Level level && level.m_46467_() % 10L == 0) {
						{
							if (!world.m_5776_()) {
								if (world instanceof Level _level)
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("particle.soul_escape")), SoundSource.NEUTRAL, (float) 2,
												(float) 0.7);
									} else {
										_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("particle.soul_escape")), SoundSource.NEUTRAL, (float) 2, (float) 0.7,
												false);
									}
							}
						}
						{
							final Vec3 _center = new Vec3(x, y, z);
							// The box is a cube of half-width 8; the DistanceProcedure test
							// further narrows the set.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8), e -> true).stream()
									.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if (entity instanceof LivingEntity _entity1 && _entity1.m_142582_(entityiterator)
										&& DistanceProcedure.execute(x, y, z, entityiterator) <= 8
										&& !_entity1.m_9236_().m_5776_() && entityiterator instanceof LivingEntity _seen)
									_seen.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 11, 0));
							}
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_((SimpleParticleType) (BrutalmobsModParticleTypes.SHADE.get()), x, y + entity.m_20206_() / 2, z, 8, 0.1, 0.25, 0.1, 0.1);
					// This mode repairs 3 damage per call. The stop test uses the pre-repair
					// snapshot, so it ends on the call after damage reaches 0; starting from
					// damage 5, it stops on the third call.
					itemstack.m_41721_((int) (itemDamage - 3));
					if (itemDamage <= 0) {
						itemstack.m_41784_().m_128379_("SkillEnable", false);
					}
				}
			}
		} else if (itemstack.m_41784_().m_128471_("SkillEnable")) {
			// Putting the item away mid-skill cancels it: mode 0 gets a 300 cooldown and mode 2
			// only 100.
			if (itemstack.m_41784_().m_128459_("Skill") == 0) {
				itemstack.m_41784_().m_128347_("Skill1Cooldown", 300);
			} else if (itemstack.m_41784_().m_128459_("Skill") == 2) {
				itemstack.m_41784_().m_128347_("Skill3Cooldown", 100);
			}

			itemstack.m_41784_().m_128379_("SkillEnable", false);
		}
		if (!world.m_5776_()) {
			// UnderTheSun is set, server side only, when it is day with full sky light 15 one
			// block above the holder and a further check on the holder is false, or when block
			// light there is 11 or more.
			if ((world instanceof Level _lvl144 && _lvl144.m_46461_() && world.m_45517_(LightLayer.SKY, BlockPos.m_274561_(x, y + 1, z)) == 15 && !entity.m_20071_())
					|| (world.m_45517_(LightLayer.BLOCK, BlockPos.m_274561_(x, y + 1, z)) >= 11)) {
				itemstack.m_41784_().m_128379_("UnderTheSun", true);
			} else {
				itemstack.m_41784_().m_128379_("UnderTheSun", false);
			}
		}
		// Counters fall by one per call and stop at 0; Skill2Cooldown is decremented here although
		// nothing in this method sets it.
		if (itemstack.m_41784_().m_128459_("Skill1Cooldown") > 0) {
			itemstack.m_41784_().m_128347_("Skill1Cooldown", (itemstack.m_41784_().m_128459_("Skill1Cooldown") - 1));
		}
		if (itemstack.m_41784_().m_128459_("Skill2Cooldown") > 0) {
			itemstack.m_41784_().m_128347_("Skill2Cooldown", (itemstack.m_41784_().m_128459_("Skill2Cooldown") - 1));
		}
		if (itemstack.m_41784_().m_128459_("Skill3Cooldown") > 0) {
			itemstack.m_41784_().m_128347_("Skill3Cooldown", (itemstack.m_41784_().m_128459_("Skill3Cooldown") - 1));
		}
		if (itemstack.m_41784_().m_128459_("SkillTime") > 0) {
			itemstack.m_41784_().m_128347_("SkillTime", (itemstack.m_41784_().m_128459_("SkillTime") - 1));
		}
	}
}
