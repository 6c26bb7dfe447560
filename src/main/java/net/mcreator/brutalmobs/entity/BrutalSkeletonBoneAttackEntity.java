/*
 * Defines a bone projectile that flies and deals damage as a vanilla arrow. One static bone stack
 * is both what clients render and what the pickup item reports, and the projectile removes itself
 * once it lands.
 */
package net.mcreator.brutalmobs.entity;

import net.mcreator.brutalmobs.init.BrutalmobsModEntities;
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
 * Bone thrown by the brutal skeleton (BrutalSkeletonBehavesProcedure); plain arrow damage, drawn
 * as its item.
 */
public class BrutalSkeletonBoneAttackEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * Both item getters return this same instance for every bone.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(Items.f_42500_);

	public BrutalSkeletonBoneAttackEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(BrutalmobsModEntities.BRUTAL_SKELETON_BONE_ATTACK.get(), world);
	}

	public BrutalSkeletonBoneAttackEntity(EntityType<? extends BrutalSkeletonBoneAttackEntity> type, Level world) {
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
		return PROJECTILE_ITEM;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Checked after the vanilla tick has moved the bone, so a bone that sticks in a block is
		// removed on that same tick and is never left lying to be picked up.
		if (this.f_36703_)
			this.m_146870_();
	}
}
