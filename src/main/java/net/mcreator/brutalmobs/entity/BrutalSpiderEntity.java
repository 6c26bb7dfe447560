/*
 * Extends the vanilla spider with GeckoLib animation, one extra ranged goal and a synced, saved
 * boolean flag. The parent's goals stay in place; when the added goal fires, the attack hands the
 * target to SmallWebEntity.shoot. The m_5993_ override runs BrutalSpiderWebUpUpProcedure after the
 * parent's own handling. DATA_HasWeb is saved and restored alongside the texture. Animation uses
 * two controllers: movement loops walk or idle while animationprocedure is "empty", and the
 * procedure controller plays the named one-shot otherwise.
 */
package net.mcreator.brutalmobs.entity;

import net.mcreator.brutalmobs.init.BrutalmobsModEntities;
import net.mcreator.brutalmobs.procedures.BrutalSpiderWebUpUpProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.RangedAttackGoal;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * A spider (vanilla AI and attributes) that spits small webs at targets further than 4 blocks
 * away; a kill sets DATA_HasWeb (BrutalSpiderWebUpUpProcedure).
 */
public class BrutalSpiderEntity extends Spider implements GeoEntity, RangedAttackMob {
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(BrutalSpiderEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(BrutalSpiderEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(BrutalSpiderEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Defaults to false and persists under "DataHasWeb"; this class itself only saves and loads
	 * it.
	 */
	public static final EntityDataAccessor<Boolean> DATA_HasWeb = SynchedEntityData.m_135353_(BrutalSpiderEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Per-instance GeckoLib cache returned by getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Unsynced name of a one-shot animation; "empty" means none is pending.
	 */
	public String animationprocedure = "empty";

	/**
	 * Constructor taking Forge's spawn message; the packet is ignored and the registered
	 * BRUTAL_SPIDER type is used.
	 */
	public BrutalSpiderEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(BrutalmobsModEntities.BRUTAL_SPIDER.get(), world);
	}

	public BrutalSpiderEntity(EntityType<BrutalSpiderEntity> type, Level world) {
		super(type, world);
		f_21364_ = 5;
		m_21557_(false);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "brutal_spider");
		this.f_19804_.m_135372_(DATA_HasWeb, false);
	}

	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture);
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Close in, the spider's own melee goals take over.
		this.f_21345_.m_25352_(2, new RangedAttackGoal(this, 1.0, 40, 12f) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && BrutalSpiderEntity.this.m_20280_(BrutalSpiderEntity.this.m_5448_()) > 16;
			}

			@Override
			public boolean m_8045_() {
				// Re-runs the whole start check, the goal's own test included, so the goal stops
				// as soon as the target closes to 4 blocks or less.
				return this.m_8036_();
			}
		});
	}

	@Override
	public void m_6504_(LivingEntity target, float flval) {
		// The float argument is ignored; every shot goes through SmallWebEntity.shoot with this
		// spider and the target.
		SmallWebEntity.shoot(this, target);
	}

	@Override
	public void m_5993_(Entity entity, int score, DamageSource damageSource) {
		super.m_5993_(entity, score, damageSource);
		// The parent's handling completes before the procedure runs.
		BrutalSpiderWebUpUpProcedure.execute(this);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Only the texture and the web flag are added; SHOOT and ANIMATION return to their
		// defaults after a reload.
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128379_("DataHasWeb", this.f_19804_.m_135370_(DATA_HasWeb));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// Keys absent from the tag leave the defaults registered in m_8097_.
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("DataHasWeb"))
			this.f_19804_.m_135381_(DATA_HasWeb, compound.m_128471_("DataHasWeb"));
	}

	public static void init() {
	}

	private PlayState movementPredicate(AnimationState event) {
		if (this.animationprocedure.equals("empty")) {
			// Walk loops when GeckoLib reports motion or the limb swing is outside -0.15..0.15; a
			// swing of -0.2 walks, and a swing of 0.05 at rest idles.
			if (event.isMoving() || !(event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F))
				return event.setAndContinue(RawAnimation.begin().thenLoop("brutal.spider.walk"));
			return event.setAndContinue(RawAnimation.begin().thenLoop("brutal.spider.idle"));
		}
		// Stops while a one-shot is pending, leaving the procedure controller alone.
		return PlayState.STOP;
	}

	private PlayState procedurePredicate(AnimationState event) {
		// Only a stopped controller takes a new one-shot, so one already playing runs to its end.
		if (!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			// If the controller is still stopped after being handed the animation, the name is
			// cleared and the controller reset, so movement takes over again.
			if (event.getController().getAnimationState() == AnimationController.State.STOPPED) {
				this.animationprocedure = "empty";
				event.getController().forceAnimationReset();
			}
		} else if (animationprocedure.equals("empty")) {
			return PlayState.STOP;
		}
		return PlayState.CONTINUE;
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		// Both controllers blend over 4 ticks.
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
