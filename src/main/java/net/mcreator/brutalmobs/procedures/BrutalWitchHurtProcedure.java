/*
 * Scales the damage a BrutalWitchEntity takes from each LivingHurtEvent. Fire-tagged damage is
 * multiplied by five. A separated head with a live bound partner takes a quarter. Hits on a
 * separated witch also either turn the bound partner on the attacker or count down HitReleaseLeft,
 * and sounds and a shield particle mark the result. The public execute passes a null event, so it
 * runs only the side effects; only the subscriber path changes the amount or plays the hurt sound.
 */
package net.mcreator.brutalmobs.procedures;

import javax.annotation.Nullable;

import net.mcreator.brutalmobs.entity.BrutalWitchEntity;
import net.mcreator.brutalmobs.init.BrutalmobsModParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class BrutalWitchHurtProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingHurtEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getSource(), event.getEntity(), event.getSource().m_7639_());
		}
	}

	public static void execute(LevelAccessor world, DamageSource damagesource, Entity entity, Entity sourceentity) {
		execute(null, world, damagesource, entity, sourceentity);
	}

	/**
	 * Tag membership alone picks the five-fold branch, so fire damage is scaled whether or not
	 * there is an attacker.
	 */
	private static final TagKey<DamageType> FIRE_DAMAGE_TAG = TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("minecraft:is_fire"));

	private static void execute(@Nullable Event event, LevelAccessor world, DamageSource damagesource, Entity entity, Entity sourceentity) {
		if (damagesource == null || entity == null)
			return;
		if (entity instanceof BrutalWitchEntity witch) {
			// fire damage is multiplied; a separated head takes reduced damage while its body is alive
			double damageMultiplier = 1.0D;
			Entity bound = null;
			if (damagesource.m_269533_(FIRE_DAMAGE_TAG)) {
				damageMultiplier = 5;
				if (!entity.m_9236_().m_5776_())
					entity.m_9236_().m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), SoundEvents.f_11705_, SoundSource.HOSTILE, 1.0F,
							0.2F + entity.m_9236_().m_213780_().m_188501_() * 0.2F);
			} else if (witch.m_20088_().m_135370_(BrutalWitchEntity.DATA_Separate) && sourceentity != null) {
				// DATA_bound holds the partner's UUID string written by the spawn procedure; a
				// failed lookup leaves bound null and the guards below skip it.
				bound = StringToUUIDSearchEntityProcedure.execute(world, witch.m_20088_().m_135370_(BrutalWitchEntity.DATA_bound));
				// A hit body keeps multiplier 1 and instead sends its bound entity after the
				// attacker and sets that entity's DATA_SkillAttack.
				if (witch.m_20088_().m_135370_(BrutalWitchEntity.DATA_body)) {
					if (bound instanceof Mob _entity && sourceentity instanceof LivingEntity _ent) {
						_entity.m_6710_(_ent);
						_entity.m_6703_(_ent);
					}
					if (bound != null) {
						bound.m_20088_().m_135381_(BrutalWitchEntity.DATA_SkillAttack, true);
					}
				} else {
					// Counts down by one per hit with no floor, so it can go negative; the
					// not-skill-attacking check treats any positive value as busy.
					entity.getPersistentData().m_128347_("HitReleaseLeft", entity.getPersistentData().m_128459_("HitReleaseLeft") - 1);
					if (bound != null && bound.m_6084_()) {
						// Only while the partner is alive; for example, a 12-point hit on the head
						// becomes 3.
						damageMultiplier = 0.25D;
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (BrutalmobsModParticleTypes.BRUTAL_WITCH_SHIELD.get()), entity.m_20185_(),
									(entity.m_20186_() + entity.m_20206_() * 0.6), entity.m_20189_(), 1, 0, 0, 0, 0);
					}
				}
			}
			if (event instanceof LivingHurtEvent _hurt) {
				// For example, a fire hit of 4 becomes 20.
				_hurt.setAmount((float) (_hurt.getAmount() * damageMultiplier));
				if (!witch.m_20088_().m_135370_(BrutalWitchEntity.DATA_body) && !entity.m_9236_().m_5776_()) {
					// Compares the already scaled amount, so a hit that reaches or exceeds current
					// health picks the first sound.
					SoundEvent HurtSound = _hurt.getAmount() >= witch.m_21223_() ? SoundEvents.f_12229_ : SoundEvents.f_12552_;
					// The exact comparison holds because 0.25 is assigned as a literal, so a
					// reduced, non-lethal hit swaps to a third sound.
					if (HurtSound == SoundEvents.f_12552_ && damageMultiplier == 0.25D) {
						HurtSound = SoundEvents.f_11738_;
					}
					entity.m_9236_().m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), HurtSound, SoundSource.HOSTILE, 1.0F,
							0.2F + entity.m_9236_().m_213780_().m_188501_() * 0.3F);
				}
			}
		}
	}
}
