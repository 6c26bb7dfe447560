package net.mcreator.brutalmobs.entity;

import net.mcreator.brutalmobs.init.BrutalmobsModEntities;
import net.mcreator.brutalmobs.init.BrutalmobsModItems;
import net.mcreator.brutalmobs.procedures.SoulbindingChainEntityFlyProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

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

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public ItemStack m_7846_() {
		return new ItemStack(BrutalmobsModItems.SOULBINDING_CHAIN.get());
	}

	@Override
	protected ItemStack m_7941_() {
		return new ItemStack(BrutalmobsModItems.SOULBINDING_CHAIN.get());
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		SoulbindingChainEntityFlyProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		if (this.f_36703_)
			this.m_146870_();
	}
}
