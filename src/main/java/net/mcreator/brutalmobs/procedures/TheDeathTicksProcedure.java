/*
 * Runs one tick of TheDeathEntity's server-side behaviour, driven by its synced data values
 * (BornSteps, Attacking, the skill cooldowns, animationplay) and by persistent-data doubles such
 * as TheDeathCount, HeadYaw and the TheDeathMarked coordinates. BornSteps below 3 runs an
 * expanding damage ring. Otherwise, while m_6084_ is true, the mob gains a little each tick, calls
 * TheDeathBehavesProcedure every fourth tick and draws skill visuals. When m_6084_ is false,
 * TheDeathCount counts up to 80 and then drives a widening burst. TheDeathCount is shared by every
 * phase, and each phase eases it toward its own target from whatever value the previous phase
 * left. A final section sets facing and animation whenever BornSteps is 3 or more.
 */
package net.mcreator.brutalmobs.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.brutalmobs.entity.TheDeathEntity;
import net.mcreator.brutalmobs.init.BrutalmobsModParticleTypes;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class TheDeathTicksProcedure {
    /**
     * x, y and z are the center for every effect and distance test. A null entity does nothing,
     * and a non-TheDeathEntity reads 0, false or "" from each synced value.
     */
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null)
            return;
        // plus holds the step just added to TheDeathCount and later sets the width of the damage
        // band. fakecount stays 0 except in the branch where TheDeathCount is 80 or more.
        double plus = 0;
        double distance = 0;
        double xRadius = 0;
        double fakecount = 0;
        double savedx = 0;
        double savedy = 0;
        double savedz = 0;
        String anime = "";
        // Spawns BornSteps - 3 particles, so BornSteps 4 gives one particle and BornSteps 7 gives
        // four.
        if (((entity instanceof TheDeathEntity _datEntI ? _datEntI.m_20088_().m_135370_(TheDeathEntity.DATA_BornSteps) : 0) >= 4)) {
            for (int index0 = 0; index0 < ((entity instanceof TheDeathEntity _datEntI ? _datEntI.m_20088_().m_135370_(TheDeathEntity.DATA_BornSteps) : 0) - 3); index0++) {
                // Each particle starts within a cube of half-width 3 around a point at 0.7 of the
                // entity's m_20206_ height.
                savedx = x + Mth.m_216263_(RandomSource.m_216327_(), -3, 3);
                savedy = y + entity.m_20206_() * 0.7 + Mth.m_216263_(RandomSource.m_216327_(), -3, 3);
                savedz = z + Mth.m_216263_(RandomSource.m_216327_(), -3, 3);
                // The last three arguments are one tenth of the vector from the particle back to
                // the center point, so the particles converge on it.
                world.m_7106_(ParticleTypes.f_123810_, savedx, savedy, savedz, (x - savedx) * 0.1, (y + entity.m_20206_() * 0.7 - savedy) * 0.1, (z - savedz) * 0.1);
            }
        }
        // The animationplay value acts as a one-shot request: it is applied once, then cleared so
        // the next tick does not restart it.
        anime = entity instanceof TheDeathEntity _datEntS ? _datEntS.m_20088_().m_135370_(TheDeathEntity.DATA_animationplay) : "";
        if (!anime.equals("")) {
            if (entity instanceof TheDeathEntity) {
                ((TheDeathEntity) entity).setAnimation(anime);
            }
            if (entity instanceof TheDeathEntity _datEntSetS) {
                _datEntSetS.m_20088_().m_135381_(TheDeathEntity.DATA_animationplay, "");
            }
        }
        // Everything below runs only when world.m_5776_() is false.
        if (!world.m_5776_()) {
            // While BornSteps is below 3, the entity gets a fixed m_20256_ vector of -0.5 on y.
            if (((entity instanceof TheDeathEntity _datEntI ? _datEntI.m_20088_().m_135370_(TheDeathEntity.DATA_BornSteps) : 0) < 3)) {
                entity.m_20256_(new Vec3(0, -0.5, 0));
                if (((entity instanceof TheDeathEntity _datEntI ? _datEntI.m_20088_().m_135370_(TheDeathEntity.DATA_BornSteps) : 0) < 2) && (world instanceof Level level && level.m_46467_() % 2L == 0)) {
                    // TheDeathCount eases toward 20 by 15% of the remaining gap on every second
                    // m_46467_ tick. From 0 the step is 3, giving 3; then 2.55, giving 5.55.
                    plus = (20 - entity.getPersistentData().m_128459_("TheDeathCount")) * 0.15;
                    entity.getPersistentData().m_128347_("TheDeathCount", entity.getPersistentData().m_128459_("TheDeathCount") + plus);
                    // Angle step is 360 / (10 / count + 2). With count 3 this gives 360 / 5.33 =
                    // 67.5, and the step grows as the ring widens. Count is already raised above 0
                    // here, so the division by count is not by zero.
                    TheDeathLghtRingProcedure.execute(world, x, y + entity.m_20206_() / 3, z, entity.getPersistentData().m_128459_("TheDeathCount"), 360 / (10 / entity.getPersistentData().m_128459_("TheDeathCount") + 2), 2, 0.25);
                    {
                        Vec3 _center = new Vec3(x, y, z);
                        // Collects entities in a box reaching 20 blocks from the center, nearest
                        // first. Only living entities other than this one are tested.
                        List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
                                .toList();
                        for (Entity entityiterator : _entfound) {
                            if ((entityiterator instanceof LivingEntity && entityiterator != entity)) {
                                // Uses squared 3D distance, so the bounds below are squared radii.
                                distance = Math.pow(entityiterator.m_20185_() - x, 2) + Math.pow(entityiterator.m_20186_() - y, 2) + Math.pow(entityiterator.m_20189_() - z, 2);
                                if (fakecount - plus == 0) {
                                    plus -= 1;
                                }
                                // Damages by 30 the entities inside a shell from count - plus - 1
                                // out to count. With count 5.55 and plus 2.55 the band is radius 2
                                // to 5.55, so it covers the ground the ring swept this tick.
                                if ((distance >= (entity.getPersistentData().m_128459_("TheDeathCount") - (plus + 1)) * (entity.getPersistentData().m_128459_("TheDeathCount") - (plus + 1)) && distance <= entity.getPersistentData().m_128459_("TheDeathCount") * entity.getPersistentData().m_128459_("TheDeathCount"))) {
                                    if (world instanceof ServerLevel _level)
                                        _level.m_8767_((SimpleParticleType) (BrutalmobsModParticleTypes.SHADE.get()), entityiterator.m_20185_(), entityiterator.m_20186_() + entityiterator.m_20206_() / 2, entityiterator.m_20189_(), 8, 0.2, 0.2, 0.2,
                                                0.1);
                                    entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268493_), entity), 30);
                                }
                            }
                        }
                    }
                }
            } else if (entity.m_6084_()) {
                // Adds 0.05 to the m_21223_ value on each tick this branch runs. The -1 fallback
                // cannot apply because the outer check already requires a LivingEntity.
                if (entity instanceof LivingEntity _entity)
                    _entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) + 0.05));
                // Shade particle at 2.65 above the center while Skill3CoolDown is below 82.
                if (((entity instanceof TheDeathEntity _datEntI ? _datEntI.m_20088_().m_135370_(TheDeathEntity.DATA_Skill3CoolDown) : 0) < 82) && world instanceof ServerLevel _level)
                    _level.m_8767_((SimpleParticleType) (BrutalmobsModParticleTypes.SHADE.get()), x, y + (2.65), z, 2, 0, 0, 0, 0);
                // Max health is capped at 800. The burst damage further below is derived from max
                // health and relies on this cap.
                if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) > 800)
                    if (entity instanceof LivingEntity _livingEntity44 && _livingEntity44.m_21204_().m_22171_(Attributes.f_22276_))
                        _livingEntity44.m_21051_(Attributes.f_22276_).m_22100_(800);
                // TheDeathBehavesProcedure runs only on ticks where m_46467_ is a multiple of 4.
                if ((world instanceof Level level && level.m_46467_() % 4L == 0))
                    TheDeathBehavesProcedure.execute(world, x, y, z, entity);
                if ((entity instanceof TheDeathEntity _datEntL45 ? _datEntL45.m_20088_().m_135370_(TheDeathEntity.DATA_Attacking) : false)) {
                    // Skill2CoolDown values 157 to 164 do nothing, 165 to 169 run the ring burst,
                    // 170 to 172 set BornSteps 3, and above 172 set BornSteps 6.
                    if (((entity instanceof TheDeathEntity _datEntI ? _datEntI.m_20088_().m_135370_(TheDeathEntity.DATA_Skill2CoolDown) : 0) >= 157)) {
                        if (((entity instanceof TheDeathEntity _datEntI ? _datEntI.m_20088_().m_135370_(TheDeathEntity.DATA_Skill2CoolDown) : 0) > 164)) {
                            if (((entity instanceof TheDeathEntity _datEntI ? _datEntI.m_20088_().m_135370_(TheDeathEntity.DATA_Skill2CoolDown) : 0) <= 169)) {
                                // TheDeathCount eases toward 16 by 20% of the gap. From 0 the step
                                // is 3.2; from 3.2 it is 2.56, reaching 5.76.
                                plus = (16 - entity.getPersistentData().m_128459_("TheDeathCount")) * 0.2;
                                entity.getPersistentData().m_128347_("TheDeathCount", entity.getPersistentData().m_128459_("TheDeathCount") + plus);
                                xRadius = entity.getPersistentData().m_128459_("TheDeathCount");
                                //Render
                                TheDeathLightBallProcedure.execute(world, x, y + entity.m_20206_() / 2, z, entity.getPersistentData().m_128459_("TheDeathCount") * 0.5, entity.getPersistentData().m_128459_("TheDeathCount") * 0.4, 20, 20, 1, 0.5);
                                // With xRadius 3.2 the angle step is 360 / (5 + 4) = 40 degrees.
                                TheDeathLghtRingProcedure.execute(world, x, y + entity.m_20206_() / 3, z, xRadius, 360 / (16 / xRadius + 4), 2, 0.3);
                                {
                                    Vec3 _center = new Vec3(x, y, z);
                                    List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(16), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
                                    for (Entity entityiterator : _entfound) {
                                        if ((entityiterator instanceof LivingEntity && entityiterator != entity)) {
                                            // Only horizontal squared distance is used here, so
                                            // height does not matter within the 16-block box. Hits
                                            // in the band take 20.
                                            distance = (entityiterator.m_20185_() - x) * (entityiterator.m_20185_() - x) + (entityiterator.m_20189_() - z) * (entityiterator.m_20189_() - z);
                                            if (fakecount - plus == 0) {
                                                plus -= 1;
                                            }
                                            if ((distance >= (xRadius - (plus + 1)) * (xRadius - (plus + 1)) && distance <= xRadius * xRadius)) {
                                                if (world instanceof ServerLevel _level)
                                                    _level.m_8767_((SimpleParticleType) (BrutalmobsModParticleTypes.SHADE.get()), entityiterator.m_20185_(), entityiterator.m_20186_() + entityiterator.m_20206_() / 2, entityiterator.m_20189_(), 8, 0.2, 0.2,
                                                            0.2, 0.1);
                                                entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268493_), entity), 20);
                                            }
                                        }
                                    }
                                }
                            } else if (((entity instanceof TheDeathEntity _datEntI ? _datEntI.m_20088_().m_135370_(TheDeathEntity.DATA_Skill2CoolDown) : 0) > 172)) {
                                // BornSteps 6 makes the check at the top spawn three converging
                                // particles per tick.
                                if (entity instanceof TheDeathEntity _datEntSetI)
                                    _datEntSetI.m_20088_().m_135381_(TheDeathEntity.DATA_BornSteps, 6);
                            } else if (entity instanceof TheDeathEntity _datEntSetI)
                                _datEntSetI.m_20088_().m_135381_(TheDeathEntity.DATA_BornSteps, 3);
                        }
                    } else if (((entity instanceof TheDeathEntity _datEntI ? _datEntI.m_20088_().m_135370_(TheDeathEntity.DATA_Skill3CoolDown) : 0) >= 82)) {
                        //Render
                        xRadius = 1.5;
                        // Draws five concentric rings of radius 1.5, 1.2, 0.9, 0.6 and 0.3 on
                        // every second tick. The outer ring's angle step is 360 / (10.67 + 4),
                        // about 24.5 degrees.
                        if ((world instanceof Level level && level.m_46467_() % 2L == 0)) {
                            for (int index1 = 0; index1 < (5); index1++) {
                                TheDeathLghtRingProcedure.execute(world, x, y + 0.2, z, xRadius, 360 / (16 / xRadius + 4), 1, 0);
                                xRadius -= 0.3;
                            }
                        }
                    } else if ((((entity instanceof TheDeathEntity _datEntI ? _datEntI.m_20088_().m_135370_(TheDeathEntity.DATA_Skill4CollDown) : 0) >= 7) && ((entity instanceof TheDeathEntity _datEntI ? _datEntI.m_20088_().m_135370_(TheDeathEntity.DATA_Skill4CollDown) : 0) > 12))) {
                        // TheDeathCount eases toward 2 by 30% of the gap, so from 0 it becomes
                        // 0.6.
                        plus = (2 - entity.getPersistentData().m_128459_("TheDeathCount")) * 0.3;
                        entity.getPersistentData().m_128347_("TheDeathCount", entity.getPersistentData().m_128459_("TheDeathCount") + plus);
                        xRadius = entity.getPersistentData().m_128459_("TheDeathCount");
                        // Five rings centered on the TheDeathMarked coordinates, each 0.7 times
                        // the previous one. From 0.6 this gives 0.6, 0.42, 0.294, and so on.
                        for (int index2 = 0; index2 < (5); index2++) {
                            TheDeathLghtRingProcedure.execute(world, entity.getPersistentData().m_128459_("TheDeathMarkedX"), entity.getPersistentData().m_128459_("TheDeathMarkedY") + 0.2, entity.getPersistentData().m_128459_("TheDeathMarkedZ"), xRadius, 30, 1, 0);
                            xRadius *= 0.7;
                        }
                    }
                }
            } else if ((entity.getPersistentData().m_128459_("TheDeathCount") >= 80)) {
                // The sounds and lightning fire only when the count is exactly 80. The count
                // reaches this branch only by the +1 steps of the last branch below, so the
                // equality holds on just one tick.
                if ((entity.getPersistentData().m_128459_("TheDeathCount") == 80)) {
                    if (world instanceof Level _level) {
                        if (!_level.m_5776_()) {
                            _level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.death")), SoundSource.HOSTILE, 2, 0.6f);
                        } else {
                            _level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.death")), SoundSource.HOSTILE, 2, 0.6f, false);
                        }
                    }
                    if (world instanceof Level _level) {
                        if (!_level.m_5776_()) {
                            _level.m_5594_(null, BlockPos.m_274561_(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.HOSTILE, 2, 1.8f);
                        } else {
                            _level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.warden.sonic_boom")), SoundSource.HOSTILE, 2, 1.8f, false);
                        }
                    }
                    if (world instanceof ServerLevel _level) {
                        LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
                        entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(x, y, z)));
                        entityToSpawn.m_20874_(true);
                        _level.m_7967_(entityToSpawn);
                    }
                }
                // fakecount equals 0.75 * count - 55, so it is 5 at count 80. Each step adds a
                // quarter of 18 - fakecount: the first step is 3.25, bringing count to 83.25 and
                // fakecount to about 7.44. fakecount therefore approaches 18 as count approaches
                // about 97.3.
                fakecount = entity.getPersistentData().m_128459_("TheDeathCount") - 80 + (100 - entity.getPersistentData().m_128459_("TheDeathCount")) * 0.25;
                plus = (18 - fakecount) * 0.25;
                entity.getPersistentData().m_128347_("TheDeathCount", entity.getPersistentData().m_128459_("TheDeathCount") + plus);
                //Render
                TheDeathLightBallProcedure.execute(world, x, y + entity.m_20206_() / 2, z, fakecount * 0.6, fakecount * 0.4, 19, 17, 1, 0.5);
                // At fakecount 5 the angle step is 360 / (2 + 2) = 90 degrees.
                TheDeathLghtRingProcedure.execute(world, x, y + entity.m_20206_() / 3, z, fakecount, 360 / (10 / fakecount + 2), 2, 0.25);
                if (world instanceof ServerLevel _level)
                    _level.m_8767_(ParticleTypes.f_235898_, x, y + entity.m_20206_() / 3, z, 16, 0, 0, 0, 0.2);
                //Damage
                {
                    Vec3 _center = new Vec3(x, y, z);
                    List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(20), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
                    for (Entity entityiterator : _entfound) {
                        if ((entityiterator instanceof LivingEntity && entityiterator != entity)) {
                            // Horizontal squared distance. The band runs from fakecount - plus - 1
                            // out to fakecount, following the growing ring.
                            distance = (entityiterator.m_20185_() - x) * (entityiterator.m_20185_() - x) + (entityiterator.m_20189_() - z) * (entityiterator.m_20189_() - z);
                            if (fakecount - plus == 0) {
                                plus -= 1;
                            }
                            if ((distance >= (fakecount - (plus + 1)) * (fakecount - (plus + 1)) && distance <= fakecount * fakecount)) {
                                // Damage is half of the attribute value above 200. A value of 800
                                // gives 300, and a value below 200 gives a negative amount.
                                entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(DamageTypes.f_268493_), entity),
                                        (float) ((((entity instanceof LivingEntity _livingEntity103 && _livingEntity103.m_21204_().m_22171_(Attributes.f_22276_)) ? _livingEntity103.m_21051_(Attributes.f_22276_).m_22115_() : 0) - 200) * 0.5));
                            }
                        }
                    }
                }
            } else {
                // Below 80, TheDeathCount rises by exactly 1 per tick, so the branch above is
                // entered after a fixed number of ticks.
                entity.getPersistentData().m_128347_("TheDeathCount", entity.getPersistentData().m_128459_("TheDeathCount") + 1);
                // From count 30 on, one particle is spawned on every second tick.
                if (((entity.getPersistentData().m_128459_("TheDeathCount") >= 30) && (world instanceof Level level && level.m_46467_() % 2L == 0) && world instanceof ServerLevel _level))
                    _level.m_8767_(ParticleTypes.f_123747_, x, y + entity.m_20206_() * 0.7, z, 1, 0, 0, 0, 0);
                // BornSteps 7 makes the top of the method emit four converging particles per tick
                // until count passes 60. After that, BornSteps 3 stops them.
                if ((entity.getPersistentData().m_128459_("TheDeathCount") <= 60)) {
                    if (entity instanceof TheDeathEntity _datEntSetI)
                        _datEntSetI.m_20088_().m_135381_(TheDeathEntity.DATA_BornSteps, 7);
                } else if (entity instanceof TheDeathEntity _datEntSetI)
                    _datEntSetI.m_20088_().m_135381_(TheDeathEntity.DATA_BornSteps, 3);
            }
            // This part runs after the phase logic, so it sees any BornSteps value set on this
            // tick.
            if (((entity instanceof TheDeathEntity _datEntI ? _datEntI.m_20088_().m_135370_(TheDeathEntity.DATA_BornSteps) : 0) >= 3)) {
                if (entity instanceof TheDeathEntity _datEntL116 ? _datEntL116.m_20088_().m_135370_(TheDeathEntity.DATA_Attacking) : false) {
                    // While attacking, the m_20256_ vector is zeroed every tick, holding the
                    // entity in place.
                    entity.m_20256_(new Vec3(0, 0, 0));
                    // Turning is allowed only when Skill1Colldown is at least 3 and Skill1Delay
                    // has reached 3, or 6 when Skill1Step is exactly 3.
                    if (((entity instanceof TheDeathEntity _datEntI ? _datEntI.m_20088_().m_135370_(TheDeathEntity.DATA_Skill1Colldown) : 0) >= 3)
                            && ((entity.getPersistentData().m_128459_("Skill1Step") < 3 && entity.getPersistentData().m_128459_("Skill1Delay") >= 3) || (entity.getPersistentData().m_128459_("Skill1Step") == 3 && entity.getPersistentData().m_128459_("Skill1Delay") >= 6))) {
                        // The look point uses the m_5448_ entity's x and z with this entity's own
                        // y, so facing changes only horizontally.
                        if (AttackingProcedure.execute(entity))
                            entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), y, (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
                        // Saves the current m_146908_ value so the frozen branch below can restore
                        // it between turning windows.
                        entity.getPersistentData().m_128347_("HeadYaw", entity.m_146908_());
                    } else {
                        {
                            // Writes the saved HeadYaw back and copies that one value into every
                            // rotation setter and field shown, with m_146926_ set to 0. This keeps
                            // the body from drifting between windows.
                            Entity _ent = entity;
                            _ent.m_146922_((float) entity.getPersistentData().m_128459_("HeadYaw"));
                            _ent.m_146926_(0);
                            _ent.m_5618_(_ent.m_146908_());
                            _ent.m_5616_(_ent.m_146908_());
                            _ent.f_19859_ = _ent.m_146908_();
                            _ent.f_19860_ = _ent.m_146909_();
                            if (_ent instanceof LivingEntity _entity) {
                                _entity.f_20884_ = _entity.m_146908_();
                                _entity.f_20886_ = _entity.m_146908_();
                            }
                        }
                    }
                } else {
                    // Horizontal m_20184_ components below 0.02 in magnitude count as standing
                    // still, giving "empty"; any larger value plays "thedeath.fly".
                    if (((Math.abs(entity.m_20184_().m_7096_()) < 0.02) && (Math.abs(entity.m_20184_().m_7094_()) < 0.02))) {
                        if (entity instanceof TheDeathEntity) {
                            ((TheDeathEntity) entity).setAnimation("empty");
                        }
                    } else {
                        if (entity instanceof TheDeathEntity) {
                            ((TheDeathEntity) entity).setAnimation("thedeath.fly");
                        }
                    }
                    // Recording the facing while not attacking means an attack begins from the
                    // last free-moving direction.
                    entity.getPersistentData().m_128347_("HeadYaw", entity.m_146908_());
                }
            }
        }
    }
}
