/*
 * Defines a GeckoLib-animated undead monster whose behaviour is split between vanilla goals and
 * the mod's procedures. Six integers in synced entity data hold its combat state, so tracking
 * clients receive changes and each value is saved under a "Data"-prefixed key. Every base tick
 * passes the entity to BrutalHuskBehavesProcedure, each incoming hit first goes through
 * BrutalHuskHurtProcedure, and spawn setup calls BrutalHuskPatienceProcedure. The chase goal and
 * the player and golem target goals ask further procedures before they start or continue. The
 * animation controllers loop walk or idle unless a one-shot name is stored in animationprocedure.
 */
package net.mcreator.brutalmobs.entity;

import javax.annotation.Nullable;

import net.mcreator.brutalmobs.init.BrutalmobsModEntities;
import net.mcreator.brutalmobs.procedures.BrutalHuskBehavesProcedure;
import net.mcreator.brutalmobs.procedures.BrutalHuskChaseOrNotProcedure;
import net.mcreator.brutalmobs.procedures.BrutalHuskHurtProcedure;
import net.mcreator.brutalmobs.procedures.BrutalHuskNightVerOrNotProcedure;
import net.mcreator.brutalmobs.procedures.BrutalHuskPatienceProcedure;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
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
import net.minecraft.world.entity.animal.IronGolem;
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
 * Gunslinger husk: by day it picks its own targets and shoots (BrutalHuskDayVersionProcedure), by
 * night it is a melee mob. The stats rolled at spawn and the attack state are synced and saved.
 */
public class BrutalHuskEntity extends Monster implements GeoEntity {
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(BrutalHuskEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(BrutalHuskEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(BrutalHuskEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Integer state kept in synced data: a value set on the server is sent to tracking clients,
	 * and it survives reloads through the save and load overrides below.
	 */
	public static final EntityDataAccessor<Integer> DATA_attacking_steps = SynchedEntityData.m_135353_(BrutalHuskEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_bullet = SynchedEntityData.m_135353_(BrutalHuskEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_patience = SynchedEntityData.m_135353_(BrutalHuskEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_Accuracy = SynchedEntityData.m_135353_(BrutalHuskEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_ShootingCooldown = SynchedEntityData.m_135353_(BrutalHuskEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_turntozombieticks = SynchedEntityData.m_135353_(BrutalHuskEntity.class, EntityDataSerializers.f_135028_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Local to each side and never synced; "empty" means no one-shot animation is queued, and the
	 * procedure controller sets it back to "empty" when the one-shot ends.
	 */
	public String animationprocedure = "empty";

	public BrutalHuskEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(BrutalmobsModEntities.BRUTAL_HUSK.get(), world);
	}

	public BrutalHuskEntity(EntityType<BrutalHuskEntity> type, Level world) {
		super(type, world);
		// Gives 5 experience on death, keeps AI on, and sets a step height of 0.6 blocks, enough
		// for slabs but not full blocks.
		f_21364_ = 5;
		m_21557_(false);
		m_274367_(0.6f);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "husk_29");
		// Each key needs a default before it can be read or set. The counters start at zero, so a
		// fresh husk has a zero shooting cooldown and zero patience until something writes them.
		this.f_19804_.m_135372_(DATA_attacking_steps, 0);
		// a full magazine holds 6
		this.f_19804_.m_135372_(DATA_bullet, 6);
		this.f_19804_.m_135372_(DATA_patience, 0);
		this.f_19804_.m_135372_(DATA_Accuracy, 0);
		this.f_19804_.m_135372_(DATA_ShootingCooldown, 0);
		// 600 unbroken ticks under water before it turns into a brutal zombie
		this.f_19804_.m_135372_(DATA_turntozombieticks, 600);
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
		// The chase only runs while BrutalHuskChaseOrNot allows it (always at night, only at range by day).
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			public boolean m_8036_() {
				// The vanilla check runs first and && short-circuits, so the procedure is only
				// asked when the melee goal could otherwise start.
				return super.m_8036_() && BrutalHuskChaseOrNotProcedure.execute(BrutalHuskEntity.this.m_9236_(), BrutalHuskEntity.this);
			}

			@Override
			public boolean m_8045_() {
				// The gate is also checked on every continue test, so a chase already under way
				// stops as soon as the procedure answers false.
				return super.m_8045_() && BrutalHuskChaseOrNotProcedure.execute(BrutalHuskEntity.this.m_9236_(), BrutalHuskEntity.this);
			}
		});
		// Retaliation has no gate, so whoever hurts the husk becomes its target at any time of
		// day.
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this));
		// By day the day procedure picks the targets, so these two only search at night or in rain.
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, true) {
			@Override
			public boolean m_8036_() {
				// The procedure receives only the level, not the mob, so at a given moment its
				// answer is the same for every husk in that level.
				return super.m_8036_() && BrutalHuskNightVerOrNotProcedure.execute(BrutalHuskEntity.this.m_9236_());
			}

			@Override
			public boolean m_8045_() {
				return super.m_8045_() && BrutalHuskNightVerOrNotProcedure.execute(BrutalHuskEntity.this.m_9236_());
			}
		});
		// Uses the same level-only gate as players; because its priority number is higher, an iron
		// golem ranks below a player when both targets are available.
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, IronGolem.class, true) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && BrutalHuskNightVerOrNotProcedure.execute(BrutalHuskEntity.this.m_9236_());
			}

