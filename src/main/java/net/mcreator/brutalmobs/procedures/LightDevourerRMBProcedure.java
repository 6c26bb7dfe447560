/*
 * Handles a right-click with the Light Devourer, driven entirely by the stack's NBT tag. When
 * UnderTheSun is set it only toggles SkillEnable. Otherwise sneaking cycles the selected Skill (0,
 * 1, 2) and cancels any active one, and a plain click casts the selected skill. Each cast moves a
 * point along a look direction in 0.5-block steps and asks LightDevourerSkill2StopLoopingProcedure
 * at every step whether to stop there; that point goes to a per-skill procedure. For skills 0 and
 * 2, the first click stores a target UUID and sets SkillEnable, and a later click either ends that
 * state (skill 0) or uses it (skill 2).
 */
package net.mcreator.brutalmobs.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class LightDevourerRMBProcedure {
	/**
	 * Returns PASS only for a null entity; every other path returns SUCCESS, including casts that
	 * find nothing. loop is the distance along the ray, and target is used only by the third
	 * skill.
	 */
	public static InteractionResult execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return InteractionResult.PASS;
		double loop = 0;
		Entity target = null;
		// UnderTheSun overrides the rest: SkillEnable becomes true only when the stack is damaged
		// and the flag was false; otherwise it is cleared, so damage 0 always clears it.
		if (itemstack.getOrCreateTag().getBoolean("UnderTheSun")) {
			if (itemstack.getDamageValue() > 0 && !itemstack.getOrCreateTag().getBoolean("SkillEnable")) {
				itemstack.getOrCreateTag().putBoolean("SkillEnable", true);
			} else {
				itemstack.getOrCreateTag().putBoolean("SkillEnable", false);
			}
		} else {
			// Sneaking switches skills. The sound plays only on the client, with a pitch drawn
			// between 1.2 and 1.8.
			if (entity.isShiftKeyDown()) {
				if (world instanceof Level _level && _level.isClientSide()) {
					_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.infect")), SoundSource.PLAYERS,
							(float) Mth.nextDouble(RandomSource.create(), 1.2, 1.8), 2, false);
				}
				// Leaving an active skill starts its cooldown: 300 for skill 0 and 100 for skill
				// 2. Skill 1 gets none here.
				if (itemstack.getOrCreateTag().getBoolean("SkillEnable")) {
					if (itemstack.getOrCreateTag().getDouble("Skill") == 0) {
						itemstack.getOrCreateTag().putDouble("Skill1Cooldown", 300);
					} else if (itemstack.getOrCreateTag().getDouble("Skill") == 2) {
						itemstack.getOrCreateTag().putDouble("Skill3Cooldown", 100);
					}
					itemstack.getOrCreateTag().putBoolean("SkillEnable", false);
				}
				// Cycles 0 -> 1 -> 2 -> 0; any value of 2 or more wraps to 0.
				if (itemstack.getOrCreateTag().getDouble("Skill") >= 2) {
					itemstack.getOrCreateTag().putDouble("Skill", 0);
				} else {
					itemstack.getOrCreateTag().putDouble("Skill", itemstack.getOrCreateTag().getDouble("Skill") + 1);
				}
			} else {
				if (itemstack.getOrCreateTag().getDouble("Skill") == 0) {
					// Remaining durability is max damage minus damage. Skill 0 needs at least 2 of
					// it and no cooldown left.
					if ((itemstack.getMaxDamage() - itemstack.getDamageValue()) >= 2 && itemstack.getOrCreateTag().getDouble("Skill1Cooldown") <= 0) {
						if (!itemstack.getOrCreateTag().getBoolean("SkillEnable")) {
							// The test runs before the increment, so the farthest step checked is
							// 12.5 blocks. If no step stops the march,
							// LightDevourerSkill1GetUUIDProcedure is not called.
							while (loop <= 12) {
								loop = loop + 0.5;
								// YinfrontloopsProcedure supplies each step's y coordinate from
								// the caster's y and the distance.
								if (LightDevourerSkill2StopLoopingProcedure.execute(world,
										(entity.getX() + entity.getLookAngle().x * loop), YinfrontloopsProcedure.execute(world, y, entity, loop),
										(entity.getZ() + entity.getLookAngle().z * loop), entity)) {
									LightDevourerSkill1GetUUIDProcedure.execute(world, (entity.getX() + entity.getLookAngle().x * loop),
											YinfrontloopsProcedure.execute(world, y, entity, loop), (entity.getZ() + entity.getLookAngle().z * loop), entity,
											itemstack);
									break;
								}
							}
							// The skill becomes active, with a beacon sound on the server, only if
							// Skill1UUID resolves to an entity.
							if (StringToUUIDSearchEntityProcedure.execute(world, itemstack.getOrCreateTag().getString("Skill1UUID")) != null) {
								if (!world.isClientSide() && world instanceof Level _level) {
									if (!_level.isClientSide()) {
										_level.playSound(null, BlockPos.containing(x, y, z),
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.ambient")), SoundSource.PLAYERS, 2, 0.8f);
									} else {
										_level.playLocalSound(x, y, z,
												ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.beacon.ambient")), SoundSource.PLAYERS, 2, 0.8f,
												false);
									}
								}
								itemstack.getOrCreateTag().putBoolean("SkillEnable", true);
							}
						} else {
							// A click while the skill is active ends it and starts the 300
							// cooldown.
							itemstack.getOrCreateTag().putDouble("Skill1Cooldown", 300);
							itemstack.getOrCreateTag().putBoolean("SkillEnable", false);
						}
					}
				} else if (itemstack.getOrCreateTag().getDouble("Skill") == 1) {
					// Skill 1 needs 150 remaining durability, which equals the most damage the ray
					// check adds on a hit.
					if ((itemstack.getMaxDamage() - itemstack.getDamageValue()) >= 150 && itemstack.getOrCreateTag().getDouble("Skill2Cooldown") <= 0) {
						while (true) {
							// nothing blocks the ray within range: the skill is not cast
							if (loop > 24)
								return InteractionResult.SUCCESS;
							loop = loop + 0.5;
							if (LightDevourerSkill2StopLoopingProcedure.execute(world, (entity.getX() + entity.getLookAngle().x * loop),
									YinfrontloopsProcedure.execute(world, y, entity, loop), (entity.getZ() + entity.getLookAngle().z * loop), entity)) {
								break;
							}
						}
						// The bell sound is played twice at the caster's position.
						if (!world.isClientSide()) {
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.bell.use")),
											SoundSource.PLAYERS, 3, 0.4f);
								} else {
									_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.bell.use")), SoundSource.PLAYERS, 3,
											0.4f, false);
								}
							}
							if (world instanceof Level _level) {
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.bell.use")),
											SoundSource.PLAYERS, 3, 0.4f);
								} else {
									_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.bell.use")), SoundSource.PLAYERS, 3,
											0.4f, false);
								}
							}
						}
						// Steps back half a block so the ray check runs at the last point before
						// the stop. For example, a stop at 3.0 is checked at 2.5, and a stop at
						// the first step is checked at distance 0, the caster's own x and z.
						loop = loop - 0.5;
						LightDevourerSkill2RayCheckProcedure.execute(world, (entity.getX() + entity.getLookAngle().x * loop),
								YinfrontloopsProcedure.execute(world, y, entity, loop), (entity.getZ() + entity.getLookAngle().z * loop), entity, itemstack);
					}
				} else {
					// Any Skill value other than 0 or 1 lands here as the third skill. It needs 1
					// remaining durability and no Skill3Cooldown.
					if ((itemstack.getMaxDamage() - itemstack.getDamageValue()) >= 1 && itemstack.getOrCreateTag().getDouble("Skill3Cooldown") <= 0) {
						if (!itemstack.getOrCreateTag().getBoolean("SkillEnable")) {
							// Same march as skill 0, but capped at 8.5 blocks.
							while (loop <= 8) {
								loop = loop + 0.5;
								if (LightDevourerSkill2StopLoopingProcedure.execute(world, (entity.getX() + entity.getLookAngle().x * loop),
										YinfrontloopsProcedure.execute(world, y, entity, loop), (entity.getZ() + entity.getLookAngle().z * loop), entity)) {
									LightDevourerSkill3GetUUIDProcedure.execute(world, (entity.getX() + entity.getLookAngle().x * loop),
											YinfrontloopsProcedure.execute(world, y, entity, loop), (entity.getZ() + entity.getLookAngle().z * loop), entity,
											itemstack);
									break;
								}
							}
							// A resolved target activates the skill and sets SkillTime to 10.
							if (StringToUUIDSearchEntityProcedure.execute(world, itemstack.getOrCreateTag().getString("Skill3UUID")) != null) {
								itemstack.getOrCreateTag().putBoolean("SkillEnable", true);
								itemstack.getOrCreateTag().putDouble("SkillTime", 10);
							}
						} else {
							// While active, the ray starts from the stored target's position and
							// look direction instead of the caster's. loop is still 0 here because
							// this branch has not marched yet.
							target = StringToUUIDSearchEntityProcedure.execute(world, itemstack.getOrCreateTag().getString("Skill3UUID"));
							if (target != null) {
								while (true) {
									// nothing blocks the target's ray within range: no attack
									if (loop > 16)
										return InteractionResult.SUCCESS;
									loop = loop + 0.5;
									if (LightDevourerSkill2StopLoopingProcedure.execute(world, (target.getX() + target.getLookAngle().x * loop),
											YinfrontloopsProcedure.execute(world, (target.getY()), target, loop), (target.getZ() + target.getLookAngle().z * loop),
											target)) {
										break;
									}
								}
								// Reached only when the target's march stopped within 16.5 blocks;
								// that stop point is passed on with the target as the entity.
								LightDevourerSkill3TargetAttackToProcedure.execute(world, (target.getX() + target.getLookAngle().x * loop),
										YinfrontloopsProcedure.execute(world, (target.getY()), target, loop), (target.getZ() + target.getLookAngle().z * loop),
										target);
							}
						}
					}
				}
			}
		}
		return InteractionResult.SUCCESS;
	}
}
