/*
 * Runs the scythe's skill on the server when its SweepCooldown tag is 5 or less and the user
 * carries at least 3 brutal souls; with fewer souls, a player user is told so. When not sneaking,
 * it searches along the look direction for a stopping point and fires one ray attack there. When
 * sneaking, it removes souls and fires rays at four random points and at every living entity other
 * than the user within 16 blocks horizontally. Both modes set cooldowns and wear the item.
 */
package net.mcreator.brutalmobs.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.brutalmobs.init.BrutalmobsModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;

public class ScytheBehavesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double loop = 0;
		double souls = 0;
		double RandomX = 0;
		double RandomZ = 0;
		if (!world.m_5776_() && itemstack.m_41784_().m_128459_("SweepCooldown") <= 5) {
			souls = 0;
			{
				AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
				entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
				if (_iitemhandlerref.get() != null) {
					// Counts brutal souls across every slot of the entity's item handler by
					// summing stack sizes; without that capability the count stays 0.
					for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
						ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).m_41777_();
						if (BrutalmobsModItems.BRUTAL_SOUL.get() == itemstackiterator.m_41720_()) {
							souls = souls + itemstackiterator.m_41613_();
						}
					}
				}
			}
			if (souls >= 3) {
				if (!entity.m_6144_()) {
					// Nothing happens when no stopping point is found within 16 blocks
					do {
						if (!(loop < 16))
							return;
						// Steps are 0.5 blocks, so at most 32 points from 0.5 to 16 are tried,
						// each at the height the helper gives for that distance.
						loop = loop + 0.5;
					} while (!LightDevourerSkill2StopLoopingProcedure.execute(world, entity.m_20185_() + entity.m_20154_().f_82479_ * loop, YinfrontloopsProcedure.execute(world, y, entity, loop),
							entity.m_20189_() + entity.m_20154_().f_82481_ * loop, entity));
					// Moves back half a step when the touch check, with margin 0.05, holds at the
					// found point.
					if (BlockTouchSmartProcedure.execute(world, entity.m_20185_() + entity.m_20154_().f_82479_ * loop, YinfrontloopsProcedure.execute(world, y, entity, loop),
							entity.m_20189_() + entity.m_20154_().f_82481_ * loop, 0.05)) {
						loop = loop - 0.5;
					}
					itemstack.m_41784_().m_128347_("SweepCooldown", 10);
					if (entity instanceof Player _player)
						_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) 15);
					{
						ItemStack _ist = (itemstack);
						// Wears the item by 2; if that breaks it, the stack shrinks by one and its
						// damage resets to 0.
						if (_ist.m_220157_(2, RandomSource.m_216327_(), null)) {
							_ist.m_41774_(1);
							_ist.m_41721_(0);
						}
					}
					// Souls are spent on every other shot: starting from 0, the first use removes
					// up to 3 and sets BigShot to 1, and the next use only lowers it to 0.
					if (itemstack.m_41784_().m_128459_("BigShot") > 0) {
						itemstack.m_41784_().m_128347_("BigShot", itemstack.m_41784_().m_128459_("BigShot") - 1);
					} else {
						if (entity instanceof Player _player) {
							ItemStack _setstack = new ItemStack(BrutalmobsModItems.BRUTAL_SOUL.get());
							_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), (int) (3), _player.f_36095_.m_39730_());
						}
						itemstack.m_41784_().m_128347_("BigShot", 1);
					}
					ScytheTheRayAttackProcedure.execute(world, entity.m_20185_() + entity.m_20154_().f_82479_ * loop, YinfrontloopsProcedure.execute(world, y, entity, loop),
							entity.m_20189_() + entity.m_20154_().f_82481_ * loop, entity);
					return;
				}
				// Sneaking always removes up to 3 souls, wears the item by 4 and sets a 10-tick
				// item cooldown.
				itemstack.m_41784_().m_128347_("SweepCooldown", 10);
				if (entity instanceof Player _player) {
					ItemStack _setstack = new ItemStack(BrutalmobsModItems.BRUTAL_SOUL.get());
					_player.m_150109_().m_36022_(p -> _setstack.m_41720_() == p.m_41720_(), (int) (3), _player.f_36095_.m_39730_());
				}
				{
					ItemStack _ist = (itemstack);
					if (_ist.m_220157_(4, RandomSource.m_216327_(), null)) {
						_ist.m_41774_(1);
						_ist.m_41721_(0);
					}
				}
				if (entity instanceof Player _player)
					_player.m_36335_().m_41524_(itemstack.m_41720_(), (int) 10);
				TheDeathLghtRingProcedure.execute(world, x, y + 0.2, z, 16, 120, 1, 0);
				for (int index1 = 0; index1 < 4; index1++) {
					// Integer points from a 33 by 33 square around the user are redrawn until they
					// lie within 16 blocks horizontally; e.g. offset (12, 12) is about 16.97 away
					// and is redrawn.
					RandomX = Mth.m_216271_(RandomSource.m_216327_(), (int) (x - 16), (int) (x + 16));
					RandomZ = Mth.m_216271_(RandomSource.m_216327_(), (int) (z - 16), (int) (z + 16));
					while (Math.sqrt((RandomX - x) * (RandomX - x) + (RandomZ - z) * (RandomZ - z)) > 16) {
						RandomX = Mth.m_216271_(RandomSource.m_216327_(), (int) (x - 16), (int) (x + 16));
						RandomZ = Mth.m_216271_(RandomSource.m_216327_(), (int) (z - 16), (int) (z + 16));
					}
					for (int index2 = 0; index2 < 5; index2++) {
						// Tries heights y-0.8, 0.2, 1.2, 2.2 and 3.2 and fires at the first one
						// whose world reading there is not above 0; if none qualifies, that point
						// gets no ray.
						loop = -0.8 + 1 * index2;
						if (!(world.m_45573_(BlockPos.m_274561_(RandomX, y + loop, RandomZ)) > 0)) {
							ScytheTheRayAttackProcedure.execute(world, RandomX, y + loop, RandomZ, entity);
							break;
						}
					}
				}
				{
					final Vec3 _center = new Vec3(x, y, z);
					// The box reaches 16 along every axis and is sorted nearest first, but the
					// check below keeps only living entities other than the user that lie within
					// 16 blocks horizontally.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(16), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (!(entity == entityiterator) && entityiterator instanceof LivingEntity
								&& (Math.sqrt(
										(entityiterator.m_20185_() - x) * (entityiterator.m_20185_() - x) + (entityiterator.m_20189_() - z) * (entityiterator.m_20189_() - z)) <= 16)) {
							ScytheTheRayAttackProcedure.execute(world, entityiterator.m_20185_(), entityiterator.m_20186_() + 0.2, entityiterator.m_20189_(), entity);
						}
					}
				}
			} else {
				// The translated notice is shown as an overlay message rather than in chat.
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((Component.m_237115_("item.brutalmobs.scythe.needsoul.skill")).getString()), (true));
			}
		}
	}
}
