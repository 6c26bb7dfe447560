/*
 * Defines a GeckoLib-animated undead monster whose only local state is a synced, saved texture
 * name. BrutalSkeletonBehavesProcedure runs every base tick, and
 * BrutalSkeleton25percentwithcreeperProcedure runs once during spawn setup. A creeper target goal
 * gated by HaveToFindCreeperProcedure walks it to creepers, and its attack override passes a
 * reached creeper to CreeperReloadProcedure instead of hurting it. The animation controllers loop
 * walk or idle unless a one-shot name is stored in animationprocedure.
 */
package net.mcreator.brutalmobs.entity;

import javax.annotation.Nullable;

import net.mcreator.brutalmobs.init.BrutalmobsModEntities;
import net.mcreator.brutalmobs.procedures.BrutalSkeleton25percentwithcreeperProcedure;
import net.mcreator.brutalmobs.procedures.BrutalSkeletonBehavesProcedure;
import net.mcreator.brutalmobs.procedures.CreeperReloadProcedure;
import net.mcreator.brutalmobs.procedures.HaveToFindCreeperProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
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
 * The texture is also its state: "brutalskeletoncreeperon" carries a creeper to throw,
 * "brutalskeletoncreeperoff" throws bones and hunts a creeper to pick up.
 */
public class BrutalSkeletonEntity extends Monster implements GeoEntity {
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(BrutalSkeletonEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(BrutalSkeletonEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(BrutalSkeletonEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Local, never synced; "empty" means no one-shot animation is queued, and the procedure
	 * controller sets it back to "empty" when the one-shot ends.
	 */
	public String animationprocedure = "empty";

	public BrutalSkeletonEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(BrutalmobsModEntities.BRUTAL_SKELETON.get(), world);
	}

	public BrutalSkeletonEntity(EntityType<BrutalSkeletonEntity> type, Level world) {
		super(type, world);
		// Gives 5 experience on death, keeps AI on, and sets a 0.6-block step height, enough for
		// slabs but not full blocks.
		f_21364_ = 5;
		m_21557_(false);
		m_274367_(0.6f);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		// Every skeleton starts with this texture; only the spawn procedure, a later setTexture
		// call or a saved tag changes it.
		this.f_19804_.m_135372_(TEXTURE, "brutalskeletoncreeperoff");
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
		// The same melee goal also walks the skeleton to a creeper target, and its attack then
		// ends up in the override below.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false));
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
		// Without a creeper it goes looking for one to pick up.
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Creeper.class, true) {
			@Override
			public boolean m_8036_() {
				// The vanilla check runs first and && short-circuits, so the procedure is only
				// asked when a creeper is actually available.
				return super.m_8036_() && HaveToFindCreeperProcedure.execute(BrutalSkeletonEntity.this);
			}

			@Override
			public boolean m_8045_() {
				// Re-checked while a creeper is being tracked, so the creeper target is dropped as
				// soon as the procedure answers false.
				return super.m_8045_() && HaveToFindCreeperProcedure.execute(BrutalSkeletonEntity.this);
			}
		});
		// Target goals share one control, so while the creeper gate is open, a creeper found at
		// priority 3 takes over from a player target at priority 4.
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Player.class, true));
		this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(7, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		// Undead mob type, so the game's undead rules apply; for example Smite deals extra damage
		// and healing potions harm it.
		return MobType.f_21641_;
	}

	@Override
	public boolean m_7327_(Entity target) {
		// Reaching a creeper picks it up instead of hitting it.
		if (target instanceof Creeper) {
			// Returns true without any vanilla damage, knockback or enchantment effects, so the
			// creeper is not hurt by this call.
			CreeperReloadProcedure.execute(target, this);
			return true;
		}
		return super.m_7327_(target);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		// Runs after vanilla setup and only for new spawns, not when a saved skeleton is loaded
		// again.
		BrutalSkeleton25percentwithcreeperProcedure.execute(this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// Saving the texture also saves which state the skeleton is in, so a reload keeps it.
		compound.m_128359_("Texture", this.getTexture());
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		// A tag without the key keeps the "brutalskeletoncreeperoff" default.
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Called every base tick, after the vanilla work, with the skeleton's current coordinates.
		BrutalSkeletonBehavesProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// Movement speed 0.3, 30 max health, 2 armour, 3 attack damage, and a 32-block follow
		// range for finding players and creepers.
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 30);
		builder = builder.m_22268_(Attributes.f_22284_, 2);
		builder = builder.m_22268_(Attributes.f_22281_, 3);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		if (this.animationprocedure.equals("empty")) {
			// Walks while the renderer reports motion or the limb swing reaches 0.15 in either
			// direction; for example 0.15 itself walks, while 0.14 with no motion idles.
			if (event.isMoving() || !(event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F))
				return event.setAndContinue(RawAnimation.begin().thenLoop("brutal.skeleton.walk"));
			return event.setAndContinue(RawAnimation.begin().thenLoop("brutal.skeleton.idle"));
		}
		return PlayState.STOP;
	}

	private PlayState procedurePredicate(AnimationState event) {
		// A queued name only starts after the procedure controller has stopped, so it never
		// interrupts an animation already playing.
		if (!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			// If the controller is still stopped right after the request, the field goes back to
			// "empty" and the controller is reset, so walk and idle resume.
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
		// Both controllers blend over 4 ticks when they switch animations.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
