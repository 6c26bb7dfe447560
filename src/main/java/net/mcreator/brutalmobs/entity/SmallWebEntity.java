/*
 * An arrow-type projectile shown as one fixed item stack; when it hits an entity it runs
 * WebSlowPeopleProcedure with the level, its x and z, the entity hit and itself. The static shoot
 * helper builds one from a shooter aimed at a target, with a small upward allowance for distance,
 * and adds it to the shooter's level. Once it is stuck in a block it is removed on that same tick.
 */
package net.mcreator.brutalmobs.entity;

import net.mcreator.brutalmobs.init.BrutalmobsModEntities;
import net.mcreator.brutalmobs.procedures.WebSlowPeopleProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

/**
 * Web spat by the brutal spider: on a hit it webs the ground around the victim and slows it
 * (WebSlowPeopleProcedure).
 */
public class SmallWebEntity extends AbstractArrow implements ItemSupplier {
	/**
	 * One shared stack serves as both the displayed item and the pickup item.
	 */
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(Blocks.f_50033_);

	public SmallWebEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(BrutalmobsModEntities.SMALL_WEB.get(), world);
	}

	public SmallWebEntity(EntityType<? extends SmallWebEntity> type, Level world) {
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
	public void m_5790_(EntityHitResult entityHitResult) {
		super.m_5790_(entityHitResult);
		// Normal arrow hit handling runs first; the procedure is given x and z but not the height.
		WebSlowPeopleProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20189_(), entityHitResult.m_82443_(), this);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Removed on the tick it lodges in a block, so it never lies there or can be picked up.
		if (this.f_36703_)
			this.m_146870_();
	}

	public static SmallWebEntity shoot(LivingEntity entity, LivingEntity target) {
		SmallWebEntity entityarrow = new SmallWebEntity(BrutalmobsModEntities.SMALL_WEB.get(), entity.m_9236_());
		entityarrow.m_5602_(entity);
		// Starts 0.1 below the shooter's eye height, centred on the shooter.
		entityarrow.m_6034_(entity.m_20185_(), entity.m_20188_() - 0.1, entity.m_20189_());
		double dx = target.m_20185_() - entity.m_20185_();
		// dy is an absolute height, the target's eye level minus 1.1; the projectile's own y is
		// subtracted when aiming.
		double dy = target.m_20186_() + target.m_20192_() - 1.1;
		double dz = target.m_20189_() - entity.m_20189_();
		// Horizontal distance times 0.2 is added to the vertical aim: dx 3 and dz 4 give a
		// distance of 5 and lift the aim by 1.0. Speed is 1.6 with an inaccuracy of 12.
		entityarrow.m_6686_(dx, dy - entityarrow.m_20186_() + Math.hypot(dx, dz) * 0.2F, dz, 1.6f, 12.0F);
		entityarrow.m_20225_(true);
		// Base damage 1, no knockback, no critical trail, and silent flight.
		entityarrow.m_36781_(1);
		entityarrow.m_36735_(0);
		entityarrow.m_36762_(false);
		entity.m_9236_().m_7967_(entityarrow);
		return entityarrow;
	}
}
