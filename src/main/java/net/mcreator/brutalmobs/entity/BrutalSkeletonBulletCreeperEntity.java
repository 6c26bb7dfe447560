/*
 * Defines an arrow-style projectile with no item. It hands its position and owner to
 * BulletCreeperExplodeProcedure when it hits an entity or a block, and removes itself once it is
 * stuck in a block.
 */
package net.mcreator.brutalmobs.entity;

import net.mcreator.brutalmobs.init.BrutalmobsModEntities;
import net.mcreator.brutalmobs.procedures.BulletCreeperExplodeProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Creeper lobbed by the brutal skeleton: it blows up (power 3, credited to the skeleton) on
 * whatever it hits.
 */
public class BrutalSkeletonBulletCreeperEntity extends AbstractArrow {
	/**
	 * The empty stack means there is nothing for a player to collect.
	 */
	public static final ItemStack PROJECTILE_ITEM = ItemStack.f_41583_;

	public BrutalSkeletonBulletCreeperEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(BrutalmobsModEntities.BRUTAL_SKELETON_BULLET_CREEPER.get(), world);
	}

	public BrutalSkeletonBulletCreeperEntity(EntityType<? extends BrutalSkeletonBulletCreeperEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected ItemStack m_7941_() {
		return PROJECTILE_ITEM;
	}

	@Override
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		// Explodes at the projectile's own position after vanilla hit handling; the owner passed
		// is null if the shooter is no longer loaded.
		BulletCreeperExplodeProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this, this.m_19749_());
	}

	@Override
	public void m_8060_(BlockHitResult blockHitResult) {
		super.m_8060_(blockHitResult);
		// For a block hit, the point used is the hit block's integer coordinates rather than the
		// projectile's position.
		BulletCreeperExplodeProcedure.execute(this.m_9236_(), blockHitResult.m_82425_().m_123341_(), blockHitResult.m_82425_().m_123342_(), blockHitResult.m_82425_().m_123343_(), this, this.m_19749_());
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// The vanilla block hit inside super sets the stuck flag, so after a block impact the
		// projectile is removed on that same tick.
		if (this.f_36703_)
			this.m_146870_();
	}
}
