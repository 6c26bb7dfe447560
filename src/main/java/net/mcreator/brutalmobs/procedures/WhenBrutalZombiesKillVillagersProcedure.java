/*
 * Listens to LivingHurtEvent and turns a Villager into a new ZombieVillager when one of the four
 * brutal zombie types deals a DamageTypes.f_268566_ hit that meets or exceeds the villager's
 * m_21223_ value on a ServerLevel. Difficulty gates the conversion: EASY never converts, NORMAL
 * converts on a random roll, and any other difficulty always converts. On conversion the hit is
 * cancelled, villager data is copied onto the new entity, the new entity is added with a sound,
 * and the villager is removed.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.entity.BrutalDrownedEntity;
import net.mcreator.brutalmobs.entity.BrutalHuskEntity;
import net.mcreator.brutalmobs.entity.BrutalZombieVillagerEntity;
import net.mcreator.brutalmobs.entity.BrutalZombifiedPiglinEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.NbtOps;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class WhenBrutalZombiesKillVillagersProcedure {
	@SubscribeEvent
	public static void onEntityHurt(LivingHurtEvent event) {
		if (event == null)
			return;
		Entity entity = event.getEntity();
		DamageSource damagesource = event.getSource();
		if (entity == null || damagesource == null)
			return;
		// The attacker is the m_7639_ entity of the source; damage without one is ignored.
		Entity attacker = damagesource.m_7639_();
		if (attacker == null)
			return;
		if (entity instanceof Villager villagerEntity) {
			if (damagesource.m_276093_(DamageTypes.f_268566_)) {
				if (attacker instanceof BrutalDrownedEntity || attacker instanceof BrutalHuskEntity || attacker instanceof BrutalZombieVillagerEntity || attacker instanceof BrutalZombifiedPiglinEntity) {
					if (villagerEntity.m_9236_() instanceof ServerLevel _level) {
						float amount = event.getAmount();
						// Only a hit at least equal to m_21223_ passes: 6 against 5 converts, 4
						// against 5 returns and the hit proceeds normally.
						if (!(amount < villagerEntity.m_21223_())) {
							Difficulty difficulty = _level.m_46791_();
							if (difficulty == Difficulty.EASY)
								return;
							// on normal difficulty only about half of the fatal hits convert the villager
							if (difficulty == Difficulty.NORMAL && _level.f_46441_.m_188499_())
								return;
							// Cancelling happens before the new entity exists, so if m_20615_
							// returns null the villager is spared this hit and stays a villager.
							event.setCanceled(true);
							ZombieVillager zombieVillagerEntity = EntityType.f_20530_.m_20615_(_level);
							if (zombieVillagerEntity == null)
								return;
							zombieVillagerEntity.m_7678_(villagerEntity.m_20185_(), villagerEntity.m_20186_(), villagerEntity.m_20189_(), villagerEntity.m_146908_(), villagerEntity.m_146909_());
							zombieVillagerEntity.m_34375_(villagerEntity.m_7141_());
							// The villager's m_35517_ value is encoded with NbtOps before it is
							// handed to the zombie villager.
							zombieVillagerEntity.m_34391_(villagerEntity.m_35517_().m_262795_(NbtOps.f_128958_));
							zombieVillagerEntity.m_34411_(villagerEntity.m_6616_().m_45388_());
							// Each equipment slot is checked; empty stacks are skipped and the
							// others are copied with m_41777_.
							for (EquipmentSlot equipmentSlot : EquipmentSlot.values()) {
								ItemStack itemStack = villagerEntity.m_6844_(equipmentSlot);
								if (!itemStack.m_41619_()) {
									zombieVillagerEntity.m_8061_(equipmentSlot, itemStack.m_41777_());
								}
							}

							zombieVillagerEntity.m_6863_(villagerEntity.m_6162_());
							zombieVillagerEntity.m_6593_(villagerEntity.m_7770_());
							zombieVillagerEntity.m_20340_(villagerEntity.m_20151_());
							zombieVillagerEntity.m_20331_(villagerEntity.m_20147_());
							zombieVillagerEntity.m_21530_();

							// m_6518_ is called with MobSpawnType.CONVERSION and the difficulty at
							// the villager's block, before m_7967_ adds the entity to the level.
							zombieVillagerEntity.m_6518_(_level, _level.m_6436_(BlockPos.m_274446_(villagerEntity.m_20182_())), MobSpawnType.CONVERSION, null, null);
							_level.m_7967_(zombieVillagerEntity);
							_level.m_5594_(null, zombieVillagerEntity.m_20183_(), SoundEvents.f_12609_, SoundSource.HOSTILE, (float) 1, (float) 1);
							// The villager goes only after its replacement is in the level.
							villagerEntity.m_146870_();
						}
					}
				}
			}
		}
	}
}
