/*
 * Levels up a Greedy Blade held by whoever caused a death. onEntityDeath forwards each
 * LivingDeathEvent with the dying entity's level and the source's m_7639_ entity. The private
 * execute checks that the source's m_21205_ stack holds the blade, counts the kill and recomputes
 * a kill threshold from the current Level. When the count reaches that threshold it plays a sound,
 * adds effects by level and raises Level by one. All blade state lives in the stack's tag as
 * doubles (Kills, Level, TotalKills) plus the Unbreakable flag.
 */
package net.mcreator.brutalmobs.procedures;

import javax.annotation.Nullable;

import net.mcreator.brutalmobs.init.BrutalmobsModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class DeathByGreedyBladeProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			// A null source entity makes the private execute return without touching anything.
			execute(event, event.getEntity().m_9236_(), event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, Entity sourceentity) {
		// The private execute never reads the event, so callers without one lose nothing.
		execute(null, world, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity sourceentity) {
		if (sourceentity == null)
			return;
		double playerx = 0;
		double playery = 0;
		double playerz = 0;
		double bladeLevel = 0;
		double theR = 0;
		double theM = 0;
		// Every access fetches the stack again through m_21205_; a source that is not a
		// LivingEntity falls back to ItemStack.f_41583_, and its item is compared with the blade
		// like any other.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == BrutalmobsModItems.GREEDY_BLADE.get()) {
			(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("Kills", ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("Kills") + 1));
			bladeLevel = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("Level");
			theM = 2;
			// Base and multiplier change in bands, giving thresholds of 15 and 30 for Levels 0 and
			// 1, 160 to 640 for Levels 2 to 4, and 704 to 2816 for Levels 5 to 7.
			if (bladeLevel < 2) {
				theR = 15;
			} else if (bladeLevel < 5) {
				theR = 40;
			} else if (bladeLevel < 8) {
				theR = 22;
			} else {
				// From Level 8 the multiplier drops to 1.5, e.g. 120 * 1.5^8 is about 3075.5,
				// floored to 3075 by the check below.
				theR = 120;
				theM = 1.5;
			}
			(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("TotalKills", (theR * Math.pow(theM, bladeLevel)));
			// The threshold is tested once per kill, so Level rises by at most one per kill even
			// if Kills is far past several thresholds.
			if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("Kills") >= Math.floor((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128459_("TotalKills"))) {
				playerx = sourceentity.m_20185_();
				playery = sourceentity.m_20186_();
				playerz = sourceentity.m_20189_();
				// Levels 3 and up get the wither spawn sound at pitch 2, lower levels the level-up
				// sound at pitch 1.5; m_5776_ picks m_5594_ or m_7785_ to play it.
				if (bladeLevel >= 3) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(playerx, playery, playerz), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.spawn")), SoundSource.PLAYERS, 1, 2);
						} else {
							_level.m_7785_(playerx, playery, playerz, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.wither.spawn")), SoundSource.PLAYERS, 1, 2, false);
						}
					}
				} else {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(playerx, playery, playerz), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS, 1, 1.5f);
						} else {
							_level.m_7785_(playerx, playery, playerz, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.levelup")), SoundSource.PLAYERS, 1, 1.5f, false);
						}
					}
				}
				// These blocks stack: Level 5 sends one particle burst, 6 adds a second, and 7 and
				// up add a lightning bolt and the Unbreakable flag.
				if (bladeLevel >= 5) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_235898_, playerx, playery, playerz, 32, 0, 0, 0, 0.1);
				}
				if (bladeLevel >= 6) {
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123767_, playerx, playery, playerz, 64, 0, 0, 0, 1);
				}
				if (bladeLevel >= 7) {
					if (world instanceof ServerLevel _level) {
						LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
						entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(playerx, playery, playerz)));
						entityToSpawn.m_20874_(true);
						_level.m_7967_(entityToSpawn);
					}
					(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128379_("Unbreakable", true);
				}
				(sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41784_().m_128347_("Level", (bladeLevel + 1));
			}
		}
	}
}
