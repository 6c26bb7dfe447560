/*
 * Defines a large melee monster whose behaviour each tick is handed to one procedure, after which
 * its bounding size is refreshed. Its size is the parent's dimensions multiplied by the value from
 * the scale procedure. The size procedure runs once at spawn, after the parent's spawn setup. Five
 * synced integers (base scale, phase-one wait, attack steps, scream cooldown and summon cooldown)
 * are set up, saved and loaded here, while their values change only through procedures. The goal
 * list has only retaliation as a target goal, and animation follows the shared movement and
 * procedure controller pattern.
 */
package net.mcreator.brutalmobs.entity;

import javax.annotation.Nullable;

import net.mcreator.brutalmobs.init.BrutalmobsModEntities;
import net.mcreator.brutalmobs.procedures.BrutalZombifiedPiglinBehavesProcedure;
import net.mcreator.brutalmobs.procedures.BrutalZombifiedPiglinSizeSetProcedure;
import net.mcreator.brutalmobs.procedures.BruttalZombiePigScaleProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.monster.Monster;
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
 * Giant zombified piglin leading vanilla zombified piglins. Its targets come from the phase
 * procedures; its size is DATA_BaseScale / 10 of the registered 1 x 4.25.
 */
public class BrutalZombifiedPiglinEntity extends Monster implements GeoEntity {
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(BrutalZombifiedPiglinEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(BrutalZombifiedPiglinEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(BrutalZombifiedPiglinEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Synced and saved as "DataBaseScale"; the dimension override reads it through the scale
	 * procedure.
	 */
	public static final EntityDataAccessor<Integer> DATA_BaseScale = SynchedEntityData.m_135353_(BrutalZombifiedPiglinEntity.class, EntityDataSerializers.f_135028_);
	/**
	 * These four counters start at 0 and are saved under matching keys; this class only
	 * initialises, saves and loads them.
	 */
	public static final EntityDataAccessor<Integer> DATA_PHASE1waitticks = SynchedEntityData.m_135353_(BrutalZombifiedPiglinEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_attacksteps = SynchedEntityData.m_135353_(BrutalZombifiedPiglinEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_screamcooldown = SynchedEntityData.m_135353_(BrutalZombifiedPiglinEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_summonzombiepiglincooldown = SynchedEntityData.m_135353_(BrutalZombifiedPiglinEntity.class, EntityDataSerializers.f_135028_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	public String animationprocedure = "empty";

	public BrutalZombifiedPiglinEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(BrutalmobsModEntities.BRUTAL_ZOMBIFIED_PIGLIN.get(), world);
	}

	public BrutalZombifiedPiglinEntity(EntityType<BrutalZombifiedPiglinEntity> type, Level world) {
		super(type, world);
		// Four times the value of 5 used by the other brutal mobs.
		f_21364_ = 20;
		m_21557_(false);
		m_274367_(1.1f);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "brutalzombified_piglin");
		// scale 10 is the registered size; the size set at spawn only shrinks it while above 4
		this.f_19804_.m_135372_(DATA_BaseScale, 10);
		this.f_19804_.m_135372_(DATA_PHASE1waitticks, 0);
		this.f_19804_.m_135372_(DATA_attacksteps, 0);
		this.f_19804_.m_135372_(DATA_screamcooldown, 0);
		this.f_19804_.m_135372_(DATA_summonzombiepiglincooldown, 0);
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
		// HurtByTarget at 2 is the only goal on the second selector.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false));
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
		this.f_21345_.m_25352_(3, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(5, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21641_;
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The parent setup runs first and its result is returned unchanged; the size procedure
		// runs in between with the entity's current position.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		BrutalZombifiedPiglinSizeSetProcedure.execute(world, this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		// The key spelling must match m_7378_ exactly, or a reload silently keeps the defaults.
		compound.m_128405_("DataBaseScale", this.f_19804_.m_135370_(DATA_BaseScale));
		compound.m_128405_("DataPHASE1waitticks", this.f_19804_.m_135370_(DATA_PHASE1waitticks));
		compound.m_128405_("Dataattacksteps", this.f_19804_.m_135370_(DATA_attacksteps));
		compound.m_128405_("Datascreamcooldown", this.f_19804_.m_135370_(DATA_screamcooldown));
		compound.m_128405_("Datasummonzombiepiglincooldown", this.f_19804_.m_135370_(DATA_summonzombiepiglincooldown));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		// Each value is restored only when its key exists, so a compound without "DataBaseScale"
		// keeps scale 10.
		if (compound.m_128441_("DataBaseScale"))
			this.f_19804_.m_135381_(DATA_BaseScale, compound.m_128451_("DataBaseScale"));
		if (compound.m_128441_("DataPHASE1waitticks"))
			this.f_19804_.m_135381_(DATA_PHASE1waitticks, compound.m_128451_("DataPHASE1waitticks"));
		if (compound.m_128441_("Dataattacksteps"))
			this.f_19804_.m_135381_(DATA_attacksteps, compound.m_128451_("Dataattacksteps"));
		if (compound.m_128441_("Datascreamcooldown"))
			this.f_19804_.m_135381_(DATA_screamcooldown, compound.m_128451_("Datascreamcooldown"));
		if (compound.m_128441_("Datasummonzombiepiglincooldown"))
			this.f_19804_.m_135381_(DATA_summonzombiepiglincooldown, compound.m_128451_("Datasummonzombiepiglincooldown"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The procedure runs on every call, before m_6210_, so any scale change it makes is
		// reflected in the dimensions within the same call.
		BrutalZombifiedPiglinBehavesProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
		this.m_6210_();
	}

	@Override
	public EntityDimensions m_6972_(Pose pose) {
		// Multiplies both dimensions by the procedure's factor. For example, a base scale of 6
		// gives 0.6, so the registered 1 x 4.25 becomes 0.6 x 2.55.
		return super.m_6972_(pose).m_20388_((float) BruttalZombiePigScaleProcedure.execute(this));
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Adds a sixth value, f_22278_ at 0.8, which the other two brutal mobs do not set, and
		// uses larger health, armour and damage figures than they do.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.25);
		builder = builder.m_22268_(Attributes.f_22276_, 150);
		builder = builder.m_22268_(Attributes.f_22284_, 6);
		builder = builder.m_22268_(Attributes.f_22281_, 12);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		builder = builder.m_22268_(Attributes.f_22278_, 0.8);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		if (this.animationprocedure.equals("empty")) {
			// The clip switches to walk when the limb swing magnitude reaches 0.15 or the entity
			// is moving; otherwise it loops idle.
			if (event.isMoving() || !(event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F))
				return event.setAndContinue(RawAnimation.begin().thenLoop("brutal.zombified_piglin.walk"));
			return event.setAndContinue(RawAnimation.begin().thenLoop("brutal.zombified_piglin.idle"));
		}
		return PlayState.STOP;
	}

	private PlayState procedurePredicate(AnimationState event) {
		// While a clip plays, the predicate returns CONTINUE and leaves the field unchanged; the
		// field is cleared only from a STOPPED state.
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
		// Both controllers blend over 4 ticks; only one plays at a time, depending on
		// animationprocedure.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
