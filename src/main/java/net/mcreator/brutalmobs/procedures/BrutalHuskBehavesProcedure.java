/*
 * Drives one update of a brutal husk. It keeps a sequelae effect applied, hands control to the day
 * or night behaviour, and counts down an underwater timer that turns the husk into a brutal
 * zombie. The day branch is taken only while it is day and not raining, which is the same test
 * used by BrutalHuskChaseOrNotProcedure and BrutalHuskNightVerOrNotProcedure. The timer is kept in
 * the entity's synced DATA_turntozombieticks value.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.BrutalmobsMod;
import net.mcreator.brutalmobs.entity.BrutalHuskEntity;
import net.mcreator.brutalmobs.init.BrutalmobsModEntities;
import net.mcreator.brutalmobs.init.BrutalmobsModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class BrutalHuskBehavesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(BrutalmobsModMobEffects.SEQUELAE.get(), -1, 1, false, false));
		// The day or night behaviour runs only on the server and only while the entity is alive.
		if (!world.m_5776_() && entity.m_6084_()) {
			if ((world instanceof Level _lvl ? _lvl.m_46461_() : false) && !world.m_6106_().m_6534_()) {
				BrutalHuskDayVersionProcedure.execute(world, x, y, z, entity);
			} else {
				BrutalHuskNightVersionProcedure.execute(world, x, y, z, entity);
			}
		}
		// Each underwater call lowers the timer by one, and any call out of water restores it to
		// 600. For example, 600 consecutive underwater calls bring it from 600 to 0.
		if (entity.m_5842_()) {
			if (entity instanceof BrutalHuskEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(BrutalHuskEntity.DATA_turntozombieticks, ((entity instanceof BrutalHuskEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalHuskEntity.DATA_turntozombieticks) : 0) - 1));
		} else {
			if (entity instanceof BrutalHuskEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(BrutalHuskEntity.DATA_turntozombieticks, 600);
		}
		// Because the decrement happens before this check, the conversion fires on the same call
		// that reaches 0.
		if ((entity instanceof BrutalHuskEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalHuskEntity.DATA_turntozombieticks) : 0) <= 0) {
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.husk.converted_to_zombie")), SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.husk.converted_to_zombie")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// The zombie is spawned at the husk's block position before the husk is moved away.
			if (world instanceof ServerLevel _level)
				((EntityType<?>) BrutalmobsModEntities.BRUTAL_ZOMBIE.get()).m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
			{
				Entity _ent = entity;
				// The husk is moved to y = -100 at once and discarded only after the delay of 1
				// queued through BrutalmobsMod.queueServerWork, so it is out of the zombie's spot
				// while it waits. The removal re-checks that it runs on the server.
				_ent.m_6021_((x), (-100), (z));
				if (_ent instanceof ServerPlayer _serverPlayer) {
					_serverPlayer.f_8906_.m_9774_((x), (-100), (z), _ent.m_146908_(), _ent.m_146909_());
				}
			}
			BrutalmobsMod.queueServerWork(1, () -> {
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
			});
		}
	}
}
