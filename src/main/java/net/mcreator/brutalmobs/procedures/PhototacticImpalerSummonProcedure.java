/*
 * Spawns one summoned creature of the registered entity type when an item is used on a block, and
 * uses up one item from the stack whenever a spawn position was chosen. The clicked block decides
 * where it goes. A replaceable block is spawned into directly. Otherwise the creature goes on the
 * neighbouring block across the clicked face. A tamable result is tamed to a player user, and
 * every spawned creature gets a random yaw.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.init.BrutalmobsModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class PhototacticImpalerSummonProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, Direction direction, Entity entity, ItemStack itemstack) {
		// Both a clicked face and a user are required; without either, nothing spawns and the
		// stack is untouched.
		if (direction == null || entity == null)
			return;
		// Set whenever a target position is chosen, even on a client level where nothing spawns,
		// so the sound and the stack shrink still follow.
		boolean placesucess = false;
		if (new Object() {
			// True if the state is replaceable on its own, or replaceable for a placement context
			// built with an empty stack in the main hand or the off hand; each later check runs
			// only while the result is still false.
			public boolean replaceable(LevelAccessor _world, BlockState _blockState) {
				boolean _result = false;
				// Without a full Level no placement context can be built, so both context checks
				// count as false and only the plain check decides.
				Level _level = _world instanceof Level _lvl ? _lvl : null;
				// Fixed hit at the origin facing down, used only to give the placement contexts a
				// hit result.
				BlockHitResult _pos = new BlockHitResult(Vec3.f_82478_, Direction.DOWN, BlockPos.f_121853_, false);
				{
					_result = _result || _blockState.m_247087_();
				}
				{
					_result = _result || (_level == null ? false : _blockState.m_60629_(new BlockPlaceContext(_level, null, InteractionHand.MAIN_HAND, ItemStack.f_41583_, _pos)));
				}
				{
					_result = _result || (_level == null ? false : _blockState.m_60629_(new BlockPlaceContext(_level, null, InteractionHand.OFF_HAND, ItemStack.f_41583_, _pos)));
				}
				return _result;
			}
		}.replaceable(world, world.m_8055_(BlockPos.m_274561_(x, y, z)))) {
			// The creature takes the clicked block's own position; only a server level can spawn
			// it.
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = BrutalmobsModEntities.PHOTOTACTIC_IMPALER.get().m_262496_(_level, BlockPos.m_274561_(x, y, z), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
						_toTame.m_21828_(_owner);
					// Random yaw in degrees, from a float in [0, 1) times 360.
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
				}
			}
			placesucess = true;
		} else {
			// A block that can't be replaced sends the creature to the neighbour across the face;
			// e.g. face EAST at (10, 64, 5) spawns at (11, 64, 5). Face DOWN matches no branch, so
			// nothing spawns and the stack keeps its count.
			if (direction == Direction.UP) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = BrutalmobsModEntities.PHOTOTACTIC_IMPALER.get().m_262496_(_level, BlockPos.m_274561_(x, y + 1, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
					}
				}
				placesucess = true;
			}
			if (direction == Direction.NORTH) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = BrutalmobsModEntities.PHOTOTACTIC_IMPALER.get().m_262496_(_level, BlockPos.m_274561_(x, y, z - 1), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
					}
				}
				placesucess = true;
			}
			if (direction == Direction.SOUTH) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = BrutalmobsModEntities.PHOTOTACTIC_IMPALER.get().m_262496_(_level, BlockPos.m_274561_(x, y, z + 1), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
					}
				}
				placesucess = true;
			}
			if (direction == Direction.WEST) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = BrutalmobsModEntities.PHOTOTACTIC_IMPALER.get().m_262496_(_level, BlockPos.m_274561_(x - 1, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
					}
				}
				placesucess = true;
			}
			if (direction == Direction.EAST) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = BrutalmobsModEntities.PHOTOTACTIC_IMPALER.get().m_262496_(_level, BlockPos.m_274561_(x + 1, y, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						if (entityToSpawn instanceof TamableAnimal _toTame && entity instanceof Player _owner)
							_toTame.m_21828_(_owner);
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
					}
				}
				placesucess = true;
			}
		}
		if (placesucess) {
			// The stone placing sound is played locally, without distance delay, and only when
			// running on the client side.
			if (world instanceof Level _level && _level.m_5776_()) {
				_level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.place")), SoundSource.NEUTRAL, 1, 1, false);
			}
			// One item is used per chosen position, on whichever side ran this.
			itemstack.m_41774_(1);
		}
	}
}
