/*
 * Runs only when the flag is used while sneaking: it turns the user's stored "LastStandLevel" into
 * a duration, plays a growl, and buffs the user plus its tamed animals within 16 blocks with tags
 * and five timed effects. Afterwards a player user gets an item cooldown and loses brutal souls
 * scaled by the duration, and one flag is consumed.
 */
package net.mcreator.brutalmobs.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.brutalmobs.init.BrutalmobsModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class FlagOfTheLastStandRightClickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double timeToEnd = 0;
		double level = 0;
		if (entity.m_6144_()) {
			// Duration in ticks: a stored level of 4 gives 480, while a missing tag gives 0, which
			// still consumes the flag but grants zero-length effects, no cooldown and costs no
			// souls.
			timeToEnd = entity.getPersistentData().m_128459_("LastStandLevel") * 120;
			if (!world.m_5776_()) {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.growl")), SoundSource.PLAYERS, 1.5f, 1.8f);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.ender_dragon.growl")), SoundSource.PLAYERS, 1.5f, 1.8f, false);
					}
				}
			}
			{
				Vec3 _center = new Vec3(x, y, z);
				// The box reaches 16 blocks each way from the centre; sorting by distance only
				// fixes the order in which targets are processed.
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(16.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
						.toList();
				for (Entity entityiterator : _entfound) {
					// only the user and the animals it has tamed are buffed
					if ((entity == entityiterator) || (entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt))) {
						// A squared distance of 256 trims the cube to a 16-block sphere around the
						// user.
						if (entity.m_20280_(entityiterator) <= 256) {
							if (world instanceof ServerLevel _level) {
								_level.m_8767_(ParticleTypes.f_123744_, (entityiterator.m_20185_()), (entityiterator.m_20186_() + (entityiterator.m_20206_() / 2)), (entityiterator.m_20189_()), 24, (0.2), (0.2),
										(0.2), 0.1);
							}
							entityiterator.getPersistentData().m_128379_("LastStandFlagTag", (true));
							// Writes back the same level the user had, so each buffed entity
							// carries the level and its weak-delay timer in its own data.
							entityiterator.getPersistentData().m_128347_("LastStandLevel", (timeToEnd / 120));
							entityiterator.getPersistentData().m_128347_("BTM_LastStandWeakDelay", (timeToEnd));
							// The first effect's amplifier grows with duration: 480 ticks gives 1,
							// and anything up to 240 ticks is clamped to 0.
							level = timeToEnd / 240 - 1;
							if (level < 0) {
								level = 0;
							}
							// Each effect is added server-side only and lasts timeToEnd ticks,
							// with amplifiers level, 1, 1, 0 and 2 in turn.
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, (int) timeToEnd, (int) level));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, (int) timeToEnd, (int) 1));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, (int) timeToEnd, (int) 1));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19606_, (int) timeToEnd, (int) 0));
							if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19612_, (int) timeToEnd, (int) 2));
						}
					}
				}
			}
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) (timeToEnd / 3 * 5));
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack((BrutalmobsModItems.BRUTAL_SOUL.get()));
				// Removes timeToEnd / 60 - 2 brutal souls, so 240 ticks removes 2, and 120 ticks or
				// less removes none.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) Math.max(0, timeToEnd / 60 - 2), _player.f_36095_.m_39730_());
			}
			// The stack shrinks by one even when the user is not a player.
			itemstack.m_41774_(1);
		}
	}
}
