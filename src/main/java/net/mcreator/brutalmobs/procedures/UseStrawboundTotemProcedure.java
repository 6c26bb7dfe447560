/*
 * When a living entity dies holding a strawbound totem whose SavedUUID tag names a living entity,
 * the death is cancelled and the two swap places. The main hand is checked before the off hand,
 * and one item is taken from whichever hand holds it. The holder takes the linked entity's health
 * fraction and the linked entity drops to 1 health. On the server both are teleported, across
 * dimensions if needed, with totem sound, particles and a visual-only lightning strike.
 */
package net.mcreator.brutalmobs.procedures;

import java.util.function.Function;

import javax.annotation.Nullable;

import net.mcreator.brutalmobs.init.BrutalmobsModItems;
import net.mcreator.brutalmobs.init.BrutalmobsModParticleTypes;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class UseStrawboundTotemProcedure {
	/**
	 * Forge calls this for every living death, passing the entity's current level and position.
	 */
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		LivingEntity entity = event.getEntity();
		if (entity != null) {
			execute(event, entity.level(), entity.getX(), entity.getY(), entity.getZ(), entity);
		}
	}

	/**
	 * Callers outside the death event get the same swap but have no death to cancel.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable LivingDeathEvent event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!(entity instanceof LivingEntity))
			return;
		LivingEntity _currentEntity = (LivingEntity) (entity);
	
		ItemStack heldItem = ItemStack.EMPTY;
		
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == (BrutalmobsModItems.STRAWBOUND_TOTEM.get())) {
			heldItem = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy();
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == (BrutalmobsModItems.STRAWBOUND_TOTEM.get())) {
			heldItem = (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).copy();
		}

		// The tag is read from a copy of the held stack, and an absent or empty SavedUUID means
		// nothing happens.
		if (!heldItem.isEmpty() && !heldItem.getOrCreateTag().getString("SavedUUID").isEmpty()) {
			Entity targetEntity = StringToUUIDSearchEntityProcedure.execute(world, heldItem.getOrCreateTag().getString("SavedUUID"));
		
			if (targetEntity instanceof LivingEntity _livingTarget) {
				if (event != null) {
					// Cancelling LivingDeathEvent stops the death from going ahead.
					event.setCanceled(true);
				}
			
				if (world.isClientSide()) {
					// The totem activation animation is shown with the held copy, and only on the
					// client.
					Minecraft.getInstance().gameRenderer.displayItemActivation(heldItem);
				}
			
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == (BrutalmobsModItems.STRAWBOUND_TOTEM.get())) {
					(entity instanceof LivingEntity _setstack ? _setstack.getMainHandItem() : ItemStack.EMPTY).shrink(1);
				} else {
					(entity instanceof LivingEntity _setstack ? _setstack.getOffhandItem() : ItemStack.EMPTY).shrink(1);
				}
			
				// Health carries over as a fraction: a target at 10 of 20 gives 0.5, so a holder
				// with 40 max health is set to 20.
				double healthPercent = _livingTarget.getHealth() / _livingTarget.getAttributeValue(Attributes.MAX_HEALTH);
				_currentEntity.setHealth((float)(healthPercent * _currentEntity.getAttributeValue(Attributes.MAX_HEALTH)));
				_livingTarget.setHealth(1);
			
				if (world instanceof ServerLevel serverWorld) {
					// The holder moves first, to the target's current spot. The target then goes
					// to x, y, z, the death position passed in, which the first move does not
					// change.
					teleportEntityAcrossWorlds(_currentEntity, _livingTarget.getX(), _livingTarget.getY(), 
						_livingTarget.getZ(), _livingTarget.level());
					
					teleportEntityAcrossWorlds(_livingTarget, x, y, z, world);
			
					// The entity has already moved, so the sound and totem particles play at the
					// target's former place. The red flame particles and lightning mark the death
					// spot where the target now stands.
					serverWorld.playSound(null, BlockPos.containing(entity.getX(), entity.getY()+entity.getBbHeight()/2, entity.getZ()), 
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.totem.use")), SoundSource.PLAYERS, (float) 1, (float) 1);
					
					serverWorld.sendParticles(ParticleTypes.TOTEM_OF_UNDYING, entity.getX(), entity.getY()+entity.getBbHeight()/2, 
						entity.getZ(), 32, 0, 0, 0, 1);
					
					serverWorld.sendParticles((SimpleParticleType) (BrutalmobsModParticleTypes.REDFLAME.get()), 
						x, y+_livingTarget.getBbHeight()/2, z, 64, 0, 0, 0, 0.1);
					
					LightningBolt lightningBolt = EntityType.LIGHTNING_BOLT.create(serverWorld);
					if (lightningBolt != null) {
						lightningBolt.moveTo(Vec3.atBottomCenterOf(BlockPos.containing(x, y, z)));
						// Because the bolt is visual only, it does no damage and starts no fire.
						lightningBolt.setVisualOnly(true);
						serverWorld.addFreshEntity(lightningBolt);
					}
				}
			}
		}
	}

	/**
	 * Moves a living entity to exact coordinates in the target level, and does nothing unless both
	 * the entity's level and the target are server levels.
	 */
	private static void teleportEntityAcrossWorlds(Entity entity, double x, double y, double z, LevelAccessor targetWorld) {
		if (entity instanceof LivingEntity && entity.level() instanceof ServerLevel currentWorld && targetWorld instanceof ServerLevel destinationWorld) {
			if (currentWorld.dimension() == destinationWorld.dimension()) {
				entity.teleportTo(x, y, z);
				if (entity instanceof ServerPlayer player) {
					// For players, the connection's teleport also sends the position to the
					// client, keeping the current yaw and pitch.
					player.connection.teleport(x, y, z, player.getYRot(), player.getXRot());
				}
			} else {
				if (entity instanceof ServerPlayer player) {
					player.teleportTo(destinationWorld, x, y, z, player.getYRot(), player.getXRot());
				} else {
					entity.changeDimension(destinationWorld, new ITeleporter() {
						@Override
						public Entity placeEntity(Entity entity, ServerLevel currentWorld, ServerLevel destWorld, 
								float yaw, Function<Boolean, Entity> repositionEntity) {
							// The entity returned by repositionEntity is the one placed in the
							// destination level, so it is moved to the exact coordinates and
							// handed back to changeDimension.
							entity = repositionEntity.apply(false);
							entity.teleportTo(x, y, z);
							return entity;
						}
					});
				}
			}
		}
	}
}
