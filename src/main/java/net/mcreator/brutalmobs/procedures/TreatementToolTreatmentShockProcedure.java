/*
 * Fires the treatment tool: it puts the item on a 40-tick cooldown for players, uses up one, gives
 * a player one fixed vanilla item and plays the electric sound. The entity is then swept through a
 * horizontal arc while TreatShockMobProcedure runs along its look line, a laugh procedure is
 * queued with a delay of 17, and the original facing is restored.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.BrutalmobsMod;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class TreatementToolTreatmentShockProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		double far = 0;
		double Head = 0;
		if (entity instanceof Player _player)
			_player.getCooldowns().addCooldown((itemstack.getItem()), 40);
		itemstack.shrink(1);
		if (entity instanceof Player _player) {
			ItemStack _setstack = new ItemStack(Items.f_42585_).copy();
			_setstack.setCount(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		if (world instanceof Level _level) {
			if (!_level.isClientSide()) {
				// The server broadcasts the sound to nearby players with none excluded, and a
				// client plays it only locally.
				_level.playSound(null, BlockPos.containing(x, y, z), (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brutalmobs:item.treatment_tool.electric")), SoundSource.PLAYERS, (float) 30, (float) 1);
			} else {
				_level.playLocalSound(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("brutalmobs:item.treatment_tool.electric")), SoundSource.PLAYERS, (float) 30, (float) 1, false);
			}
		}
		// Pitch is saved so it can be put back at the end, because the sweep runs with pitch 0.
		Head = entity.getXRot();
		{
			Entity _ent = entity;
			// Yaw drops 30 below its start, then ten steps of 6 take it from -24 to +30, and the
			// final -30 returns it to the start.
			_ent.setYRot(entity.getYRot() - 30);
			_ent.setXRot(0);
			_ent.setYBodyRot(_ent.getYRot());
			_ent.setYHeadRot(_ent.getYRot());
			// Previous-tick rotation fields are set to the new angles so no blend between the old
			// and new facing is drawn.
			_ent.yRotO = _ent.getYRot();
			_ent.xRotO = _ent.getXRot();
			if (_ent instanceof LivingEntity _entity) {
				_entity.yBodyRotO = _entity.getYRot();
				_entity.yHeadRotO = _entity.getYRot();
			}
		}
		for (int index0 = 0; index0 < (int) (10); index0++) {
			{
				Entity _ent = entity;
				_ent.setYRot(entity.getYRot() + 6);
				_ent.setXRot(0);
				_ent.setYBodyRot(_ent.getYRot());
				_ent.setYHeadRot(_ent.getYRot());
				_ent.yRotO = _ent.getYRot();
				_ent.xRotO = _ent.getXRot();
				if (_ent instanceof LivingEntity _entity) {
					_entity.yBodyRotO = _entity.getYRot();
					_entity.yHeadRotO = _entity.getYRot();
				}
			}
			far = 1;
			for (int index1 = 0; index1 < (int) (11); index1++) {
				// With pitch 0 the look vector is horizontal and of length 1, so each step hits
				// points 1 to 11 blocks out at the original y, making 110 calls in all.
				TreatShockMobProcedure.execute(world, entity.getX() + entity.getLookAngle().x * far, y, entity.getZ() + entity.getLookAngle().z * far, entity);
				far = far + 1;
			}
		}
		BrutalmobsMod.queueServerWork(17, () -> {
			TreatmentToolDoctorlaughProcedure.execute(world, x, y, z, entity, itemstack);
		});
		{
			Entity _ent = entity;
			_ent.setYRot(entity.getYRot() - 30);
			_ent.setXRot((float) Head);
			_ent.setYBodyRot(_ent.getYRot());
			_ent.setYHeadRot(_ent.getYRot());
			_ent.yRotO = _ent.getYRot();
			_ent.xRotO = _ent.getXRot();
			if (_ent instanceof LivingEntity _entity) {
				_entity.yBodyRotO = _entity.getYRot();
				_entity.yHeadRotO = _entity.getYRot();
			}
		}
	}
}
