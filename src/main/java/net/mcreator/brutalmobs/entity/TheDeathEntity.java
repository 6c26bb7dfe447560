/*
 * A flying boss whose fight, birth and death sequence run in procedures, while this class holds
 * their shared state in synced data: an attack flag, birth steps, five skill cooldowns and an
 * animation name. Each base tick it raises DATA_BornSteps on the server once a second, then calls
 * TheDeathTicksProcedure; its attack and stroll goals check TheDeathNotAttackingProcedure both
 * before starting and while running. A purple boss bar shows health over max health to players who
 * start tracking it. Only the texture and birth step are saved, so cooldowns and the attack flag
 * restart at their defaults after a reload.
 */
package net.mcreator.brutalmobs.entity;

import net.mcreator.brutalmobs.init.BrutalmobsModEntities;
import net.mcreator.brutalmobs.procedures.TheDeathDieProcedure;
import net.mcreator.brutalmobs.procedures.TheDeathNotAttackingProcedure;
import net.mcreator.brutalmobs.procedures.TheDeathTicksProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.FlyingMoveControl;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.FlyingPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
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
 * The boss. It floats (no gravity; TheDeathHightLimitProcedure lets it sink where there is no
 * ground), is born over three seconds (DATA_BornSteps 0 to 3), fights with the skills of
 * TheDeathBehavesProcedure and, once dead, stays for its death sequence in TheDeathTicksProcedure.
 */