			@Override
			public boolean m_8045_() {
				return super.m_8045_() && BrutalHuskNightVerOrNotProcedure.execute(BrutalHuskEntity.this.m_9236_());
			}
		});
		this.f_21345_.m_25352_(5, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(6, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(7, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		// Undead mob type, so the game's undead rules apply to it; for example Smite deals extra
		// damage and healing potions harm it.
		return MobType.f_21641_;
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Runs before vanilla damage handling, so it sees every hit, even one that super then
		// rejects. The entity passed is the one credited for the damage, which is null for sources
		// such as falling.
		BrutalHuskHurtProcedure.execute(this.m_9236_(), this, damagesource.m_7639_());
		return super.m_6469_(damagesource, amount);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// Vanilla setup runs first and its result is returned unchanged. This path runs once per
		// new spawn and is not taken when a saved husk is loaded again.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		BrutalHuskPatienceProcedure.execute(world, this);
		return retval;
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		// The key names are part of the save format; renaming one makes husks in existing saves
		// load with that key's default.
		compound.m_128405_("Dataattacking_steps", this.f_19804_.m_135370_(DATA_attacking_steps));
		compound.m_128405_("Databullet", this.f_19804_.m_135370_(DATA_bullet));
		compound.m_128405_("Datapatience", this.f_19804_.m_135370_(DATA_patience));
		compound.m_128405_("DataAccuracy", this.f_19804_.m_135370_(DATA_Accuracy));
		compound.m_128405_("DataShootingCooldown", this.f_19804_.m_135370_(DATA_ShootingCooldown));
		compound.m_128405_("Dataturntozombieticks", this.f_19804_.m_135370_(DATA_turntozombieticks));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		// Each key is restored only when present, so a tag that lacks one keeps the default: 6
		// bullets, 600 zombie-conversion ticks, and zero for the rest.
		if (compound.m_128441_("Dataattacking_steps"))
			this.f_19804_.m_135381_(DATA_attacking_steps, compound.m_128451_("Dataattacking_steps"));
		if (compound.m_128441_("Databullet"))
			this.f_19804_.m_135381_(DATA_bullet, compound.m_128451_("Databullet"));
		if (compound.m_128441_("Datapatience"))
			this.f_19804_.m_135381_(DATA_patience, compound.m_128451_("Datapatience"));
		if (compound.m_128441_("DataAccuracy"))
			this.f_19804_.m_135381_(DATA_Accuracy, compound.m_128451_("DataAccuracy"));
		if (compound.m_128441_("DataShootingCooldown"))
			this.f_19804_.m_135381_(DATA_ShootingCooldown, compound.m_128451_("DataShootingCooldown"));
		if (compound.m_128441_("Dataturntozombieticks"))
			this.f_19804_.m_135381_(DATA_turntozombieticks, compound.m_128451_("Dataturntozombieticks"));
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// Called every base tick, after the vanilla work, with the husk's current coordinates, on
		// whichever side is ticking the entity.
		BrutalHuskBehavesProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// Movement speed 0.2, 40 max health, 2 armour, 5 attack damage, and a 64-block follow
		// range; the follow range also bounds how far the nearest-target goals search.
		builder = builder.m_22268_(Attributes.f_22279_, 0.2);
		builder = builder.m_22268_(Attributes.f_22276_, 40);
		builder = builder.m_22268_(Attributes.f_22284_, 2);
		builder = builder.m_22268_(Attributes.f_22281_, 5);
		builder = builder.m_22268_(Attributes.f_22277_, 64);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		if (this.animationprocedure.equals("empty")) {
			// Walks while the renderer reports motion or the limb swing reaches 0.15 in either
			// direction; for example a swing of -0.3 walks, while 0.05 with no motion idles.
			if (event.isMoving() || !(event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F))
				return event.setAndContinue(RawAnimation.begin().thenLoop("brutal.husk.walk"));
			return event.setAndContinue(RawAnimation.begin().thenLoop("brutal.husk.idle"));
		}
		// Stopping here leaves the procedure controller alone in charge while a one-shot is
		// queued.
		return PlayState.STOP;
	}

	private PlayState procedurePredicate(AnimationState event) {
		// A queued name only starts after the previous animation on this controller has stopped,
		// so it never interrupts one mid-play.
		if (!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			// If the controller is still stopped right after the request, the name goes back to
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
		// Writes only the synced copy; the controllers play the local animationprocedure field,
		// not this value.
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
