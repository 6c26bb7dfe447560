/*
 * Runs one behaviour step for the brutal cave spider, driven by two synced entity values,
 * DATA_phases and DATA_ticks. It first decides whether any player is watching the spider. In phase
 * 2 or higher it scans the blocks around the spider, breaking some and noting solid ones as
 * crowding. Each step resets speed, visibility and crowded animations, then the current phase
 * picks new values and may move the spider to another phase. Phase 0 is an invisible countdown,
 * phases 1 and 3 handle chasing, and phase 2 is handed to CaveSpiderPhase2Procedure at the end.
 */
package net.mcreator.brutalmobs.procedures;

import java.util.ArrayList;

import net.mcreator.brutalmobs.configuration.ConfigCommonConfiguration;
import net.mcreator.brutalmobs.entity.BrutalCaveSpiderEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class BrutalCaveSpiderBNehavesProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Only the block scan sets this, and the scan runs only in phase 2 or higher, so in lower
		// phases it stays false.
		boolean crowded = false;
		// True when a player who is in neither creative nor spectator mode is looking at the
		// spider.
		boolean watched = false;
		double xx = 0;
		double yy = 0;
		double zz = 0;
		if (entity.isAlive()) {
			// true when a player that is neither in creative nor in spectator mode is looking at the spider
			for (Entity entityiterator : new ArrayList<>(world.players())) {
				// A player counts when SightDotCloseProcedure gives at least 0.7 for the spider's
				// coordinates and the player has line of sight to the spider; once one player
				// matches, watched stays true for this step.
				if (SightDotCloseProcedure.execute(x, y, z, entityiterator) >= 0.7 && ((entityiterator instanceof LivingEntity _livEnt1 && _livEnt1.hasLineOfSight(entity)) && !(new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer) {
							return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.CREATIVE;
						} else if (_ent.level().isClientSide() && _ent instanceof Player _player) {
							// On the client the game mode comes from the connection's player info,
							// and a missing entry counts as not creative.
							return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
									&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.CREATIVE;
						}
						// Entities that are not players never match, so they are not excluded by
						// this check.
						return false;
					}
				}.checkGamemode(entityiterator))) && !(new Object() {
					public boolean checkGamemode(Entity _ent) {
						if (_ent instanceof ServerPlayer _serverPlayer) {
							return _serverPlayer.gameMode.getGameModeForPlayer() == GameType.SPECTATOR;
						} else if (_ent.level().isClientSide() && _ent instanceof Player _player) {
							return Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()) != null
									&& Minecraft.getInstance().getConnection().getPlayerInfo(_player.getGameProfile().getId()).getGameMode() == GameType.SPECTATOR;
						}
						return false;
					}
				}.checkGamemode(entityiterator))) {
					watched = true;
				}
			}
			// The block scan only runs in phases 2 and 3, which lets the spider break through
			// fences while it hunts.
			if ((entity instanceof BrutalCaveSpiderEntity _datEntI ? _datEntI.getEntityData().get(BrutalCaveSpiderEntity.DATA_phases) : 0) >= 2) {
				xx = -0.5;
				// Offsets are -0.5 and 0.5 on x and z and 0.5 and 1.5 on y, so 8 positions are
				// checked; with x = 10.3, BlockPos.containing gives columns 9 and 10.
				for (int index0 = 0; index0 < 2; index0++) {
					yy = 0.5;
					for (int index1 = 0; index1 < 2; index1++) {
						zz = -0.5;
						for (int index2 = 0; index2 < 2; index2++) {
							// Fences and the block compared here always break when
							// BRUTAL_CAVE_SPIDER_BREAK_BLOCKS is on; planks only break in phase 2.
							if (((ConfigCommonConfiguration.BRUTAL_CAVE_SPIDER_BREAK_BLOCKS.get() == true
									&& ((world.getBlockState(BlockPos.containing(x + xx, y + yy, z + zz))).is(BlockTags.create(new ResourceLocation("minecraft:wooden_fences")))
											|| (world.getBlockState(BlockPos.containing(x + xx, y + yy, z + zz))).getBlock() == Blocks.f_50184_
											|| (((entity instanceof BrutalCaveSpiderEntity _datEntI ? _datEntI.getEntityData().get(BrutalCaveSpiderEntity.DATA_phases) : 0) == 2)
													&& (world.getBlockState(BlockPos.containing(x + xx, y + yy, z + zz))).is(BlockTags.create(new ResourceLocation("minecraft:planks")))))))) {
								{
									BlockPos _pos = BlockPos.containing(x + xx, y + yy, z + zz);
									// Drops are spawned here, and destroyBlock is called with
									// drops off, so the items come out only once.
									Block.dropResources(world.getBlockState(_pos), world, BlockPos.containing(x + xx, y + yy, z + zz), null);
									world.destroyBlock(_pos, false);
								}
							} else if ((world.getBlockState(BlockPos.containing(x + xx, y + yy, z + zz))).canOcclude())
								crowded = true;
							zz = zz + 1;
						}
						yy = yy + 1;
					}
					xx = xx + 1;
				}
			}
			// Speed 0.2, visibility and cleared crowded animations are the defaults for every
			// step, and the branches below overwrite them while their phase still applies.
			if (entity instanceof LivingEntity _livingEntity16 && _livingEntity16.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
				_livingEntity16.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.2);
			entity.setInvisible(false);
			if ((((BrutalCaveSpiderEntity) entity).animationprocedure.equals("brutal.cave_spider.crowded_stay")
					|| ((BrutalCaveSpiderEntity) entity).animationprocedure.equals("brutal.cave_spider.crowded_run"))) {
				if (entity instanceof BrutalCaveSpiderEntity)
					((BrutalCaveSpiderEntity) entity).setAnimation("empty");
			}
			// Phase 0: the spider moves at speed 0.4 while invisible and waits on the DATA_ticks
			// countdown.
			if ((entity instanceof BrutalCaveSpiderEntity _datEntI ? _datEntI.getEntityData().get(BrutalCaveSpiderEntity.DATA_phases) : 0) == 0) {
				if (entity instanceof LivingEntity _livingEntity22 && _livingEntity22.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
					_livingEntity22.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.4);
				entity.setInvisible(true);
				if ((entity instanceof BrutalCaveSpiderEntity _datEntI ? _datEntI.getEntityData().get(BrutalCaveSpiderEntity.DATA_ticks) : 0) <= 0) {
					// The box is 24 wide, so it reaches 12 blocks each way; phase 1 starts only
					// when no player is inside it and nobody is watching.
					if (world.getEntitiesOfClass(Player.class, AABB.ofSize(new Vec3(x, y, z), 24, 24, 24), e -> true).isEmpty() && !watched) {
						if (entity instanceof BrutalCaveSpiderEntity _datEntSetI)
							_datEntSetI.getEntityData().set(BrutalCaveSpiderEntity.DATA_phases, (int) (1));
					}
				} else {
					// The count is lowered first, so the particle values below use the new count;
					// 26 becomes 25, which gives 25 particles with a spread of 25 × 0.01 + 0.2 =
					// 0.45 on each axis and speed 0.
					if (entity instanceof BrutalCaveSpiderEntity _datEntSetI)
						_datEntSetI.getEntityData().set(BrutalCaveSpiderEntity.DATA_ticks, (int) ((entity instanceof BrutalCaveSpiderEntity _datEntI ? _datEntI.getEntityData().get(BrutalCaveSpiderEntity.DATA_ticks) : 0) - 1));
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.f_123762_, x, (y + 1), z,
								(int) (entity instanceof BrutalCaveSpiderEntity _datEntI ? _datEntI.getEntityData().get(BrutalCaveSpiderEntity.DATA_ticks) : 0),
								((entity instanceof BrutalCaveSpiderEntity _datEntI ? _datEntI.getEntityData().get(BrutalCaveSpiderEntity.DATA_ticks) : 0) * 0.01 + 0.2),
								((entity instanceof BrutalCaveSpiderEntity _datEntI ? _datEntI.getEntityData().get(BrutalCaveSpiderEntity.DATA_ticks) : 0) * 0.01 + 0.2),
								((entity instanceof BrutalCaveSpiderEntity _datEntI ? _datEntI.getEntityData().get(BrutalCaveSpiderEntity.DATA_ticks) : 0) * 0.01 + 0.2), 0);
				}
			} else if (!crowded && (!AttackingProcedure.execute(entity) || !(entity instanceof Mob _mob ? _mob.getTarget() : null).isSprinting())) {
				if (AttackingProcedure.execute(entity)) {
					if ((entity instanceof BrutalCaveSpiderEntity _datEntI ? _datEntI.getEntityData().get(BrutalCaveSpiderEntity.DATA_phases) : 0) == 3) {
						if (entity instanceof LivingEntity _livingEntity50 && _livingEntity50.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
							_livingEntity50.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.3);
						// The sprint flag follows horizontal movement, so a spider that is
						// standing still never shows as sprinting.
						if (((entity.getDeltaMovement().x() == 0) && (entity.getDeltaMovement().z() == 0))) {
							entity.setSprinting(false);
						} else {
							entity.setSprinting(true);
						}
					} else if ((entity instanceof BrutalCaveSpiderEntity _datEntI ? _datEntI.getEntityData().get(BrutalCaveSpiderEntity.DATA_phases) : 0) == 1) {
						{
							// In phase 1 the target's music is stopped on every step by a command
							// that runs as the target with permission level 4.
							Entity _ent = (entity instanceof Mob _mob ? _mob.getTarget() : null);
							if (!_ent.level().isClientSide() && _ent.getServer() != null) {
								_ent.getServer().getCommands().performPrefixedCommand(
										new CommandSourceStack(CommandSource.NULL, _ent.position(), _ent.getRotationVector(), _ent.level() instanceof ServerLevel ? (ServerLevel) _ent.level() : null, 4,
												_ent.getName().getString(), _ent.getDisplayName(), _ent.level().getServer(), _ent),
										"stopsound @s music");
							}
						}
						// The spider moves to phase 2 with 26 ticks when it is watched or the
						// target is within 12, and only if it can see the target.
						if ((watched || (DistanceProcedure.execute(x, y, z, (entity instanceof Mob _mob ? _mob.getTarget() : null)) <= 12))
								&& (entity instanceof LivingEntity _livEnt107 && _livEnt107.hasLineOfSight((entity instanceof Mob _mob ? _mob.getTarget() : null)))) {
							if (entity instanceof BrutalCaveSpiderEntity _datEntSetI)
								_datEntSetI.getEntityData().set(BrutalCaveSpiderEntity.DATA_phases, (int) (2));
							if (entity instanceof BrutalCaveSpiderEntity _datEntSetI)
								_datEntSetI.getEntityData().set(BrutalCaveSpiderEntity.DATA_ticks, (int) (26));
						}
					}
				} else {
					// When the spider is not attacking, the server drops phases 1 and 3 back to
					// phase 1 and turns sprinting off; phase 2 is left as it is.
					if (!world.isClientSide() && (entity instanceof BrutalCaveSpiderEntity _datEntI ? _datEntI.getEntityData().get(BrutalCaveSpiderEntity.DATA_phases) : 0) != 2) {
						if (entity instanceof BrutalCaveSpiderEntity _datEntSetI)
							_datEntSetI.getEntityData().set(BrutalCaveSpiderEntity.DATA_phases, (int) (1));
						entity.setSprinting(false);
					}
				}
			} else {
				// This covers a crowded spider, or one chasing a sprinting target: speed 0.3, with
				// the standing or running crowded animation chosen by its movement.
				if (entity instanceof LivingEntity _livingEntity36 && _livingEntity36.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
					_livingEntity36.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.3);
				if (((entity.getDeltaMovement().x() == 0) && (entity.getDeltaMovement().z() == 0))) {
					if ((entity instanceof BrutalCaveSpiderEntity))
						((BrutalCaveSpiderEntity) entity).setAnimation("brutal.cave_spider.crowded_stay");
				} else {
					if ((entity instanceof BrutalCaveSpiderEntity))
						((BrutalCaveSpiderEntity) entity).setAnimation("brutal.cave_spider.crowded_run");
				}
			}
			// This check runs after every update above, so a switch to phase 2 earlier in this
			// step starts the phase 2 procedure at once.
			if ((entity instanceof BrutalCaveSpiderEntity _datEntI ? _datEntI.getEntityData().get(BrutalCaveSpiderEntity.DATA_phases) : 0) == 2) {
				CaveSpiderPhase2Procedure.execute(world, x, y, z, entity);
			}
		}
	}
}
