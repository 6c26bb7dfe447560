/*
 * An arrow-type projectile drawn as the soulbinding chain item; each tick, after normal arrow
 * movement, it runs SoulbindingChainEntityFlyProcedure with its position, and it is discarded as
 * soon as it sticks in a block. The static shoot helper launches it along the thrower's view
 * direction with damage and knockback from the caller, adds it to the world and plays the snowball
 * throw sound at the thrower.
 */
package net.mcreator.brutalmobs.entity;

import net.mcreator.brutalmobs.init.BrutalmobsModEntities;
import net.mcreator.brutalmobs.init.BrutalmobsModItems;
import net.mcreator.brutalmobs.procedures.SoulbindingChainEntityFlyProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The thrown soulbinding chain, drawn as its item, trailing soul chain particles while it flies.
 */
public class SoulbindingChainEntityEntity extends AbstractArrow implements ItemSupplier {
	public SoulbindingChainEntityEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(BrutalmobsModEntities.SOULBINDING_CHAIN_ENTITY.get(), world);
	}

	public SoulbindingChainEntityEntity(EntityType<? extends SoulbindingChainEntityEntity> type, Level world) {
		super(type, world);
	}

	/**
	 * Used by shoot: the thrower becomes the owner and the chain starts from the thrower.
	 */
	public SoulbindingChainEntityEntity(EntityType<? extends SoulbindingChainEntityEntity> type, LivingEntity entity, Level world) {
		super(type, entity, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public ItemStack m_7846_() {
		// A fresh stack is built on each call rather than shared.
		return new ItemStack(BrutalmobsModItems.SOULBINDING_CHAIN.get());
	}

	@Override
	protected ItemStack m_7941_() {
		return new ItemStack(BrutalmobsModItems.SOULBINDING_CHAIN.get());
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// The procedure runs before the ground check, so it also runs on the tick the chain lands.
		SoulbindingChainEntityFlyProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		if (this.f_36703_)
			this.m_146870_();
	}

	public static SoulbindingChainEntityEntity shoot(Level world, LivingEntity entity, RandomSource source, float power, double damage, int knockback) {
		SoulbindingChainEntityEntity entityarrow = new SoulbindingChainEntityEntity(BrutalmobsModEntities.SOULBINDING_CHAIN_ENTITY.get(), entity, world);
		// The view vector is unit length, so speed is power times 2 with no spread: a power of 1.5
		// gives a speed of 3.
		entityarrow.m_6686_(entity.m_20252_(1).f_82479_, entity.m_20252_(1).f_82480_, entity.m_20252_(1).f_82481_, power * 2, 0);
		entityarrow.m_20225_(true);
		// Callers set damage and knockback; critical trail is off and flight is silent.
		entityarrow.m_36762_(false);
		entityarrow.m_36781_(damage);
		entityarrow.m_36735_(knockback);
		world.m_7967_(entityarrow);
		// Pitch is 1 / (random * 0.5 + 1) + power / 2; with random in [0, 1) and power 1 it falls
		// between about 1.17 and 1.5. The null player means everyone nearby hears it, including
		// the thrower.
		world.m_6263_(null, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.snowball.throw")), SoundSource.PLAYERS, 1,
				1f / (source.m_188501_() * 0.5f + 1) + (power / 2));
		return entityarrow;
	}
}
