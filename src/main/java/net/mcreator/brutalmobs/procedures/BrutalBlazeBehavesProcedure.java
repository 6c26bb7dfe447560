/*
 * Runs one tick of a brutal blaze's behaviour from its position and entity. It counts down the
 * synced DATA_cooldown, resets fall distance and gravity, and deletes vanilla blazes within 8
 * blocks. While alive, it jumps toward higher targets, picks a new skill when the cooldown runs
 * out, and plays that skill: a wind-up above 120 and the action at 120 or below. It also runs a
 * separate "missing texture" effect on DATA_mistexskillcool. State lives in DATA_cooldown,
 * DATA_skill, DATA_mistexskillcool and the persistent "JumpDelay" tag. The cooldown is reset to
 * 150, so each skill starts with 30 ticks of wind-up.
 */
package net.mcreator.brutalmobs.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.brutalmobs.entity.BrutalBlazeEntity;
import net.mcreator.brutalmobs.entity.BrutalBlazeRBallEntity;
import net.mcreator.brutalmobs.init.BrutalmobsModEntities;
import net.mcreator.brutalmobs.init.BrutalmobsModParticleTypes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.IItemHandlerModifiable;
import net.minecraftforge.registries.ForgeRegistries;

public class BrutalBlazeBehavesProcedure {
	/**
	 * The coordinates are used as the blaze's own position. A null entity makes the call do
	 * nothing.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		ItemStack RandomSlotItem = ItemStack.f_41583_;
		double RandomSlot = 0;
		double HowMuchRandomSlotItems = 0;
		double newskill = 0;
		Entity target = null;
		boolean attacking = false;
		// The target is read only when AttackingProcedure reports an attack. Otherwise it stays
		// null with attacking false, and every later use of the target sits behind that flag.
		if (AttackingProcedure.execute(entity)) {
			target = (entity instanceof Mob _mobEntity ? _mobEntity.m_5448_() : null);
			attacking = true;
		}
		// The cooldown drops by one on every call before any check. A skill is re-picked only
		// while attacking, so the value keeps falling below zero when idle.
		if (entity instanceof BrutalBlazeEntity _datEntSetI)
			_datEntSetI.m_20088_().m_135381_(BrutalBlazeEntity.DATA_cooldown, (entity instanceof BrutalBlazeEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalBlazeEntity.DATA_cooldown) : 0) - 1);
		// Zeroing the fall distance on each call keeps it from building up between ticks.
		entity.f_19789_ = 0;
		// Gravity goes back to 0.02 each call. The skill 2 wind-up raises it to 0.16 later in the
		// same call, so the heavier gravity lasts only while that phase runs.
		if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(ForgeMod.ENTITY_GRAVITY.get()))
			_entity.m_21051_(ForgeMod.ENTITY_GRAVITY.get()).m_22100_((0.02));
		// Vanilla blazes nearby are removed
		{
			Vec3 _center = new Vec3(x, y, z);
			// Every Blaze in the 8-block box is handled, so sorting by squared distance does not
			// change the outcome.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8), e -> true).stream().sorted(Comparator.comparingDouble(_n -> _n.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof Blaze) {
					if (world instanceof ServerLevel _level) {
						_level.m_8767_((SimpleParticleType) (BrutalmobsModParticleTypes.BRUTAL_BLAZE_MISSING_TEXTURE.get()),
								(entityiterator.m_20185_()), (entityiterator.m_20186_() + 1), (entityiterator.m_20189_()), 32, 0.2, 0.5, 0.2, 0.02);
					}
					// Removal happens only on the server, and particles only when the world is a
					// ServerLevel.
					if (!entityiterator.m_9236_().m_5776_())
						entityiterator.m_146870_();
				}
			}
		}
		if (entity.m_6084_()) {
			if (attacking) {
				// JumpDelay is a persistent double that counts down while positive. A missing key
				// reads as 0, so the jump check runs at once.
				if (entity.getPersistentData().m_128459_("JumpDelay") > 0) {
					entity.getPersistentData().m_128347_("JumpDelay", (entity.getPersistentData().m_128459_("JumpDelay") - 1));
				} else {
					// A jump needs the target at least 1.5 blocks higher and the blaze on the
					// ground. JumpDelay 20 then spaces out the jumps.
					if ((target.m_20186_() - y) >= 1.5) {
						if (entity.m_20096_()) {
							entity.getPersistentData().m_128347_("JumpDelay", 20);
							// Each horizontal push is 15% of the offset to the target. The
							// vertical push is 0.4 times the cube root of the height gap, so a 1.5
							// gap gives about 0.46. It is capped at 0.8, which the formula itself
							// reaches at a gap of 8 (cbrt 8 = 2), so the two branches meet there.
							if ((target.m_20186_() - y) >= 8.0) {
								entity.m_5997_((target.m_20185_() - x) * 0.15, 0.8, (target.m_20189_() - z) * 0.15);
							} else {
								entity.m_5997_((target.m_20185_() - x) * 0.15, Math.cbrt(target.m_20186_() - y) * 0.4, (target.m_20189_() - z) * 0.15);
							}
						}
					}
				}
				// Once attacking and the cooldown is at or below zero, it restarts at 150 and a
				// new skill is drawn.
				if ((entity instanceof BrutalBlazeEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalBlazeEntity.DATA_cooldown) : 0) <= 0) {
					if (entity instanceof BrutalBlazeEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(BrutalBlazeEntity.DATA_cooldown, 150);
					// Pick a skill different from the current one
					newskill = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
					while (newskill == (entity instanceof BrutalBlazeEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalBlazeEntity.DATA_skill) : 0)) {
						newskill = (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
					}
					if (entity instanceof BrutalBlazeEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(BrutalBlazeEntity.DATA_skill, (int) newskill);
				}
			}
			// Cooldown 121 to 150 is the wind-up. Skill 1 slows to 0.15 with red flames. Skill 2
			// gets 0.16 gravity and 0.35 speed with green flames. Any other skill slows to 0.1
			// with vanilla particles.
			if ((entity instanceof BrutalBlazeEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalBlazeEntity.DATA_cooldown) : 0) > 120) {
				if ((entity instanceof BrutalBlazeEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalBlazeEntity.DATA_skill) : 0) == 1) {
					if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22279_))
						_entity.m_21051_(Attributes.f_22279_).m_22100_((0.15));
					if (world instanceof ServerLevel _level) {
						_level.m_8767_((SimpleParticleType) (BrutalmobsModParticleTypes.REDFLAME.get()), x, (y + 0.8), z, 4, 0.12, 0.4, 0.12, 0.01);
					}
				} else {
					if ((entity instanceof BrutalBlazeEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalBlazeEntity.DATA_skill) : 0) == 2) {
						if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(ForgeMod.ENTITY_GRAVITY.get()))
							_entity.m_21051_(ForgeMod.ENTITY_GRAVITY.get()).m_22100_((0.16));
						if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22279_))
							_entity.m_21051_(Attributes.f_22279_).m_22100_((0.35));
						if (world instanceof ServerLevel _level) {
							_level.m_8767_((SimpleParticleType) (BrutalmobsModParticleTypes.GREEN_FLAME.get()), x, (y + 0.8), z, 8, 0.1, 0.3, 0.1, 0.01);
						}
					} else {
						if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22279_))
							_entity.m_21051_(Attributes.f_22279_).m_22100_((0.1));
						if (world instanceof ServerLevel _level) {
							_level.m_8767_(ParticleTypes.f_123745_, x, (y + 0.8), z, 3, 0.08, 0.4, 0.08, 0.01);
						}
					}
				}
			} else {
				// At 120 or below, the normal speed of 0.2 comes back before the chosen skill
				// acts.
				if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22279_))
					_entity.m_21051_(Attributes.f_22279_).m_22100_((0.2));
				if ((entity instanceof BrutalBlazeEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalBlazeEntity.DATA_skill) : 0) == 1) {
					// Red skill: fires a volley of fireballs at set cooldown ticks
					if (!attacking || !((entity instanceof BrutalBlazeEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalBlazeEntity.DATA_cooldown) : 0) == 120
							|| (entity instanceof BrutalBlazeEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalBlazeEntity.DATA_cooldown) : 0) == 115
							|| (entity instanceof BrutalBlazeEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalBlazeEntity.DATA_cooldown) : 0) == 110
							|| (entity instanceof BrutalBlazeEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalBlazeEntity.DATA_cooldown) : 0) == 105)) {
					} else {
						// On the server the sound is broadcast with no excluded player. On the
						// client it is only played locally.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.HOSTILE, 2, 1);
							} else {
								_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.HOSTILE, 2, 1, false);
							}
						}
						if (world instanceof ServerLevel projectileLevel) {
							// The helper builds a BrutalBlazeRBallEntity owned by the blaze, with
							// damage 1 and knockback 0.
							Projectile _entityToSpawn = new Object() {
								public Projectile getArrow(Level level, Entity shooter, float damage, int knockback) {
									AbstractArrow entityToSpawn = new BrutalBlazeRBallEntity((EntityType<BrutalBlazeRBallEntity>) BrutalmobsModEntities.BRUTAL_BLAZE_R_BALL.get(), level);
									entityToSpawn.m_5602_(shooter);
									entityToSpawn.m_36781_(damage);
									entityToSpawn.m_36735_(knockback);
									entityToSpawn.m_20225_(true);
									entityToSpawn.m_20254_(100);
									return entityToSpawn;
								}
							}.getArrow(projectileLevel, entity, (float) 1, 0);
							// The shot starts one block above the blaze at speed 1.2 with no
							// inaccuracy. Its aim is raised by 0.8 times the straight-line
							// distance. For a target 10 blocks away on level ground the direction
							// is (10, 0 + 8 − 1, 0) = (10, 7, 0).
							_entityToSpawn.m_6034_(x, (y + 1), z);
							_entityToSpawn.m_6686_((target.m_20185_() - x), (target.m_20186_() + Math.sqrt(Math
									.pow(target.m_20185_() - x, 2) + Math.pow(target.m_20186_() - y, 2) + Math.pow(target.m_20189_() - z, 2)) * 0.8 - (y + 1)), (target.m_20189_() - z),
									(float) 1.2, (float) 0);
							projectileLevel.m_7967_(_entityToSpawn);
						}
					}
				} else {
					if ((entity instanceof BrutalBlazeEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalBlazeEntity.DATA_skill) : 0) == 2) {
						// The green skill runs on each grounded tick of the action phase. If the
						// blaze is in the air, the cooldown drops to 20, ending the phase; a new
						// skill is drawn 20 ticks later.
						if (entity.m_20096_()) {
							BrutalBlazeGreenSkillProcedure.execute(world, x, y, z, entity);
						} else {
							if (entity instanceof BrutalBlazeEntity _datEntSetI)
								_datEntSetI.m_20088_().m_135381_(BrutalBlazeEntity.DATA_cooldown, 20);
						}
					} else {
						if ((entity instanceof BrutalBlazeEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalBlazeEntity.DATA_skill) : 0) == 3) {
							// The blue skill runs while the cooldown is between 31 and 120 and the
							// attack check still passes. If the attack check fails, the cooldown
							// is cut to 20.
							if ((entity instanceof BrutalBlazeEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalBlazeEntity.DATA_cooldown) : 0) > 30) {
								if (AttackingProcedure.execute(entity)) {
									BrutalBlazeBlueSkillProcedure.execute(world, x, y, z, entity, target);
								} else {
									if (entity instanceof BrutalBlazeEntity _datEntSetI)
										_datEntSetI.m_20088_().m_135381_(BrutalBlazeEntity.DATA_cooldown, 20);
								}
							}
						}
					}
				}
			}
			// "Missing texture" effect: scrambles the view on the client, swaps the main hand with a random inventory slot on the server
			if (entity instanceof Mob _mobEntity && !_mobEntity.m_21525_()) {
				if ((entity instanceof BrutalBlazeEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalBlazeEntity.DATA_mistexskillcool) : 0) <= 0) {
					{
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(Comparator.comparingDouble(_n -> _n.m_20238_(_center)))
								.toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator instanceof LivingEntity && !(entityiterator instanceof BrutalBlazeEntity)) {
								if (world instanceof ServerLevel _level) {
									_level.m_8767_((SimpleParticleType) (BrutalmobsModParticleTypes.BRUTAL_BLAZE_MISSING_TEXTURE.get()),
											(entityiterator.m_20185_()), (entityiterator.m_20186_() + 1), (entityiterator.m_20189_()), 32, 0.2, 0.5, 0.2, 0.02);
								}
								// The skill cooldown is redrawn from 60 to 300 for each entity
								// found. Only the last draw sticks, but every entity in range is
								// still handled during this call.
								if (entity instanceof BrutalBlazeEntity _datEntSetI)
									_datEntSetI.m_20088_().m_135381_(BrutalBlazeEntity.DATA_mistexskillcool, Mth.m_216271_(RandomSource.m_216327_(), 60, 300));
								// Each entity has about a two-in-three chance of being affected.
								if (Math.random() < 0.6666666865348816) {
									// On the client, the yaw is set to a random value from -180 to
									// 180 and the pitch from -90 to 90. The body, head and
									// previous rotations are all copied from them, so the turn
									// snaps instead of being smoothed.
									if (world.m_5776_()) {
										Entity ent = entityiterator;
										ent.m_146922_(Mth.m_216271_(RandomSource.m_216327_(), -180, 180));
										ent.m_146926_(Mth.m_216271_(RandomSource.m_216327_(), -90, 90));
										ent.m_5618_(ent.m_146908_());
										ent.m_5616_(ent.m_146908_());
										ent.f_19859_ = ent.m_146908_();
										ent.f_19860_ = ent.m_146909_();
										if (ent instanceof LivingEntity _livEnt) {
											_livEnt.f_20884_ = _livEnt.m_146908_();
											_livEnt.f_20886_ = _livEnt.m_146908_();
										}
									} else {
										// Highest slot index of the entity's inventory, -1 without one
										RandomSlot = -1;
										{
											AtomicReference<IItemHandler> _itemHandlerToBeUsed = new AtomicReference<>();
											entityiterator.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_itemHandlerToBeUsed::set);
											if (_itemHandlerToBeUsed.get() != null) {
												for (int _idx = 0; _idx < _itemHandlerToBeUsed.get().getSlots(); _idx++) {
													_itemHandlerToBeUsed.get().getStackInSlot(_idx).m_41777_();
													RandomSlot = RandomSlot + 1;
												}
											}
										}
										RandomSlot = (double) Mth.m_216271_(RandomSource.m_216327_(), 0, (int) RandomSlot);
										// The item and its count are read from the chosen slot as
										// separate copies, before that slot is overwritten.
										RandomSlotItem = new Object() {
											public ItemStack getItemStack(int sltid, Entity entity) {
												AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
												entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval
														.set(capability.getStackInSlot(sltid).m_41777_()));
												return _retval.get();
											}
										}.getItemStack((int) RandomSlot, entityiterator).m_41777_();
										HowMuchRandomSlotItems = new Object() {
											public ItemStack getItemStack(int sltid, Entity entity) {
												AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
												entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> _retval
														.set(capability.getStackInSlot(sltid).m_41777_()));
												return _retval.get();
											}
										}.getItemStack((int) RandomSlot, entityiterator).m_41613_();
										{
											// A copy of the main-hand item, with its count, goes
											// into the chosen slot. This happens only if the
											// handler is modifiable.
											final int _sltid = (int) RandomSlot;
											final ItemStack _setstack = (entityiterator instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41777_();
											_setstack.m_41764_((entityiterator instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41613_());
											entityiterator.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
												if (capability instanceof IItemHandlerModifiable _modHandlerEnt)
													_modHandlerEnt.setStackInSlot(_sltid, _setstack);
											});
										}
										// The old slot item then goes into the main hand,
										// completing the swap. For players the inventory is marked
										// changed.
										if (entityiterator instanceof LivingEntity _entity) {
											ItemStack _setstack = RandomSlotItem.m_41777_();
											_setstack.m_41764_((int) HowMuchRandomSlotItems);
											_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
											if (_entity instanceof Player _player)
												_player.m_150109_().m_6596_();
										}
									}
								}
							}
						}
					}
				} else {
					// While the effect is on cooldown, DATA_mistexskillcool counts down by one
					// each call.
					if (entity instanceof BrutalBlazeEntity _datEntSetI)
						_datEntSetI.m_20088_().m_135381_(BrutalBlazeEntity.DATA_mistexskillcool,
								(entity instanceof BrutalBlazeEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalBlazeEntity.DATA_mistexskillcool) : 0) - 1);
				}
			}
		}
	}
}
