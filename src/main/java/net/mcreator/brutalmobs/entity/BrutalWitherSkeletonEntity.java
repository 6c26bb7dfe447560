/*
 * Combines a tamable mob with GeckoLib animation, damage bookkeeping and squad procedures.
 * Spawning calls BrutalWitherSkeletonSummoningProcedure after the parent's setup, each tick ends
 * in BrutalWitherSkeletonBehavesProcedure, death ends in BrutalWitherSkeletonDiedProcedure, and a
 * right click is answered entirely by BrutalWitherSkeletonRightClickProcedure. Four gating
 * procedures decide whether it may chase, follow its owner, hunt players or stroll, and
 * FollowingProcedure is asked by both chase and stroll. Player damage builds up in the entity's
 * persistent data, while class, flag, timer and mode sit in synced values that are also saved.
 */
package net.mcreator.brutalmobs.entity;

import javax.annotation.Nullable;

import net.mcreator.brutalmobs.init.BrutalmobsModEntities;
import net.mcreator.brutalmobs.procedures.BrutalWitherSkeletonBehavesProcedure;
import net.mcreator.brutalmobs.procedures.BrutalWitherSkeletonDiedProcedure;
import net.mcreator.brutalmobs.procedures.BrutalWitherSkeletonNoFrProcedure;
import net.mcreator.brutalmobs.procedures.BrutalWitherSkeletonNotWanderingProcedure;
import net.mcreator.brutalmobs.procedures.BrutalWitherSkeletonRightClickProcedure;
import net.mcreator.brutalmobs.procedures.BrutalWitherSkeletonSittingOrNotProcedure;
import net.mcreator.brutalmobs.procedures.BrutalWitherSkeletonSummoningProcedure;
import net.mcreator.brutalmobs.procedures.FollowingProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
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
 * A squad mob: a captain (DATA_Classes 0) summons four companions (1-2 spear, 3-4 archer) that
 * share its GroupID. A companion that has surrendered can be tamed with a spiritualism token and
 * then obeys the stay/follow/wander/patrol mode its owner sets by right click.
 */
public class BrutalWitherSkeletonEntity extends TamableAnimal implements GeoEntity {
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(BrutalWitherSkeletonEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(BrutalWitherSkeletonEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(BrutalWitherSkeletonEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Class number, default 0, saved under "DataClasses".
	 */
	public static final EntityDataAccessor<Integer> DATA_Classes = SynchedEntityData.m_135353_(BrutalWitherSkeletonEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * Boolean defaulting to false and saved under "DataNoFr".
	 */
	public static final EntityDataAccessor<Boolean> DATA_NoFr = SynchedEntityData.m_135353_(BrutalWitherSkeletonEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * Starts at 360 and survives reloads under "DataWeaknessTimeLeft".
	 */
	public static final EntityDataAccessor<Integer> DATA_WeaknessTimeLeft = SynchedEntityData.m_135353_(BrutalWitherSkeletonEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_stay0_follow1_wander2 = SynchedEntityData.m_135353_(BrutalWitherSkeletonEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * Per-instance GeckoLib cache returned by getAnimatableInstanceCache.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Unsynced one-shot animation name; "empty" means none is pending.
	 */
	public String animationprocedure = "empty";

	/**
	 * Constructor taking Forge's spawn message; the packet is ignored and the registered
	 * BRUTAL_WITHER_SKELETON type is used.
	 */
	public BrutalWitherSkeletonEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(BrutalmobsModEntities.BRUTAL_WITHER_SKELETON.get(), world);
	}

	public BrutalWitherSkeletonEntity(EntityType<BrutalWitherSkeletonEntity> type, Level world) {
		super(type, world);
		f_21364_ = 5;
		m_21557_(false);
		m_274367_(0.6f);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		// A fresh skeleton is a captain: class 0 with the captain texture and attributes.
		this.f_19804_.m_135372_(TEXTURE, "brutalwitherskeletoncaptain");
		this.f_19804_.m_135372_(DATA_Classes, 0);
		this.f_19804_.m_135372_(DATA_NoFr, false);
		this.f_19804_.m_135372_(DATA_WeaknessTimeLeft, 360);
		// Follow (1): the wild squad's formation and target logic runs only in this mode.
		this.f_19804_.m_135372_(DATA_stay0_follow1_wander2, 1);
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
		// The parent's goals come first. The goals below use priorities 1, 2 and 5 to 7 on the
		// goal selector and 3 and 4 on the target selector, and the two selectors rank their goals
		// separately.
		super.m_8099_();
		// Chases its target only while it acts on its own: a companion holds its place in the
		// captain's formation until it fights or loses its captain, and stops once surrendered.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && FollowingProcedure.execute(BrutalWitherSkeletonEntity.this.m_9236_(), BrutalWitherSkeletonEntity.this);
			}

			@Override
			public boolean m_8045_() {
				return super.m_8045_() && FollowingProcedure.execute(BrutalWitherSkeletonEntity.this.m_9236_(), BrutalWitherSkeletonEntity.this);
			}
		});
		// A tamed skeleton keeps up with its owner in follow mode only.
		this.f_21345_.m_25352_(2, new FollowOwnerGoal(this, 1, 10, 3, false) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && BrutalWitherSkeletonNotWanderingProcedure.execute(BrutalWitherSkeletonEntity.this);
			}

			@Override
			public boolean m_8045_() {
				return super.m_8045_() && BrutalWitherSkeletonNotWanderingProcedure.execute(BrutalWitherSkeletonEntity.this);
			}
		});
		// Not gated by any procedure, so whatever hurts the skeleton can become its target even
		// while chasing is refused.
		this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
		// A captain that has lost all its companions hunts any player, armed or not.
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Player.class, true) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && BrutalWitherSkeletonNoFrProcedure.execute(BrutalWitherSkeletonEntity.this);
			}