public class TheDeathEntity extends Monster implements GeoEntity {
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(TheDeathEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(TheDeathEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(TheDeathEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Skill cooldowns and the attack flag are defined here but set and read only by the
	 * procedures.
	 */
	public static final EntityDataAccessor<Boolean> DATA_Attacking = SynchedEntityData.m_135353_(TheDeathEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_BornSteps = SynchedEntityData.m_135353_(TheDeathEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_Skill1Colldown = SynchedEntityData.m_135353_(TheDeathEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_Skill2CoolDown = SynchedEntityData.m_135353_(TheDeathEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_Skill3CoolDown = SynchedEntityData.m_135353_(TheDeathEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_Skill4CollDown = SynchedEntityData.m_135353_(TheDeathEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_Skill5CollDown = SynchedEntityData.m_135353_(TheDeathEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<String> DATA_animationplay = SynchedEntityData.m_135353_(TheDeathEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	public String animationprocedure = "empty";
	/**
	 * The bar's title comes from the display name at the time the entity is constructed.
	 */
	private final ServerBossEvent bossInfo = new ServerBossEvent(this.m_5446_(), ServerBossEvent.BossBarColor.PURPLE, ServerBossEvent.BossBarOverlay.PROGRESS);

	/**
	 * The spawn packet is not read; the registered type is used.
	 */
	public TheDeathEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(BrutalmobsModEntities.THE_DEATH.get(), world);
	}

	public TheDeathEntity(EntityType<TheDeathEntity> type, Level world) {
		super(type, world);
		// Gives 50 experience; the flying move control turns at most 10 degrees and holds position
		// when idle, and gravity is off so it does not fall.
		f_21364_ = 50;
		m_21557_(false);
		this.f_21342_ = new FlyingMoveControl(this, 10, true);
		this.m_20242_(true);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "the_death");
		this.f_19804_.m_135372_(DATA_Attacking, false);
		this.f_19804_.m_135372_(DATA_BornSteps, 0);
		this.f_19804_.m_135372_(DATA_Skill1Colldown, 0);
		this.f_19804_.m_135372_(DATA_Skill2CoolDown, 0);
		this.f_19804_.m_135372_(DATA_Skill3CoolDown, 0);
		this.f_19804_.m_135372_(DATA_Skill4CollDown, 0);
		this.f_19804_.m_135372_(DATA_Skill5CollDown, 0);
		this.f_19804_.m_135372_(DATA_animationplay, "");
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
	protected PathNavigation m_6037_(Level world) {
		// Flying navigation lets its paths run through the air instead of along the ground.
		return new FlyingPathNavigation(this, world);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// It closes in and strolls only between skills; during a skill it holds its place.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, true) {
			@Override
			public boolean m_8036_() {
				// Checking again while running means the goal stops as soon as the procedure
				// reports an attack in progress.
				return super.m_8036_() && TheDeathNotAttackingProcedure.execute(TheDeathEntity.this);
			}

			@Override
			public boolean m_8045_() {
				return super.m_8045_() && TheDeathNotAttackingProcedure.execute(TheDeathEntity.this);
			}
		});
		// Targeting: strike back at attackers first, otherwise pick the nearest player it can see.
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, true));
		this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 0.8) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && TheDeathNotAttackingProcedure.execute(TheDeathEntity.this);
			}

			@Override
			public boolean m_8045_() {
				return super.m_8045_() && TheDeathNotAttackingProcedure.execute(TheDeathEntity.this);
			}
		});
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
	}

	@Override
	public boolean m_142535_(float l, float d, DamageSource source) {
		// Returning false means a fall never hurts it.
		return false;
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		// Vanilla death handling runs before TheDeathDieProcedure.
		TheDeathDieProcedure.execute(this);
	}

	/**
	 * The body stays while TheDeathTicksProcedure plays the death sequence: TheDeathCount climbs to
	 * 80, then the last ring spreads until the count settles near 97.3.
	 */
	@Override
	protected void m_6153_() {
		// Server only, and only once; a missing count reads as 0, so the body stays until the
		// death sequence writes 97 or more. This override replaces the usual removal after death.
		if (!this.m_9236_().m_5776_() && !this.m_213877_() && this.getPersistentData().m_128459_("TheDeathCount") >= 97)
			this.m_142687_(RemovalReason.KILLED);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		// Only the texture and birth step survive a reload.
		compound.m_128405_("DataBornSteps", this.f_19804_.m_135370_(DATA_BornSteps));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		if (compound.m_128441_("DataBornSteps"))
			this.f_19804_.m_135381_(DATA_BornSteps, compound.m_128451_("DataBornSteps"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Birth: one step a second. At 0 it is invisible, from 1 it is drawn, below 2 the ring
		// pulses and below 3 it is pushed down (TheDeathTicksProcedure); at 3 it fights.
		if (!this.m_9236_().m_5776_() && this.f_19804_.m_135370_(DATA_BornSteps) < 3 && this.f_19797_ % 20 == 0)
			this.f_19804_.m_135381_(DATA_BornSteps, this.f_19804_.m_135370_(DATA_BornSteps) + 1);
		// Runs every base tick on both sides, after the birth step has been updated.
		TheDeathTicksProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public void m_6457_(ServerPlayer player) {
		super.m_6457_(player);
		// A player who starts tracking the boss is added to the bar; the method below removes them
		// when tracking ends.
		this.bossInfo.m_6543_(player);
	}

	@Override
	public void m_6452_(ServerPlayer player) {
		super.m_6452_(player);
		this.bossInfo.m_6539_(player);
	}

	@Override
	public void m_8024_() {
		super.m_8024_();
		// Updated each server AI step: 400 health of 800 gives a bar at 0.5.
		this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// Walk and flying speed 0.3, armor 10, attack damage 10, and a 32-block follow range.
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		// TheDeathTicksProcedure caps max health at 800; skill 5 needs at least 400.
		builder = builder.m_22268_(Attributes.f_22276_, 800);
		builder = builder.m_22268_(Attributes.f_22284_, 10);
		builder = builder.m_22268_(Attributes.f_22281_, 10);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		builder = builder.m_22268_(Attributes.f_22280_, 0.3);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		if (this.animationprocedure.equals("empty")) {
			if (event.isMoving() || !(event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F))
				return event.setAndContinue(RawAnimation.begin().thenLoop("thedeath.fly"));
			return event.setAndContinue(RawAnimation.begin().thenLoop("thedeath.idle"));
		}
		return PlayState.STOP;
	}

	private PlayState procedurePredicate(AnimationState event) {
		// A one-shot starts only when the controller is idle; if it is still stopped right after
		// being set, the field is cleared and the controller reset so flying and idle loops
		// return.
		if (!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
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
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
