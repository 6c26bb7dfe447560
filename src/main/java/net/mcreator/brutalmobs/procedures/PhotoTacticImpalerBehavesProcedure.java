/*
 * Runs the repeated behaviour of a light-seeking impaler mob. While the mob is alive it emits
 * shade particles and may remove itself, either when its owner is dead or when it is caught in
 * direct daylight. Any damage it takes is turned into a lower max health, and the amount is
 * tracked in DATA_losthealth. DATA_stopai is a countdown that freezes the mob. When the countdown
 * is zero, the mob either explodes at a close target or, if it is not attacking, scans for a new
 * target every 10 game ticks and runs the light-finding procedure every 40. An explosion sets
 * DATA_stopai to 20, which sends later calls back into the frozen branch.
 */
package net.mcreator.brutalmobs.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.brutalmobs.configuration.ConfigCommonConfiguration;
import net.mcreator.brutalmobs.entity.PhototacticImpalerEntity;
import net.mcreator.brutalmobs.init.BrutalmobsModItems;
import net.mcreator.brutalmobs.init.BrutalmobsModParticleTypes;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class PhotoTacticImpalerBehavesProcedure {
   /**
    * Particles, sounds, the core drop, the sky-light probe and the target search box are all
    * placed at x, y, z rather than read from the entity's own position.
    */
   public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
      if (entity == null) {
         return;
      } else {
         // Holds the best candidate during the target scan; it starts as null on every call, so
         // nothing carries over between scans.
         Entity findtarget = null;
         // A mob that is no longer alive skips every step below.
         if (entity.m_6084_()) {
            if (world instanceof ServerLevel _level) {
               // Only a server level can broadcast particles; two shade particles are centred at
               // half the mob's height with a small 0.08 spread on each axis.
               _level.m_8767_(
                  (SimpleParticleType)BrutalmobsModParticleTypes.SHADE.get(),
                  x,
                  y + entity.m_20206_() / 2.0F,
                  z,
                  2,
                  0.08,
                  0.08,
                  0.08,
                  0.0
               );
            }

            // An unnamed impaler vanishes once its owner is dead
            if (entity.m_5446_().getString().equals(Component.m_237115_("entity.brutalmobs.phototactic_impaler").getString())
               && (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null) != null
               && (
                  !(entity instanceof TamableAnimal _tamEnt1 ? _tamEnt1.m_269323_() : null).m_6084_()
                     && !entity.m_9236_().m_5776_()
               )) {
               // Runs only on the server, and only when the name still equals the default
               // translated name, an owner exists, and that owner is no longer alive; a renamed
               // impaler is kept.
               entity.m_146870_();
            }

            // Damage taken lowers max health and is remembered as lost health
            if (
               (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1.0F)
                  < (entity instanceof LivingEntity _livingEntity0 && _livingEntity0.m_21204_().m_22171_(Attributes.f_22276_)
                     ? _livingEntity0.m_21051_(Attributes.f_22276_).m_22115_()
                     : 0.0)
            ) {
               // Adds the gap between base max health and current health to the lost total,
               // truncated to int: with 0 already lost, base 20 and health 13.5, the stored value
               // becomes 6, not 6.5.
               if (entity instanceof PhototacticImpalerEntity _datEntSetI) {
                  _datEntSetI.m_20088_()
                     .m_135381_(
                        PhototacticImpalerEntity.DATA_losthealth,
                        (int)((entity instanceof PhototacticImpalerEntity _datEntI
                                 ? _datEntI.m_20088_().m_135370_(PhototacticImpalerEntity.DATA_losthealth)
                                 : 0)
                              + (entity instanceof LivingEntity _livingEntity8 && _livingEntity8.m_21204_().m_22171_(Attributes.f_22276_)
                                 ? _livingEntity8.m_21051_(Attributes.f_22276_).m_22115_()
                                 : 0.0)
                              - (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1.0F))
                     );
               }

               // Lowering the base max to the current health makes the loss last until
               // PhototacticImpalerGunPowderUseProcedure restores it one point at a time; it also
               // stops this block from firing again on the next call, since health then equals max
               // (base 20 and health 14 become max 14).
               if (entity instanceof LivingEntity _entity10 && _entity10.m_21204_().m_22171_(Attributes.f_22276_)) {
                  _entity10.m_21051_(Attributes.f_22276_)
                     .m_22100_(entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21223_() : -1.0);
               }
            }

            // Direct daylight destroys it and leaves a core behind
            if (!world.m_5776_()
               && world.m_45517_(LightLayer.SKY, BlockPos.m_274561_(x, y + 1.0, z)) == 15
               && world instanceof Level _lvl20
               && (_lvl20.m_46461_() && !entity.m_20071_())) {
               // Reached only on the server when sky light one block above x, y, z is the full 15,
               // it is day, and the mob is not in water, rain or a bubble column; the mob is
               // discarded rather than killed.
               if (!entity.m_9236_().m_5776_()) {
                  entity.m_146870_();
               }

               if (world instanceof Level _level) {
                  if (!_level.m_5776_()) {
                     // The server branch plays the death sound for nearby players from this
                     // position at pitch 0.75; the client branch plays it only locally.
                     _level.m_5594_(
                        null,
                        BlockPos.m_274561_(x, y, z),
                        (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.vex.death")),
                        SoundSource.HOSTILE,
                        1.0F,
                        0.75F
                     );
                  } else {
                     _level.m_7785_(
                        x,
                        y,
                        z,
                        (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.vex.death")),
                        SoundSource.HOSTILE,
                        1.0F,
                        0.75F,
                        false
                     );
                  }
               }

               if (world instanceof ServerLevel _level) {
                  // Drops one core at x, y, z with a pickup delay of 10 ticks; only a ServerLevel
                  // can add the item entity.
                  ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(BrutalmobsModItems.CORE_OF_HUSTLE.get()));
                  entityToSpawn.m_32010_(10);
                  _level.m_7967_(entityToSpawn);
               }
            }

            // DATA_stopai drops by one per call. While it is positive, the mob is held in place by
            // zeroing its velocity and base movement speed; once it reaches zero, the else branch
            // restores speed to 0.35.
            if ((entity instanceof PhototacticImpalerEntity _datEntI
                  ? _datEntI.m_20088_().m_135370_(PhototacticImpalerEntity.DATA_stopai)
                  : 0)
               > 0) {
               if (entity instanceof PhototacticImpalerEntity _datEntSetI) {
                  _datEntSetI.m_20088_()
                     .m_135381_(
                        PhototacticImpalerEntity.DATA_stopai,
                        (entity instanceof PhototacticImpalerEntity _datEntI1
                              ? _datEntI1.m_20088_().m_135370_(PhototacticImpalerEntity.DATA_stopai)
                              : 0)
                           - 1
                     );
               }
               // Velocity is cleared as well, because the speed attribute governs only the mob's
               // own movement, not momentum it already has.
               entity.m_20256_(new Vec3(0.0, 0.0, 0.0));
               if (entity instanceof LivingEntity _entity34 && _entity34.m_21204_().m_22171_(Attributes.f_22279_)) {
                  _entity34.m_21051_(Attributes.f_22279_).m_22100_(0.0);
               }
            } else {
               if (entity instanceof LivingEntity _entity35 && _entity35.m_21204_().m_22171_(Attributes.f_22279_)) {
                  // This is written on every unfrozen call, so any other change to base speed is
                  // set back to 0.35.
                  _entity35.m_21051_(Attributes.f_22279_).m_22100_(0.35);
               }

               // The explode branch runs only when AttackingProcedure returns true and
               // DistanceProcedure puts the current target within 2.0; when the entity is not a
               // Mob, null is passed as the target.
               if (AttackingProcedure.execute(entity)) {
                  if (DistanceProcedure.execute(x, y, z, entity instanceof Mob _mobTarget ? _mobTarget.m_5448_() : null) <= 2.0) {
                     // The config flag chooses between the block-breaking explosion and the one
                     // that leaves blocks intact; both use power 2.5 centred on x, y, z.
                     if (ConfigCommonConfiguration.PHOTOTACTIC_IMPALER_EXPLODE.get()) {
                        ExplodeByMobsProcedure.execute(world, x, y, z, entity, 2.5);
                     } else {
                        ExplodeNotDestroyBlocksProcedure.execute(world, x, y, z, entity, 2.5);
                     }

                     if (entity instanceof PhototacticImpalerEntity) {
                        ((PhototacticImpalerEntity)entity).setAnimation("Phototactic_Impaler.explode");
                     }

                     if (entity instanceof LivingEntity _entity49) {
                        // Each explosion costs one health point. At health 1.0 or less the result
                        // is at most 0, so the mob is discarded on the server; otherwise it
                        // freezes through DATA_stopai.
                        _entity49.m_21153_((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21223_() : -1.0F) - 1.0F);
                     }

                     if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21223_() : -1.0F) <= 0.0F) {
                        if (!entity.m_9236_().m_5776_()) {
                           entity.m_146870_();
                        }
                     } else if (entity instanceof PhototacticImpalerEntity _datEntSetI) {
                        // While this value is positive the explode branch is not reached, so a
                        // target that is still close cannot set off another blast for 20 calls.
                        _datEntSetI.m_20088_().m_135381_(PhototacticImpalerEntity.DATA_stopai, 20);
                     }
                  }
               } else {
                  // Every 10 ticks look for the nearest visible target with enough max health
                  if (world instanceof Level _lvl0 && _lvl0.m_46467_() % 10L == 0L) {
                     Vec3 _center171 = new Vec3(x, y, z);
                     // Collects every entity in a box reaching 12 blocks each way from x, y, z and
                     // sorts them by squared distance to that point, nearest first.
                     List<Entity> _entfound171 = world.m_6443_(
                           Entity.class, new AABB(_center171, _center171).m_82400_(12.0), e -> true
                        )
                        .stream()
                        .sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center171)))
                        .toList();

                     // A candidate replaces findtarget only if it is strictly closer to the mob
                     // than the current pick, so ties keep the earlier entry. It must also: be
                     // within squared distance 144 (12 blocks, which trims the box corners); not
                     // be the mob itself or another impaler; not be a player in creative or
                     // spectator mode; not be the owner of a tamable impaler; have a max health of
                     // at least 20 after modifiers; and be in the mob's line of sight.
                     for (Entity entityiterator : _entfound171) {
                        if (entity.m_20280_(entityiterator) <= 144.0
                           && entityiterator != entity
                           && !(entityiterator instanceof PhototacticImpalerEntity)
                           && (findtarget == null || entity.m_20280_(entityiterator) < entity.m_20280_(findtarget))
                           && !new Object() {
                              // On the server this reads the player's game mode directly. On the
                              // client it looks up the player's entry in the connection's player
                              // list and returns false when there is no entry. Any non-player
                              // gives false.
                              public boolean checkGamemode(Entity _ent) {
                                 if (_ent instanceof ServerPlayer _serverPlayer) {
                                    return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
                                 } else {
                                    return _ent.m_9236_().m_5776_() && _ent instanceof Player _player
                                       ? Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
                                          && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE
                                       : false;
                                 }
                              }
                           }
                           .checkGamemode(entityiterator)
                           && !new Object() {
                              // Same lookup as the creative check above, testing for spectator
                              // mode instead.
                              public boolean checkGamemode(Entity _ent) {
                                 if (_ent instanceof ServerPlayer _serverPlayer) {
                                    return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
                                 } else {
                                    return _ent.m_9236_().m_5776_() && _ent instanceof Player _player
                                       ? Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
                                          && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR
                                       : false;
                                 }
                              }
                           }
                           .checkGamemode(entityiterator)
                           && (
                              !(entity instanceof TamableAnimal _tamIsTamed)
                                 || !(entityiterator instanceof LivingEntity _livEnt1 && _tamIsTamed.m_21830_(_livEnt1))
                           )
                           && ((entityiterator instanceof LivingEntity _livingEntity79 && _livingEntity79.m_21204_().m_22171_(Attributes.f_22276_)
                                 ? _livingEntity79.m_21051_(Attributes.f_22276_).m_22135_()
                                 : 0.0)
                              >= 20.0
                              && entity instanceof LivingEntity _entity79
                              && _entity79.m_142582_(entityiterator))) {
                           findtarget = entityiterator;
                        }
                     }

                     // A target is set only when a qualifying entity was found; otherwise any
                     // existing target is left unchanged.
                     if (findtarget != null) {
                        if (world instanceof Level _level) {
                           if (!_level.m_5776_()) {
                              // Acquisition is announced by a shriek at volume 2.0 and pitch 1.5,
                              // followed by a charge sound at pitch 1.0, both in the block sound
                              // category.
                              _level.m_5594_(
                                 null,
                                 BlockPos.m_274561_(x, y, z),
                                 (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.sculk_shrieker.shriek")),
                                 SoundSource.BLOCKS,
                                 2.0F,
                                 1.5F
                              );
                           } else {
                              _level.m_7785_(
                                 x,
                                 y,
                                 z,
                                 (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.sculk_shrieker.shriek")),
                                 SoundSource.BLOCKS,
                                 2.0F,
                                 1.5F,
                                 false
                              );
                           }
                        }

                        if (world instanceof Level _level) {
                           if (!_level.m_5776_()) {
                              _level.m_5594_(
                                 null,
                                 BlockPos.m_274561_(x, y, z),
                                 (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.vex.charge")),
                                 SoundSource.BLOCKS,
                                 2.0F,
                                 1.0F
                              );
                           } else {
                              _level.m_7785_(
                                 x,
                                 y,
                                 z,
                                 (SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.vex.charge")),
                                 SoundSource.BLOCKS,
                                 2.0F,
                                 1.0F,
                                 false
                              );
                           }
                        }

                        // Non-living entities already fail the scan, because their max health
                        // reads as 0.0, below 20; so any pick that reaches this line is living.
                        if (entity instanceof Mob _entity100 && findtarget instanceof LivingEntity _ent) {
                           _entity100.m_6710_(_ent);
                        }
                     }
                  }

                  // Multiples of 40 are also multiples of 10, so on those calls the light search
                  // follows a target scan in the same call; it is skipped while the mob is
                  // attacking or frozen.
                  if (world instanceof Level _levelx && _levelx.m_46467_() % 40L == 0L) {
                     BrutalZombieVillagerFindLightProcedure.execute(world, x, y, z, entity);
                  }
               }
            }
         }
      }
   }
}
