/*
 * Runs one update step for a brutal wither skeleton mob, keeping its state in the entity's
 * persistent NBT data and in synced data fields of BrutalWitherSkeletonEntity. The private helpers
 * handle rotation, sounds, attribute reads and writes, and a player game-mode check for execute.
 * execute first drops a target that shares the mob's "GroupID". Only when world.m_5776_() is false
 * does it branch on DATA_Classes: class 0 commands and sweeps a scythe, classes 1–2 thrust a
 * spear, and higher classes shoot arrows. "SkillDelay" and "Skilling" are read at the start,
 * counted down, changed by the branches and written back at the end, so each call advances a timer
 * shared across calls.
 */
package net.mcreator.brutalmobs.procedures;

import java.util.ArrayList;

import net.mcreator.brutalmobs.BrutalmobsMod;
import net.mcreator.brutalmobs.entity.BrutalWitherSkeletonEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.PlayerInfo;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.TridentItem;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class BrutalWitherSkeletonBehavesProcedure {
   /**
    * Writes the same yaw into every yaw setter and field and the same pitch into the pitch ones,
    * plus two more yaw fields on a LivingEntity. The sweep depends on this because it reads
    * m_146908_() back after each call and adds to it.
    */
   private static void setRot(Entity entity, float yaw, float pitch) {
      entity.m_146922_(yaw);
      entity.m_146926_(pitch);
      entity.m_5618_(yaw);
      entity.m_5616_(yaw);
      entity.f_19859_ = yaw;
      entity.f_19860_ = pitch;
      if (entity instanceof LivingEntity le) {
         le.f_20884_ = yaw;
         le.f_20886_ = yaw;
      }
   }

   /**
    * Looks the id up in the Forge SOUND_EVENTS registry; an id that resolves to null plays
    * nothing. Which of m_5594_ or m_7785_ is used depends on m_5776_(), and both play in the
    * HOSTILE category.
    */
   private static void playSound(LevelAccessor world, double x, double y, double z, String soundId, float volume, float pitch) {
      if (world instanceof Level level) {
         SoundEvent sound = (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(soundId));
         if (!level.m_5776_() && sound != null) {
            level.m_5594_(null, BlockPos.m_274561_(x, y, z), sound, SoundSource.HOSTILE, volume, pitch);
         } else if (sound != null) {
            level.m_7785_(x, y, z, sound, SoundSource.HOSTILE, volume, pitch, false);
         }
      }
   }

   /**
    * Returns 0.0 when the entity is not a LivingEntity or m_22171_ reports the attribute missing.
    * The damage values built from f_22281_ are then 0.
    */
   private static double getAttr(Entity entity, Attribute attr) {
      if (entity instanceof LivingEntity le && le.m_21204_().m_22171_(attr)) {
         return le.m_21051_(attr).m_22135_();
      } else {
         return 0.0;
      }
   }

   /**
    * Does nothing on a non-living entity or one without the attribute, so callers need no checks
    * of their own.
    */
   private static void setAttr(Entity entity, Attribute attr, double value) {
      if (entity instanceof LivingEntity le && le.m_21204_().m_22171_(attr)) {
         le.m_21051_(attr).m_22100_(value);
      }
   }

   /**
    * A ServerPlayer's mode comes from f_8941_. A Player seen when m_5776_() is true is looked up
    * in the client's PlayerInfo by profile id, and a missing entry counts as false. Every other
    * entity gives false.
    */
   private static boolean isCreativeOrSpectator(Entity entity) {
      if (entity instanceof ServerPlayer sp) {
         GameType gm = sp.f_8941_.m_9290_();
         return gm == GameType.CREATIVE || gm == GameType.SPECTATOR;
      } else if (entity.m_9236_().m_5776_() && entity instanceof Player) {
         PlayerInfo info = Minecraft.m_91087_().m_91403_().m_104949_(((Player)entity).m_36316_().getId());
         if (info != null) {
            GameType gm = info.m_105325_();
            return gm == GameType.CREATIVE || gm == GameType.SPECTATOR;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   /**
    * A null entity, or one for which m_6084_() is false, is ignored entirely.
    */
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
      if (entity != null && entity.m_6084_()) {
         // All per-mob state that must outlive a call lives in this tag: timers, patrol points,
         // formation slot and attack step.
         CompoundTag nbt = entity.getPersistentData();
         Entity target_entity = null;
         boolean attacking = false;
         double distanceToTarget = 0.0;
         // distanceToTarget stays 0.0 when there is no target. The branches below compare it
         // against squared thresholds, because m_20280_ is compared with values such as (capRange
         // - 1)².
         if (AttackingProcedure.execute(entity)) {
            attacking = true;
            target_entity = entity instanceof Mob mob ? mob.m_5448_() : null;
            if (target_entity != null) {
               distanceToTarget = entity.m_20280_(target_entity);
               // Two mobs with equal "GroupID" strings do not fight: the target is cleared with
               // m_6710_(null) and attacking is dropped for this call. Any exception from clearing
               // the target is swallowed.
               if (nbt.m_128461_("GroupID").equals(target_entity.getPersistentData().m_128461_("GroupID"))) {
                  if (entity instanceof Mob mob1) {
                     try {
                        mob1.m_6710_(null);
                     } catch (Exception ignored) {
                     }
                  }

                  attacking = false;
               }
            }
         }

         // All behaviour below runs only when m_5776_() is false; a client-side call only
         // refreshes the target check above.
         if (!world.m_5776_()) {
            BrutalWitherSkeletonEntity bwse = entity instanceof BrutalWitherSkeletonEntity b ? b : null;
            // An entity that is not a BrutalWitherSkeletonEntity is treated as class 0 in stay
            // mode (0), and every bwse-only step is skipped.
            double character_class = bwse != null
               ? bwse.m_20088_().m_135370_(BrutalWitherSkeletonEntity.DATA_Classes)
               : 0.0;
            int stayFollowWander = bwse != null
               ? bwse.m_20088_().m_135370_(BrutalWitherSkeletonEntity.DATA_stay0_follow1_wander2)
               : 0;
            // Resolves the captain from the mob's own GroupID string; the result may be null,
            // which followers and the weakness check below handle.
            Entity captain = StringToUUIDSearchEntityProcedure.execute(world, nbt.m_128461_("GroupID"));
            double skillingDelay = nbt.m_128459_("SkillDelay");
            boolean skillingOrNot = nbt.m_128471_("Skilling");
            // SkillDelay drops by one per call and stops at 0. The action frames below fire when
            // it equals a given value, e.g. the spear sets 20 and thrusts 10 calls later at 10.
            if (skillingDelay > 0.0) {
               skillingDelay--;
            }

            // Skilling is released one call before the delay reaches 0. Because of that, the
            // branches testing skillingDelay == 0.0 only start a new action on the call after the
            // release.
            if (skillingDelay == 1.0) {
               skillingOrNot = false;
            }

            // While an action plays, attribute f_22279_ is set to 0, the current rotation is
            // re-applied and navigation is stopped with m_26573_, so the mob holds its pose.
            if (skillingOrNot) {
               setAttr(entity, Attributes.f_22279_, 0.0);
               setRot(entity, entity.m_146908_(), entity.m_146909_());
               if (entity instanceof Mob mob) {
                  mob.m_21573_().m_26573_();
               }
            } else {
               // Restores f_22279_ by class: 0 gives 0.25, 1 or 2 give 0.275, anything higher
               // gives 0.35. The "empty" animation set next can be overwritten later in the same
               // call by "sit" or "surrender".
               double speed = character_class == 0.0 ? 0.25 : (character_class <= 2.0 ? 0.275 : 0.35);
               setAttr(entity, Attributes.f_22279_, speed);
               if (bwse != null) {
                  bwse.setAnimation("empty");
               }

               float yRot = entity.m_146908_();
               float xRot = entity.m_146909_();
               // HeadYaw and HeadAngle keep the last free rotation in NBT; the sweep overwrites
               // them with the aimed rotation.
               nbt.m_128347_("HeadYaw", yRot);
               nbt.m_128347_("HeadAngle", xRot);
               Vec3 delta = entity.m_20184_();
               // The flag passed to m_6858_ is true only while there is horizontal motion; the
               // archer and idle branches later force it false.
               entity.m_6858_(delta.m_7096_() != 0.0 || delta.m_7094_() != 0.0);
            }

            boolean isTamed = entity instanceof TamableAnimal ta && ta.m_21824_();
            if (isTamed) {
               // Stay mode (0) on a tamed mob stops navigation each call and uses "archer.sit" for
               // class 3 and up, "sit" otherwise.
               if (stayFollowWander == 0) {
                  if (entity instanceof Mob mob) {
                     mob.m_21573_().m_26573_();
                  }

                  if (bwse != null) {
                     bwse.setAnimation(character_class < 3.0 ? "sit" : "archer.sit");
                  }
               } else if (stayFollowWander == 4 && !attacking) {
                  double num = nbt.m_128459_("ThePointGoingTo");
                  // An unset or non-positive index starts the patrol at point 1.
                  if (num <= 0.0) {
                     num = 1.0;
                     nbt.m_128347_("ThePointGoingTo", 1.0);
                  }

                  int iNum = (int)num;
                  double ptX = nbt.m_128459_("PointX" + iNum);
                  double ptY = nbt.m_128459_("PointY" + iNum);
                  double ptZ = nbt.m_128459_("PointZ" + iNum);
                  double dX = ptX - x;
                  double dY = ptY - y;
                  double dZ = ptZ - z;
                  // A point counts as reached within squared distance 4 (radius 2) of the x, y, z
                  // passed in, not of the entity's own position.
                  if (dX * dX + dY * dY + dZ * dZ > 4.0) {
                     if (entity instanceof Mob mob) {
                        mob.m_21573_().m_26519_(ptX, ptY, ptZ, 1.0);
                     }
                  } else {
                     double max = nbt.m_128459_("MaxPoint");
                     // Wraps after the last point: with MaxPoint 3, reaching point 3 sets the
                     // index back to 1. A MaxPoint of 0 or less keeps it at 1.
                     nbt.m_128347_("ThePointGoingTo", num >= max ? 1.0 : num + 1.0);
                  }
               }
            } else if (character_class == 0.0) {
               // The captain's squad logic runs only when m_46467_() is a multiple of 15 and
               // "SummonedGuys" is set.
               if (world instanceof Level level
                  && level.m_46467_() % 15L == 0L
                  && nbt.m_128471_("SummonedGuys")) {
                  // Without companions (DATA_NoFr) the captain gets a reach of 4 and two 17-tick
                  // effects. It also loses 1 from m_21223_() per pass; at 1 or less it instead
                  // takes 1000 from a DamageTypes.f_268433_ source.
                  if (bwse != null && bwse.m_20088_().m_135370_(BrutalWitherSkeletonEntity.DATA_NoFr)) {
                     nbt.m_128347_("CapAttackRange", 4.0);
                     if (entity instanceof LivingEntity le) {
                        le.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 17, 0));
                        le.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 17, 0));
                        float hp = le.m_21223_();
                        if (hp > 1.0F) {
                           le.m_21153_(hp - 1.0F);
                        } else {
                           entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268433_)), 1000.0F);
                        }
                     }

                     if (world instanceof ServerLevel sl) {
                        sl.m_8767_(
                           ParticleTypes.f_123792_, x, y + entity.m_20192_(), z, 4, 0.5, 0.5, 0.5, 0.0
                        );
                     }
                  } else {
                     // With companions the reach stays 3. Only entities found alive through
                     // companionID1 to companionID4 are counted.
                     nbt.m_128347_("CapAttackRange", 3.0);
                     int companions = 0;

                     for (int i = 1; i <= 4; i++) {
                        Entity slot = StringToUUIDSearchEntityProcedure.execute(world, nbt.m_128461_("companionID" + i));
                        if (slot != null && slot.m_6084_()) {
                           companions++;
                        }
                     }

                     // When the last companion is gone, the captain switches once to DATA_NoFr,
                     // sets f_22276_ to 50 and m_21153_ to that value, and shows particles and a
                     // growl. The following passes then take the branch above.
                     if (companions <= 0) {
                        if (bwse != null) {
                           bwse.m_20088_().m_135381_(BrutalWitherSkeletonEntity.DATA_NoFr, true);
                        }

                        setAttr(entity, Attributes.f_22276_, 50.0);
                        if (entity instanceof LivingEntity le) {
                           le.m_21153_((float)getAttr(entity, Attributes.f_22276_));
                        }

                        if (world instanceof ServerLevel sl) {
                           sl.m_8767_(
                              ParticleTypes.f_123744_,
                              x,
                              y + entity.m_20206_() / 2.0F,
                              z,
                              32,
                              0.2,
                              0.2,
                              0.2,
                              0.1
                           );
                        }

                        playSound(world, x, y, z, "entity.ender_dragon.growl", 1.5F, 1.5F);
                     }
                  }
               }
            } else if (bwse != null && bwse.m_20088_().m_135370_(BrutalWitherSkeletonEntity.DATA_NoFr)) {
               // A non-captain with DATA_NoFr counts DATA_WeaknessTimeLeft down by one per call
               // and renews two 2-tick effects. The second one's amplifier is (360 - left) / 60
               // truncated, e.g. 360 gives 0, 300 gives 1 and 1 gives 5.
               int weaknessLeft = bwse.m_20088_().m_135370_(BrutalWitherSkeletonEntity.DATA_WeaknessTimeLeft);
               if (weaknessLeft > 0) {
                  bwse.m_20088_().m_135381_(BrutalWitherSkeletonEntity.DATA_WeaknessTimeLeft, weaknessLeft - 1);
                  if (entity instanceof LivingEntity le) {
                     le.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 2, 0));
                     le.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 2, (int)((360 - weaknessLeft) / 60.0)));
                  }
               } else {
                  // Once the timer is spent the mob plays "surrender" and keeps Skilling set. Only
                  // the SkillDelay step at 1 clears it, so the mob stays still unless a delay is
                  // pending.
                  bwse.setAnimation("surrender");
                  attacking = false;
                  skillingOrNot = true;
               }
            } else if ((captain == null || !captain.m_6084_()) && bwse != null) {
               bwse.m_20088_().m_135381_(BrutalWitherSkeletonEntity.DATA_WeaknessTimeLeft, 360);
               bwse.m_20088_().m_135381_(BrutalWitherSkeletonEntity.DATA_NoFr, true);
            }

            if (attacking && target_entity != null) {
               if (character_class == 0.0) {
                  boolean noFr = bwse != null && bwse.m_20088_().m_135370_(BrutalWitherSkeletonEntity.DATA_NoFr);
                  // A captain that is neither "Commanded" nor alone first runs the command phase
                  // in the else branch, and only afterwards attacks in person.
                  if (nbt.m_128471_("Commanded") || noFr) {
                     double capRange = nbt.m_128459_("CapAttackRange");
                     // While an attack is pending, only the step where the delay equals 10 acts.
                     // That is 12 calls after attack1's 22 and 8 calls after attack2's 18.
                     if (skillingDelay != 0.0 || skillingOrNot) {
                        if (skillingDelay == 10.0) {
                           playSound(world, x, y, z, "entity.player.attack.sweep", 1.0F, 0.5F);
                           // Aims the eyes at the target's eye height before the sweep, so the arc
                           // below is centred on the target.
                           entity.m_7618_(
                              EntityAnchorArgument.Anchor.EYES,
                              new Vec3(
                                 target_entity.m_20185_(),
                                 target_entity.m_20186_() + target_entity.m_20192_(),
                                 target_entity.m_20189_()
                              )
                           );
                           nbt.m_128347_("HeadYaw", entity.m_146908_());
                           nbt.m_128347_("HeadAngle", entity.m_146909_());
                           // Sweep the look direction through a 141.75 degree arc, then turn back
                           setRot(entity, entity.m_146908_() - 67.5F, 0.0F);
                           if (world instanceof ServerLevel sl) {
                              double yMid = entity.m_20186_() + entity.m_20206_() / 2.0F;
                              // Each of the 21 steps draws particles at distances 1 .. capRange
                              // along the horizontal look, before turning 6.75. The drawn
                              // directions therefore run from -67.5 to +67.5 around the aim.
                              int intCapRange = (int)capRange;

                              for (int i = 0; i < 21; i++) {
                                 Vec3 look = entity.m_20154_();

                                 for (int j = 1; j <= intCapRange; j++) {
                                    sl.m_8767_(
                                       ParticleTypes.f_123766_,
                                       entity.m_20185_() + look.f_82479_ * j,
                                       yMid,
                                       entity.m_20189_() + look.f_82481_ * j,
                                       1,
                                       0.0,
                                       0.0,
                                       0.0,
                                       0.0
                                    );
                                 }

                                 setRot(entity, entity.m_146908_() + 6.75F, 0.0F);
                              }
                           } else {
                              // When the level is not a ServerLevel, the same 21 turns are applied
                              // without particles, so the yaw ends in the same place.
                              for (int i = 0; i < 21; i++) {
                                 setRot(entity, entity.m_146908_() + 6.75F, 0.0F);
                              }
                           }

                           // -67.5 + 21 × 6.75 = +74.25, so subtracting 74.25 brings the yaw back
                           // to the aimed direction.
                           setRot(entity, entity.m_146908_() - 74.25F, 0.0F);
                           double sqrCapRange = capRange * capRange;
                           Vec3 sweepCenter = new Vec3(x, y, z);
                           // The damage type is looked up by key brutalmobs:scythe_damage with the
                           // mob as source; the amount is its f_22281_ value.
                           DamageSource scytheDmg = new DamageSource(
                              world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("brutalmobs:scythe_damage"))),
                              entity
                           );
                           float scytheBaseDmg = (float)getAttr(entity, Attributes.f_22281_);
                           // Candidates come from a box of radius capRange around x, y, z.
                           // Distances are then measured from the entity itself.
                           world.m_6443_(Entity.class, new AABB(sweepCenter, sweepCenter).m_82400_(capRange), e -> e instanceof LivingEntity && e != entity)
                              .forEach(e -> {
                                 double d = entity.m_20280_(e);
                                 // && binds before ||: a hit needs to be within capRange² and have
                                 // a sight value of at least 0.25, or be within squared distance 1
                                 // in any direction. With capRange 3, something 2 away at 0.3 is
                                 // hit.
                                 if (d <= sqrCapRange && SightDotCloseIgnoreYProcedure.execute(e.m_20185_(), e.m_20189_(), entity) >= 0.25 || d <= 1.0) {
                                    e.m_6469_(scytheDmg, scytheBaseDmg);
                                 }
                              });
                        }
                     } else {
                        boolean step1 = nbt.m_128471_("Step1");
                        // First swing when the target is within (capRange - 1)², e.g. squared 4
                        // for reach 3: sets Step1, plays attack1 with delay 22 and pushes the mob
                        // forward along its look.
                        if (distanceToTarget <= (capRange - 1.0) * (capRange - 1.0) && !step1) {
                           nbt.m_128379_("Step1", true);
                           if (bwse != null) {
                              bwse.setAnimation("captain.attack1");
                           }

                           skillingOrNot = true;
                           skillingDelay = 22.0;
                           Vec3 look = entity.m_20154_();
                           entity.m_5997_(look.f_82479_, 0.0, look.f_82481_);
                        } else if (distanceToTarget <= capRange * capRange && step1) {
                           nbt.m_128379_("Step1", false);
                           if (bwse != null) {
                              bwse.setAnimation("captain.attack2");
                           }

                           skillingOrNot = true;
                           skillingDelay = 18.0;
                        } else {
                           // A target out of reach cancels the pending second swing.
                           nbt.m_128379_("Step1", false);
                        }
                     }
                  } else {
                     // Command phase: delay 0 means the countdown cannot release Skilling. The
                     // task queued 20 steps later clears "Skilling" in NBT directly instead.
                     skillingDelay = 0.0;
                     entity.m_7618_(
                        EntityAnchorArgument.Anchor.EYES,
                        new Vec3(target_entity.m_20185_(), target_entity.m_20186_() + target_entity.m_20192_(), target_entity.m_20189_())
                     );
                     if (bwse != null) {
                        bwse.setAnimation("command");
                     }

                     skillingOrNot = true;
                     nbt.m_128379_("Commanded", true);
                     // The command procedure and hurt sound run 10 steps later; the sound uses the
                     // x, y, z of this call.
                     BrutalmobsMod.queueServerWork(10, () -> {
                        BrutalWitherSkeletonAttackCommandProcedure.execute(world, entity);
                        playSound(world, x, y, z, "entity.ender_dragon.hurt", 1.5F, 0.5F);
                     });
                     BrutalmobsMod.queueServerWork(20, () -> entity.getPersistentData().m_128379_("Skilling", false));
                  }
               } else if (character_class <= 2.0) {
                  // Spear mobs start a thrust when idle and within squared 16 (radius 4), with
                  // delay 20.
                  if (skillingDelay == 0.0) {
                     if (!skillingOrNot && distanceToTarget <= 16.0) {
                        if (bwse != null) {
                           bwse.setAnimation("spear.attack");
                        }

                        skillingOrNot = true;
                        skillingDelay = 20.0;
                     }
                  } else if (skillingDelay == 10.0) {
                     playSound(world, x, y, z, "item.trident.hit", 1.0F, 0.4F);
                     Vec3 look = entity.m_20154_();
                     if (world instanceof ServerLevel sl) {
                        double yMid = entity.m_20186_() + entity.m_20206_() / 2.0F;
                        double spearFar = 0.0;

                        // Ten particle bursts at 0.5 steps trace the thrust out to 5.0 along the
                        // horizontal look.
                        for (int i = 0; i < 10; i++) {
                           spearFar += 0.5;
                           sl.m_8767_(
                              ParticleTypes.f_175830_,
                              entity.m_20185_() + look.f_82479_ * spearFar,
                              yMid,
                              entity.m_20189_() + look.f_82481_ * spearFar,
                              2,
                              0.1,
                              0.1,
                              0.1,
                              0.0
                           );
                        }
                     }

                     // Pushes the mob twice its horizontal look vector before the hit check.
                     entity.m_5997_(look.f_82479_ * 2.0, 0.0, look.f_82481_ * 2.0);
                     Vec3 spearCenter = new Vec3(x, y, z);
                     DamageSource spearDmg = new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268566_), entity);
                     float spearBaseDmg = (float)getAttr(entity, Attributes.f_22281_);
                     world.m_6443_(Entity.class, new AABB(spearCenter, spearCenter).m_82400_(5.0), e -> e instanceof LivingEntity && e != entity).forEach(e -> {
                        double d = entity.m_20280_(e);
                        // Narrower than the sweep: within squared 25 (radius 5) and a sight value
                        // of at least 0.8, or within squared distance 1.
                        if (d <= 25.0 && SightDotCloseIgnoreYProcedure.execute(e.m_20185_(), e.m_20189_(), entity) >= 0.8 || d <= 1.0) {
                           e.m_6469_(spearDmg, spearBaseDmg);
                        }
                     });
                  }
               } else {
                  // ShootCoolDown falls by 2 per call when the target is within squared 144
                  // (radius 12) and by 1 farther out. It also falls while a shot is playing.
                  double shootCD = nbt.m_128459_("ShootCoolDown");
                  if (distanceToTarget <= 144.0) {
                     shootCD -= 2.0;
                     entity.m_6858_(false);
                  } else {
                     shootCD--;
                  }

                  nbt.m_128347_("ShootCoolDown", shootCD);
                  // A shot starts only when the cooldown has run out and m_142582_ accepts the
                  // target. The cooldown is then reset from Mth.m_216271_ with bounds 54 and 60.
                  if (shootCD <= 0.0 && entity instanceof LivingEntity le && le.m_142582_(target_entity)) {
                     if (bwse != null) {
                        bwse.setAnimation("archer.attack");
                     }

                     skillingOrNot = true;
                     skillingDelay = 18.0;
                     nbt.m_128347_("ShootCoolDown", Mth.m_216271_(RandomSource.m_216327_(), 54, 60));
                  }

                  // The arrow leaves at delay 7, 11 calls after the shot starts at 18. Damage
                  // comes from f_22281_, and the arrow gets pickup mode 0 and 100 for m_20254_.
                  if (skillingDelay == 7.0) {
                     playSound(world, x, y, z, "entity.bee.sting", 2.0F, 0.4F);
                     if (world instanceof ServerLevel sl) {
                        Arrow arrow = new Arrow(EntityType.f_20548_, sl);
                        arrow.m_5602_(entity);
                        arrow.m_36781_((float)getAttr(entity, Attributes.f_22281_));
                        arrow.m_36735_(0);
                        arrow.m_20254_(100);
                        arrow.m_36762_(true);
                        double startY = y + entity.m_20206_() * 0.6;
                        arrow.m_6034_(x, startY, z);
                        double dX = target_entity.m_20185_() - x;
                        // Aims at half the target's height and raises the aim by 0.2 per unit of
                        // distance, e.g. a target 10 away (squared 100) adds 2.0.
                        double dY = (target_entity.m_20186_() + target_entity.m_20206_() * 0.5 - startY + Math.sqrt(distanceToTarget) * 0.2);
                        double dZ = target_entity.m_20189_() - z;
                        arrow.m_6686_(dX, dY, dZ, 1.5F, 0.0F);
                        sl.m_7967_(arrow);
                     }
                  }
               }
            } else {
               // Follow mode (1) with no fight: a captain clears "Commanded" so the next fight
               // begins with the command phase again.
               entity.m_6858_(false);
               if (stayFollowWander == 1) {
                  if (character_class == 0.0) {
                     nbt.m_128379_("Commanded", false);
                     if (world instanceof Level level && level.m_46467_() % 15L == 0L) {
                        // Iterates over a copy of m_6907_(). Each player within squared 1024
                        // (radius 32) who passes m_142582_, is not creative or spectator and holds
                        // a weapon or knife or scythe tag becomes the target. The last match wins.
                        for (Entity player : new ArrayList<>(world.m_6907_())) {
                           if (entity.m_20280_(player) <= 1024.0 && player instanceof LivingEntity ple && (ple.m_142582_(entity) && !isCreativeOrSpectator(player))) {
                              ItemStack handItem = ple.m_21205_();
                              Item item = handItem.m_41720_();
                              if ((item instanceof SwordItem || item instanceof AxeItem || item instanceof BowItem || item instanceof CrossbowItem || item instanceof TridentItem || handItem.m_204117_(ItemTags.create(new ResourceLocation("forge:tools/knives"))) || handItem.m_204117_(ItemTags.create(new ResourceLocation("forge:tools/scythes"))))
                                 && entity instanceof Mob mob) {
                                 mob.m_6710_(ple);
                              }
                           }
                        }
                     }
                  } else if (captain != null) {
                     double capX = captain.m_20185_();
                     double capZ = captain.m_20189_();
                     // The formation slot is recomputed only when the captain's X or Z differs
                     // from the stored CapX/CapZ; a change in its yaw alone does not move the
                     // slot.
                     if (nbt.m_128459_("CapX") != capX || nbt.m_128459_("CapZ") != capZ) {
                        nbt.m_128347_("CapX", capX);
                        nbt.m_128347_("CapZ", capZ);
                        double angle = 0.0;
                        double distance = 0.0;
                        // Classes 1 and 2 stand 2.5 away at ±45° from the captain's yaw, class 3
                        // and above 3.0 away at ±120°.
                        if (character_class == 1.0) {
                           angle = 45.0;
                           distance = 2.5;
                        } else if (character_class == 2.0) {
                           angle = -45.0;
                           distance = 2.5;
                        } else if (character_class == 3.0) {
                           angle = 120.0;
                           distance = 3.0;
                        } else {
                           angle = -120.0;
                           distance = 3.0;
                        }

                        // Example: captain at (0, 0) with yaw 0 and class 1 gives 45° in radians.
                        // moveX = -sin × 2.5 ≈ -1.77 and moveZ = cos × 2.5 ≈ 1.77.
                        double rad = (captain.m_146908_() + angle) * (float) (Math.PI / 180.0);
                        nbt.m_128347_("moveX", capX - Math.sin(rad) * distance);
                        nbt.m_128347_("moveZ", capZ + Math.cos(rad) * distance);
                     }

                     // Every 10 steps, the mob walks at 0.8 to its slot at the captain's height
                     // when more than 0.5 away horizontally (squared 0.25), and stops otherwise.
                     if (world instanceof Level level && level.m_46467_() % 10L == 0L) {
                        double mx = nbt.m_128459_("moveX");
                        double mz = nbt.m_128459_("moveZ");
                        double dX = x - mx;
                        double dZ = z - mz;
                        if (dX * dX + dZ * dZ > 0.25) {
                           if (entity instanceof Mob mob) {
                              mob.m_21573_().m_26519_(mx, captain.m_20186_(), mz, 0.8);
                           }
                        } else if (entity instanceof Mob mob) {
                           mob.m_21573_().m_26573_();
                        }
                     }
                  }
               }
            }

            // Persists the delay and flag as changed by this call, so the next call continues the
            // same countdown.
            nbt.m_128347_("SkillDelay", skillingDelay);
            nbt.m_128379_("Skilling", skillingOrNot);
         }
      }
   }
}
