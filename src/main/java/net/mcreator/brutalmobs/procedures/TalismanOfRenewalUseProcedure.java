/*
 * Spends one talisman to restore maximum health recorded under "LostMaxHealth" in the entity's
 * persistent data, on the server and only when that value is positive. It removes the SEQUELAE
 * effect and gives a 100-tick effect at amplifier 1. It plays the totem sound and spawns a
 * visual-only lightning bolt and 64 particles at (x, y, z). It then adds the lost amount back to
 * the max-health base, zeroes the record, gives players a 100-tick cooldown and shrinks the stack
 * by one.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.init.BrutalmobsModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class TalismanOfRenewalUseProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (entity.getPersistentData().m_128459_("LostMaxHealth") > 0 && !world.m_5776_()) {
			if (entity instanceof LivingEntity _entity) {
				_entity.m_21195_(BrutalmobsModMobEffects.SEQUELAE.get());
			}
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 100, 1));
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.PLAYERS, 1,
							1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.PLAYERS, 1, 1, false);
				}
			}
			if (world instanceof ServerLevel _level) {
				LightningBolt entityToSpawn = EntityType.f_20465_.m_20615_(_level);
				entityToSpawn.m_20219_(Vec3.m_82539_(BlockPos.m_274561_(x, y, z)));
				// Visual-only lightning shows the strike without its damage or fire.
				entityToSpawn.m_20874_(true);
				_level.m_7967_(entityToSpawn);
			}
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123767_, x, y, z, 64, 0, 0, 0, 1);
			if (entity instanceof LivingEntity _entity && _entity.m_21204_().m_22171_(Attributes.f_22276_)) {
				// The new base is the old base plus the stored loss, e.g. a base of 14 with 6 lost
				// becomes 20; an entity without this attribute is skipped.
				_entity.m_21051_(Attributes.f_22276_)
						.m_22100_((entity instanceof LivingEntity _living && _living.m_21204_().m_22171_(Attributes.f_22276_) ? _living.m_21051_(Attributes.f_22276_).m_22115_() : 0)
								+ entity.getPersistentData().m_128459_("LostMaxHealth"));
			}
			// Zeroing the record means another use does nothing until more health is lost, because
			// the guard needs a positive value.
			entity.getPersistentData().m_128347_("LostMaxHealth", 0);
			if (entity instanceof Player _player)
				_player.m_36335_().m_41524_(itemstack.m_41720_(), 100);
			{
				// One item is consumed per use, so a stack of 1 drops to 0 and is emptied.
				final int _setval = itemstack.m_41613_() - 1;
				itemstack.m_41764_(_setval);
			}
		}
	}
}
