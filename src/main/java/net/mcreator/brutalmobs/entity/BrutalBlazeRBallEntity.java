/*
 * A projectile under its own registered type that, on each tick, runs the base AbstractArrow tick,
 * then BrutalBlazeRBallFlyProcedure with its level and coordinates. It then calls m_146870_ once
 * f_36703_ is set.
 */
package net.mcreator.brutalmobs.entity;

import net.mcreator.brutalmobs.init.BrutalmobsModEntities;
import net.mcreator.brutalmobs.procedures.BrutalBlazeRBallFlyProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Red fire ball lobbed by the brutal blaze's first skill; while it flies it rains small fire balls
 * (BrutalBlazeRBallFlyProcedure). Drawn as a fire charge.
 */
public class BrutalBlazeRBallEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * A single static stack serves every ball as the item that m_7846_ returns.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(Items.f_42613_);

	/**
	 * The spawn-message constructor ignores the packet and passes the registered
	 * BRUTAL_BLAZE_R_BALL type straight to super.
	 */
	public BrutalBlazeRBallEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(BrutalmobsModEntities.BRUTAL_BLAZE_R_BALL.get(), world);
	}

	public BrutalBlazeRBallEntity(EntityType<? extends BrutalBlazeRBallEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public ItemStack m_7846_() {
		return PROJECTILE_ITEM;
	}

	@Override
	protected ItemStack m_7941_() {
		return ItemStack.f_41583_;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		BrutalBlazeRBallFlyProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		if (this.f_36703_)
			this.m_146870_();
	}
}
