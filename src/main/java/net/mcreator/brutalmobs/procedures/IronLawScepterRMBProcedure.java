/*
 * Handles use of the scepter in three mutually exclusive ways. A damaged scepter is fully repaired
 * at the cost of one Unyielding Will while the entity also holds that item. Otherwise sneaking
 * steps the stored point count back by one, floored at zero. Otherwise, with more than 50
 * durability left, it probes forward along the look direction and passes the first stopping
 * position to IronLawAddBoundsProcedure.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.init.BrutalmobsModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class IronLawScepterRMBProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double loop = 0;
		if (itemstack.m_41773_() > 0 && entity instanceof LivingEntity _entity && _entity.m_21055_((BrutalmobsModItems.UNYIELDING_WILL.get()))) {
			if (world instanceof Level _level && _level.m_5776_())
				_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie.attack_iron_door")), SoundSource.PLAYERS, 1, 2, false);
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack((BrutalmobsModItems.UNYIELDING_WILL.get()));
				// Removes one matching item from the player's inventory; the repair below still
				// happens for a non-player entity.
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) 1, _player.f_36095_.m_39730_());
			}
			// Damage 0 restores full durability.
			itemstack.m_41721_(0);
		} else if (entity.m_6144_()) {
			// E.g. 3 points become 2, and 0 stays 0.
			itemstack.m_41784_().m_128347_("ScepterPointSetted", Math.max(0, (itemstack.m_41784_().m_128459_("ScepterPointSetted") - 1)));
		} else {
			if (itemstack.m_41776_() - itemstack.m_41773_() > 50) {
				// (int)(12 / 0.5) gives 24 steps; loop rises before use, so the probes run from
				// 0.5 to 12 blocks ahead. X and Z follow the look vector, and the height comes
				// from YinfrontloopsProcedure.
				for (int index0 = 0; index0 < (int) (12 / 0.5); index0++) {
					loop = loop + 0.5;
					// Step forward until the first stopping point, then bind there
					if (LightDevourerSkill2StopLoopingProcedure.execute(world, (entity.m_20185_() + entity.m_20154_().f_82479_ * loop),
							(YinfrontloopsProcedure.execute(world, y, entity, loop)), (entity.m_20189_() + entity.m_20154_().f_82481_ * loop), entity)) {
						IronLawAddBoundsProcedure.execute(world, entity.m_20185_() + entity.m_20154_().f_82479_ * loop, YinfrontloopsProcedure.execute(world, y, entity, loop),
								entity.m_20189_() + entity.m_20154_().f_82481_ * loop, entity, itemstack);
						// Only the first stopping point binds; if none is found within 12 blocks,
						// nothing happens.
						break;
					}
				}
			}
		}
	}
}