			@Override
			public boolean m_8045_() {
				return super.m_8045_() && BrutalWitherSkeletonNoFrProcedure.execute(BrutalWitherSkeletonEntity.this);
			}
		});
		// Strolls unless told to stay, and not while holding formation.
		this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 0.8) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && BrutalWitherSkeletonSittingOrNotProcedure.execute(BrutalWitherSkeletonEntity.this)
						&& FollowingProcedure.execute(BrutalWitherSkeletonEntity.this.m_9236_(), BrutalWitherSkeletonEntity.this);
			}

			@Override
			public boolean m_8045_() {
				return super.m_8045_() && BrutalWitherSkeletonSittingOrNotProcedure.execute(BrutalWitherSkeletonEntity.this)
						&& FollowingProcedure.execute(BrutalWitherSkeletonEntity.this.m_9236_(), BrutalWitherSkeletonEntity.this);
			}
		});
		// Looking around and floating are never gated.
		this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(7, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21641_;
	}

	@Override
	protected void m_6475_(DamageSource damagesource, float amount) {
		// Damage dealt by players counts towards the unyielding will dropped on death, the killing blow included.
		if (damagesource.m_7639_() instanceof Player)
			this.getPersistentData().m_128347_("damagedToDrop", this.getPersistentData().m_128459_("damagedToDrop") + amount);
		// The total is updated before the parent sees the hit, using the amount exactly as passed
		// in. A missing key reads as 0, so a first hit of 4.5 stores 4.5 and a second of 3 makes
		// 7.5.
		super.m_6475_(damagesource, amount);
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		// The parent's death handling runs before the procedure, which receives the death
		// position.
		BrutalWitherSkeletonDiedProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The parent's setup comes first; the squad procedure then runs once at spawn, not when a
		// saved skeleton is loaded again, and the parent's group data is returned unchanged.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		BrutalWitherSkeletonSummoningProcedure.execute(world, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		return retval;
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// The procedure's result is returned as is; the parent's interaction method is not called.
		return BrutalWitherSkeletonRightClickProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this, sourceentity, sourceentity.m_21120_(hand));
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		// The texture and four DATA_ values are saved; SHOOT and ANIMATION return to their
		// defaults after a reload.
		compound.m_128359_("Texture", this.getTexture());
		compound.m_128405_("DataClasses", this.f_19804_.m_135370_(DATA_Classes));
		compound.m_128379_("DataNoFr", this.f_19804_.m_135370_(DATA_NoFr));
		compound.m_128405_("DataWeaknessTimeLeft", this.f_19804_.m_135370_(DATA_WeaknessTimeLeft));
		compound.m_128405_("Datastay0_follow1_wander2", this.f_19804_.m_135370_(DATA_stay0_follow1_wander2));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		// Each value is applied only when its key exists, so a tag missing
		// "Datastay0_follow1_wander2" keeps mode 1.
		if (compound.m_128441_("DataClasses"))
			this.f_19804_.m_135381_(DATA_Classes, compound.m_128451_("DataClasses"));
		if (compound.m_128441_("DataNoFr"))
			this.f_19804_.m_135381_(DATA_NoFr, compound.m_128471_("DataNoFr"));
		if (compound.m_128441_("DataWeaknessTimeLeft"))
			this.f_19804_.m_135381_(DATA_WeaknessTimeLeft, compound.m_128451_("DataWeaknessTimeLeft"));
		if (compound.m_128441_("Datastay0_follow1_wander2"))
			this.f_19804_.m_135381_(DATA_stay0_follow1_wander2, compound.m_128451_("Datastay0_follow1_wander2"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Runs after the parent tick, with the position that tick left.
		BrutalWitherSkeletonBehavesProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		// Returns null for any partner.
		return null;
	}

	public static void init() {
	}

	/** The captain's values; BrutalWitherSkeletonClassResetProcedure rewrites them for companions. */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.25);
		builder = builder.m_22268_(Attributes.f_22276_, 30);
		builder = builder.m_22268_(Attributes.f_22284_, 15);
		builder = builder.m_22268_(Attributes.f_22281_, 6);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		if (this.animationprocedure.equals("empty")) {
			// Walk loops when GeckoLib reports motion or the limb swing is outside -0.15..0.15; a
			// swing of 0.2 walks, and 0.1 at rest idles.
			if (event.isMoving() || !(event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F))
				return event.setAndContinue(RawAnimation.begin().thenLoop("walk"));
			return event.setAndContinue(RawAnimation.begin().thenLoop("idle"));
		}
		// Stops while a one-shot is pending, so only the procedure controller animates.
		return PlayState.STOP;
	}

	private PlayState procedurePredicate(AnimationState event) {
		// A stopped controller takes the named one-shot; while one plays, this branch is skipped
		// and CONTINUE keeps it going.
		if (!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			// If the controller is still stopped after being handed the animation, the name is
			// cleared and the controller reset, so movement resumes.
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
		// Both controllers use a 4-tick transition.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
