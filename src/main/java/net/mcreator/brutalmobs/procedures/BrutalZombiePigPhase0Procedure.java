/*
 * Handles the idle phase (attacksteps 0) of the brutal zombified piglin. Each call clears the flag
 * that the Phase1 procedure sets and resets attacksteps to 0. Every 10 game ticks it scans nearby
 * living entities for a target. Each candidate is sorted into one of three tiers by three
 * attribute values. A strong target is attacked at once (attacksteps 2). A middling one starts the
 * Phase1 wait (attacksteps 1) with 160 or 320 wait ticks. A weak one is ignored. The loop has no
 * break, so the last qualifying entity processed sets the final target and state.
 */
package net.mcreator.brutalmobs.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.brutalmobs.entity.BrutalZombifiedPiglinEntity;
import net.mcreator.brutalmobs.init.BrutalmobsModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class BrutalZombiePigPhase0Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double distance = 0;
		entity.m_20260_(false);
		if (entity instanceof BrutalZombifiedPiglinEntity) {
			((BrutalZombifiedPiglinEntity) entity).m_20088_().m_135381_(BrutalZombifiedPiglinEntity.DATA_attacksteps, 0);
		}
		if (world instanceof Level _level) {
			// The scan runs only on game ticks divisible by 10. Other calls still do the reset
			// above.
			if (_level.m_46467_() % 10 == 0) {
				// Mobs with AI disabled never scan.
				if (entity instanceof Mob _mobEntity && !_mobEntity.m_21525_()) {
					final Vec3 _center = new Vec3(x, y, z);
					// The box reaches 16 blocks along each axis from (x, y, z) and is sorted
					// nearest first. The list includes the piglin itself, which the type check
					// below excludes.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(16.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// This is a squared distance, so 256 means 16 blocks. It trims the box's
						// corners to a sphere.
						distance = entity.m_20280_(entityiterator);
						if (distance <= 256) {
							if (!(entityiterator instanceof ZombifiedPiglin) && !(entityiterator instanceof BrutalZombifiedPiglinEntity)) {
								if (entityiterator.m_6084_() && entityiterator instanceof LivingEntity) {
									// Players with the ability flag f_35937_ set are never
									// targeted.
									if (!(entityiterator instanceof Player _plr && _plr.m_150110_().f_35937_)) {
										// Targets must also be in the piglin's line of sight.
										if (entity instanceof LivingEntity _entity && _entity.m_142582_(entityiterator)) {
											// Strong targets are attacked at once; weaker ones first go through the waiting phase
											if ((entityiterator instanceof LivingEntity _livEnt1 && _livEnt1.m_21204_().m_22171_(Attributes.f_22276_) ? _livEnt1.m_21051_(Attributes.f_22276_).m_22135_() : 0) > 40
													|| (entityiterator instanceof LivingEntity _livEnt2 && _livEnt2.m_21204_().m_22171_(Attributes.f_22284_) ? _livEnt2.m_21051_(Attributes.f_22284_).m_22135_() : 0) > 20
													|| (entityiterator instanceof LivingEntity _livEnt3 && _livEnt3.m_21204_().m_22171_(Attributes.f_22281_) ? _livEnt3.m_21051_(Attributes.f_22281_).m_22135_() : 0) > 10) {
												// Reached when the first, second or third attribute
												// is above 40, 20 or 10. An attribute the target
												// lacks counts as 0. Example: values 20, 25 and 0
												// pass on the second one.
												if (entity instanceof BrutalZombifiedPiglinEntity) {
													((BrutalZombifiedPiglinEntity) entity).m_20088_().m_135381_(BrutalZombifiedPiglinEntity.DATA_attacksteps, 2);
												}
												if (entity instanceof Mob _entity1 && entityiterator instanceof LivingEntity _ent)
													_entity1.m_6710_(_ent);
											} else if ((entityiterator instanceof LivingEntity _livEnt4 && _livEnt4.m_21204_().m_22171_(Attributes.f_22276_) ? _livEnt4.m_21051_(Attributes.f_22276_).m_22135_() : 0) > 10
													|| (entityiterator instanceof LivingEntity _livEnt5 && _livEnt5.m_21204_().m_22171_(Attributes.f_22284_) ? _livEnt5.m_21051_(Attributes.f_22284_).m_22135_() : 0) > 10
													|| (entityiterator instanceof LivingEntity _livEnt6 && _livEnt6.m_21204_().m_22171_(Attributes.f_22281_) ? _livEnt6.m_21051_(Attributes.f_22281_).m_22135_() : 0) > 5) {
												// The middle tier needs values above 10, 10 or 5.
												// Example: 20, 0 and 0 fail the strong test (20 ≤
												// 40) but pass here. Players holding
												// PATHOGENIC_QUARTZ are engaged only within a
												// squared distance of 100, that is 10 blocks, and
												// get twice the wait.
												if (entityiterator instanceof Player _player && _player.m_150109_().m_36063_(new ItemStack(BrutalmobsModItems.PATHOGENIC_QUARTZ.get()))) {
													if (distance <= 100) {
														if (entity instanceof BrutalZombifiedPiglinEntity) {
															((BrutalZombifiedPiglinEntity) entity).m_20088_().m_135381_(BrutalZombifiedPiglinEntity.DATA_PHASE1waitticks, 320);
														}
														if (entity instanceof BrutalZombifiedPiglinEntity) {
															((BrutalZombifiedPiglinEntity) entity).m_20088_().m_135381_(BrutalZombifiedPiglinEntity.DATA_attacksteps, 1);
														}
														if (entity instanceof Mob _entity1 && entityiterator instanceof LivingEntity _ent)
															_entity1.m_6710_(_ent);
													}
												} else {
													if (entity instanceof BrutalZombifiedPiglinEntity) {
														((BrutalZombifiedPiglinEntity) entity).m_20088_().m_135381_(BrutalZombifiedPiglinEntity.DATA_PHASE1waitticks, 160);
													}
													if (entity instanceof BrutalZombifiedPiglinEntity) {
														((BrutalZombifiedPiglinEntity) entity).m_20088_().m_135381_(BrutalZombifiedPiglinEntity.DATA_attacksteps, 1);
													}
													if (entity instanceof Mob _entity1 && entityiterator instanceof LivingEntity _ent)
														_entity1.m_6710_(_ent);
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
