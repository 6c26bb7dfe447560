/*
 * Runs the runner variant of the brutal creeper on each call, with DATA_ScreamCooldown already
 * counted down by the caller. At zero the creeper is removed and an explosion of power 3 goes off.
 * Above zero it beeps faster as the count drops and looks within 16 blocks for the entity whose
 * string UUID equals DATA_UUID. It clings to that entity, riding players or sitting on top of
 * other mobs. Data-merge commands then set NoAI and Invulnerable on the creeper, depending on
 * whether a match was found.
 */
package net.mcreator.brutalmobs.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.brutalmobs.configuration.ConfigCommonConfiguration;
import net.mcreator.brutalmobs.entity.BrutalCreeperEntity;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class BrutalCreeperRunnerBehavesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean CatchYou = false;
		// Sprinting stays on whenever there is horizontal motion; only an exact zero in both x and
		// z turns it off.
		if (entity.m_20184_().m_7096_() == 0 && entity.m_20184_().m_7094_() == 0) {
			entity.m_6858_(false);
		} else {
			entity.m_6858_(true);
		}
		// Anything that is not a BrutalCreeperEntity reads the cooldown as 0 and so takes this
		// path. The creeper is discarded on the server before the explosion. The config flag
		// chooses between the procedure that destroys blocks and the one that does not.
		if ((entity instanceof BrutalCreeperEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalCreeperEntity.DATA_ScreamCooldown) : 0) == 0) {
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			if (ConfigCommonConfiguration.BRUTAL_CREEPER_VARIANT_EXPLODE.get()) {
				ExplodeByMobsProcedure.execute(world, x, y, z, entity, 3);
			} else {
				ExplodeNotDestroyBlocksProcedure.execute(world, x, y, z, entity, 3);
			}
		} else if ((entity instanceof BrutalCreeperEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalCreeperEntity.DATA_ScreamCooldown) : 0) > 0) {
			if (!world.m_5776_()) {
				// The primed hiss plays only on the call where the cooldown is exactly 30, so it
				// sounds once per countdown.
				if ((entity instanceof BrutalCreeperEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalCreeperEntity.DATA_ScreamCooldown) : 0) == 30) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.creeper.primed")), SoundSource.HOSTILE, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.creeper.primed")), SoundSource.HOSTILE, 1, 1, false);
						}
					}
				}
				// Beep in persistent data counts calls until the next beep: a beep resets it to N
				// and each later call takes one off, so a beep comes every N+1 calls.
				if (entity.getPersistentData().m_128459_("Beep") > 0) {
					entity.getPersistentData().m_128347_("Beep", (entity.getPersistentData().m_128459_("Beep") - 1));
				} else {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brutalmobs:item.sticky_bomb.beep")), SoundSource.HOSTILE, 0.3f, 1.1f);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brutalmobs:item.sticky_bomb.beep")), SoundSource.HOSTILE, 0.3f, 1.1f, false);
						}
					}
					// Beeps speed up as the cooldown falls: at 250 the gap is 12, at 150 it is 8,
					// at 100 it is 5, and from 60 down it is 3.
					if ((entity instanceof BrutalCreeperEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalCreeperEntity.DATA_ScreamCooldown) : 0) > 200) {
						entity.getPersistentData().m_128347_("Beep", 12);
					} else if ((entity instanceof BrutalCreeperEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalCreeperEntity.DATA_ScreamCooldown) : 0) > 130) {
						entity.getPersistentData().m_128347_("Beep", 8);
					} else if ((entity instanceof BrutalCreeperEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalCreeperEntity.DATA_ScreamCooldown) : 0) > 60) {
						entity.getPersistentData().m_128347_("Beep", 5);
					} else {
						entity.getPersistentData().m_128347_("Beep", 3);
					}
				}
			}
			Vec3 _center = new Vec3(x, y, z);
			// Every entity in a 32-block cube centred on the creeper is checked, nearest first,
			// not just the first one.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(16.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (((entityiterator.m_20149_())
						.equals((entity instanceof BrutalCreeperEntity _datEntS ? _datEntS.m_20088_().m_135370_(BrutalCreeperEntity.DATA_UUID) : "")))) {
					CatchYou = true;
					{
						// Turns the creeper to the target's yaw with zero pitch. It also writes
						// the previous-rotation and head/body fields, so it snaps to that facing
						// instead of turning smoothly.
						Entity _ent = entity;
						_ent.m_146922_(entityiterator.m_146908_());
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
					// show the remaining countdown in seconds to the caught entity
					{
						Entity _ent = entityiterator;
						// Example: a cooldown of 137 gives 137/20 = 6.85, times 10 rounds to 69,
						// divided by 10 shows 6.9 in red. The command runs as the target at
						// permission level 4.
						if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
							_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.m_7755_().getString(),
									_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
									("title @s actionbar \"\u00a7c" + Math.round(Math.pow(10, 1) * ((entity instanceof BrutalCreeperEntity _datEntI ? _datEntI.m_20088_().m_135370_(BrutalCreeperEntity.DATA_ScreamCooldown) : 0) / 20f)) / Math.pow(10, 1) + "\""));
						}
					}
					if (entityiterator instanceof Player) {
						// If the target player is no longer alive, the hold ends by discarding the
						// creeper without an explosion.
						if (entityiterator.m_6084_() == false) {
							if (!entity.m_9236_().m_5776_())
								entity.m_146870_();
						}
						// If the creeper is already riding, only the catch2 animation is set.
						// Otherwise it is moved to the top of the player's height and starts
						// riding the player.
						if (entity.m_20159_()) {
							if (entity instanceof BrutalCreeperEntity)
								((BrutalCreeperEntity) entity).setAnimation("brutal.creeper.catch2");
						} else {
							{
								Entity _ent = entity;
								_ent.m_6021_(entityiterator.m_20185_(), (entityiterator.m_20186_() + entityiterator.m_20206_()), entityiterator.m_20189_());
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_(), (entityiterator.m_20186_() + entityiterator.m_20206_()), entityiterator.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
							}
							entity.m_20329_(entityiterator);
						}
					} else {
						{
							// Non-player targets are not ridden: the creeper is placed on top of
							// them on each call and any riding is stopped.
							Entity _ent = entity;
							_ent.m_6021_(entityiterator.m_20185_(), (entityiterator.m_20186_() + entityiterator.m_20206_()), entityiterator.m_20189_());
							if (_ent instanceof ServerPlayer _serverPlayer)
								_serverPlayer.f_8906_.m_9774_(entityiterator.m_20185_(), (entityiterator.m_20186_() + entityiterator.m_20206_()), entityiterator.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
						}
						entity.m_8127_();
						if (entity instanceof BrutalCreeperEntity)
							((BrutalCreeperEntity) entity).setAnimation("brutal.creeper.catch");
					}
					// When the target meets either check, DATA_UUID is cleared. An empty value
					// matches no UUID, so later calls find no target and the creeper is
					// dismounted.
					if (entityiterator.m_5842_() || entityiterator.m_6060_()) {
						if (entity instanceof BrutalCreeperEntity _datEntSetS)
							_datEntSetS.m_20088_().m_135381_(BrutalCreeperEntity.DATA_UUID, "");
						entity.m_8127_();
					}
				}
			}
			// This runs after the whole loop, so one match anywhere in range keeps NoAI and
			// Invulnerable on. With no match, both are switched off and the animation is reset to
			// empty.
			if (CatchYou) {
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.m_7755_().getString(),
								_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), ("data merge entity @s {NoAI:1b,Invulnerable:1b}"));
					}
				}
			} else {
				{
					Entity _ent = entity;
					if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
						_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(), _ent.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, _ent.m_7755_().getString(),
								_ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent), ("data merge entity @s {NoAI:0b,Invulnerable:0b}"));
					}
				}
				if (entity instanceof BrutalCreeperEntity)
					((BrutalCreeperEntity) entity).setAnimation("empty");
			}
		}
	}
}
