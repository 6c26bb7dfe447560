/*
 * Handles one pass of a parasite bite at a given level. It rolls for 1 point of
 * brutalmobs:parasite_bites damage and for a silverfish sound, and escalates the PARASITIZED
 * effect one tick later once the current instance's m_19557_ reaches 1. When m_6084_ is false it
 * spawns silverfish and clears the effect. The chances scale with level: level 4 gives 4*5/1000 =
 * 2% for damage and 5*5/1000 = 2.5% for the sound.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.BrutalmobsMod;
import net.mcreator.brutalmobs.init.BrutalmobsModEntities;
import net.mcreator.brutalmobs.init.BrutalmobsModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class WhenParasiteBitesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double level) {
		if (entity == null)
			return;
		if (Math.random() < level * 5 / 1000) {
			// The damage type is looked up in the registry by the key brutalmobs:parasite_bites.
			entity.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("brutalmobs:parasite_bites")))), (float) 1);
		}
		if (Math.random() < (level + 1) * 5 / 1000) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.silverfish.ambient")), SoundSource.PLAYERS, 0.5f, 1);
				} else {
					_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.silverfish.ambient")), SoundSource.PLAYERS, 0.5f, 1,
							false);
				}
			}
		}
		// When the effect is absent the value compared is 0, so only an existing instance at
		// exactly 1 escalates. The new instance has duration 600 - level*50 and amplifier level+1,
		// e.g. level 3 gives 450 ticks at amplifier 4.
		if (level < 9 && ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(BrutalmobsModMobEffects.PARASITIZED.get()) ? _livEnt.m_21124_(BrutalmobsModMobEffects.PARASITIZED.get()).m_19557_() : 0) == 1)) {
			BrutalmobsMod.queueServerWork(1, () -> {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(BrutalmobsModMobEffects.PARASITIZED.get(), (int) (600 - (level * 50)), (int) (level + 1), false, false));
			});
		}
		// At level 9 the replacement keeps amplifier 9 with duration -1, so escalation stops here.
		if (level == 9 && ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_(BrutalmobsModMobEffects.PARASITIZED.get()) ? _livEnt.m_21124_(BrutalmobsModMobEffects.PARASITIZED.get()).m_19557_() : 0) == 1)) {
			BrutalmobsMod.queueServerWork(1, () -> {
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(BrutalmobsModMobEffects.PARASITIZED.get(), -1, (int) 9, false, false));
			});
		}
		// Spawns (int) level silverfish through SummonSilverfishBrutalProcedure, e.g. level 2.7
		// gives 2, then one extra BRUTAL_SILVER_FISH.
		if (!(entity.m_6084_())) {
			for (int index0 = 0; index0 < (int) (level); index0++) {
				SummonSilverfishBrutalProcedure.execute(world, x, y, z, "silverfish");
			}
			if (world instanceof ServerLevel _serverLevel) {
				Entity _ent = ((EntityType<?>) BrutalmobsModEntities.BRUTAL_SILVER_FISH.get()).m_262496_(_serverLevel, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
				if (_ent != null) {
					// Yaw is a random value from m_188501_ scaled by 360.
					_ent.m_146922_(world.m_213780_().m_188501_() * 360F);
				}
			}
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(BrutalmobsModMobEffects.PARASITIZED.get());
		}
	}
}
