/*
 * On a hit by a player that passes the m_36403_(0.5f) check, resets two fields and the motion of
 * the target, gives the target a PASS_OUT effect and the attacker a short effect, then tracks a
 * star count in the item's tag. Hits within 10 ticks of the previous one raise the count, and a
 * quick hit at 7 or more resets it to 0 with a pufferfish death sound and one particle at the
 * target's mid-height. The stored count then sets how many particles form a ring ahead of the
 * attacker, with its height taken from YinfrontloopsProcedure.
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
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class TestSwordTestProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity, ItemStack itemstack) {
		if (entity == null || sourceentity == null)
			return;

		double particleAmount = 0;
		double angle = 0;
		double Head = 0;
		double YRot = 0;

		// Everything below runs only for a Player attacker whose m_36403_(0.5f) is at least 1, so
		// any other attacker leaves the target and item unchanged.
		if (sourceentity instanceof Player _plr && _plr.m_36403_(0.5f) >= 1) {
			entity.f_19789_ = 0;
			{
				Entity _ent = entity;
				_ent.m_20256_(new Vec3(0, 0, 0));
			}
			// Effects are added only where m_5776_() is false, the same check that picks
			// server-side sound playback below.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(BrutalmobsModMobEffects.PASS_OUT.get(), 3, 0));
			if (sourceentity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 4, 3, false, false));
			// hits within 10 ticks of the previous one build up stars
			if ((world.m_6106_().m_6793_() - (itemstack.m_41784_().m_128459_("StarSwordAttackTime"))) <= 10) {
				// Example: a quick hit at 6 stars goes to the else branch and becomes 7, and the
				// next quick hit resets it to 0, so particleAmount is 0 and no ring is drawn.
				if ((itemstack.m_41784_().m_128459_("SevenStarSwordStars")) >= 7) {
					itemstack.m_41784_().m_128347_("SevenStarSwordStars", 0);
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.puffer_fish.death")), SoundSource.PLAYERS, 1, 1.7f);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.puffer_fish.death")), SoundSource.PLAYERS,
									1, 1.7f, false);
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123747_, x, (y + (entity.m_20206_() * 0.5)), z, 1, 0, 0, 0, 0);
				} else {
					itemstack.m_41784_().m_128347_("SevenStarSwordStars", ((itemstack.m_41784_().m_128459_("SevenStarSwordStars")) + 1));
				}
			} else {
				// A slower hit stores its gap from the last hit under SevenStarBlockAutoClickTime
				// and restarts the count at 1.
				itemstack.m_41784_().m_128347_("SevenStarBlockAutoClickTime", (world.m_6106_().m_6793_() - (itemstack.m_41784_().m_128459_("StarSwordAttackTime"))));
				itemstack.m_41784_().m_128347_("SevenStarSwordStars", 1);
			}
			// The time is written only after the comparison, so each hit is measured against the
			// previous hit and not against itself.
			itemstack.m_41784_().m_128347_("StarSwordAttackTime", world.m_6106_().m_6793_());
			particleAmount = (itemstack.m_41784_().m_128459_("SevenStarSwordStars"));
			YRot = Math.toRadians(sourceentity.m_146908_());
			Head = Math.toRadians(sourceentity.m_146909_());
			// ring of particles in front of the attacker, one per star
			for (int index0 = 0; index0 < (int) (particleAmount); index0++) {
				// Angles are spread evenly around the circle, so 4 stars give 0, π/2, π and 3π/2.
				// The YRot and Head terms tilt this 0.3-radius circle to the attacker's yaw and
				// pitch, centred one look-vector length ahead.
				angle = (2 * Math.PI / particleAmount) * index0;
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_175830_,
							(sourceentity.m_20185_() + (sourceentity.m_20154_().f_82479_ * 1) + (((Math.cos(angle) * Math.cos(YRot)) - (Math.sin(angle) * Math.sin(Head) * Math.sin(YRot))) * 0.3)),
							(YinfrontloopsProcedure.execute(world, sourceentity.m_20186_(), sourceentity, 1) + (Math.sin(angle) * Math.cos(Head) * 0.3)),
							(sourceentity.m_20189_() + (sourceentity.m_20154_().f_82481_ * 1) + (((Math.cos(angle) * Math.sin(YRot)) + (Math.sin(angle) * Math.sin(Head) * Math.cos(YRot))) * 0.3)),
							1, 0, 0, 0, 0);
			}
			// This runs only on the player branch, like the reset of f_19789_ at its start.
			entity.f_19802_ = 0;
		}
	}
}
