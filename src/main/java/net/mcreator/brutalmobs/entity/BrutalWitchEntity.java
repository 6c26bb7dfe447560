/*
 * Builds both witch halves from one raid-capable GeckoLib mob; every goal this class adds, except
 * floating, is gated by one of two procedures. Spawning runs BrutalWitchSpawnProcedure after the
 * parent's spawn setup, each tick runs BrutalWitchBehavesProcedure after the parent tick, and
 * death runs BrutalWitchDieProcedure after the parent's death handling. The texture and five DATA_
 * values are written to the save tag, so a reloaded witch keeps its state. The raid wave hook is
 * empty, and the celebrate sound is looked up by name.
 */
package net.mcreator.brutalmobs.entity;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraft.sounds.SoundEvent;
import javax.annotation.Nullable;

import net.mcreator.brutalmobs.init.BrutalmobsModEntities;
import net.mcreator.brutalmobs.procedures.BrutalWitchBehavesProcedure;
import net.mcreator.brutalmobs.procedures.BrutalWitchDieProcedure;
import net.mcreator.brutalmobs.procedures.BrutalWitchNotBodyNotSkillAttackingProcedure;
import net.mcreator.brutalmobs.procedures.BrutalWitchNotBodyProcedure;
import net.mcreator.brutalmobs.procedures.BrutalWitchSpawnProcedure;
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
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.raid.Raider;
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
 * One class plays both halves of the witch. A spawned witch is the head (DATA_body false); one
 * tick later it spawns its body (BrutalWitchSpawnProcedure) and each keeps the other's UUID in
 * DATA_bound. Attached, the body rides on the head; at night the head may separate (DATA_Separate)
 * and hunt alone while the body lies still. BrutalWitchBehavesProcedure drives both halves, the
 * hurt handler BrutalWitchHurtProcedure shields the head. Targeting only runs for a head that is
 * not on its way back (BrutalWitchNotBody); chasing and strolling also stop mid-lunge and while it
 * holds a catch (BrutalWitchNotBodyNotSkillAttacking).
 */
public class BrutalWitchEntity extends Raider implements GeoEntity {
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(BrutalWitchEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(BrutalWitchEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(BrutalWitchEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * Saved under "Databody"; a new witch starts with the default false until a procedure changes
	 * it.
	 */
	public static final EntityDataAccessor<Boolean> DATA_body = SynchedEntityData.m_135353_(BrutalWitchEntity.class, EntityDataSerializers.f_135035_);
	/**
	 * String saved under "Databound" and restored as is.
	 */
	public static final EntityDataAccessor<String> DATA_bound = SynchedEntityData.m_135353_(BrutalWitchEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<Boolean> DATA_Separate = SynchedEntityData.m_135353_(BrutalWitchEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<Integer> DATA_AttackTimer = SynchedEntityData.m_135353_(BrutalWitchEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Boolean> DATA_SkillAttack = SynchedEntityData.m_135353_(BrutalWitchEntity.class, EntityDataSerializers.f_135035_);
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
	 * BRUTAL_WITCH type is used.
	 */
	public BrutalWitchEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(BrutalmobsModEntities.BRUTAL_WITCH.get(), world);
	}

	public BrutalWitchEntity(EntityType<BrutalWitchEntity> type, Level world) {
		super(type, world);
		f_21364_ = 10;
		m_21557_(false);
		m_274367_(0.6f);
	}

	@Override
	protected void m_8097_() {
		// Defines all eight synced keys with their defaults before anything reads them.
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "brutalwitchhead");
		this.f_19804_.m_135372_(DATA_body, false);
		this.f_19804_.m_135372_(DATA_bound, "");
		this.f_19804_.m_135372_(DATA_Separate, false);
		this.f_19804_.m_135372_(DATA_AttackTimer, 0);
		this.f_19804_.m_135372_(DATA_SkillAttack, false);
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
		// The parent's goals are registered first and are not gated by either procedure; the goals
		// added below use priorities 1 to 6 across the two selectors.
		super.m_8099_();
		// Melee and stroll use BrutalWitchNotBodyNotSkillAttackingProcedure in both checks, after
		// the goal's own test, so a running chase or stroll ends as soon as it turns false.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && BrutalWitchNotBodyNotSkillAttackingProcedure.execute(BrutalWitchEntity.this);
			}

			@Override
			public boolean m_8045_() {
				return super.m_8045_() && BrutalWitchNotBodyNotSkillAttackingProcedure.execute(BrutalWitchEntity.this);
			}
		});
		// Targeting and looking around use BrutalWitchNotBodyProcedure instead, so whenever the
		// two procedures disagree a witch can still pick up and hold a target it is not allowed to
		// chase.
		this.f_21346_.m_25352_(2, new HurtByTargetGoal(this) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && BrutalWitchNotBodyProcedure.execute(BrutalWitchEntity.this);
			}

			@Override
			public boolean m_8045_() {
				return super.m_8045_() && BrutalWitchNotBodyProcedure.execute(BrutalWitchEntity.this);
			}
		});
		// Player-only targeting with the line-of-sight flag set; the gate is asked only after the
		// parent goal's own test passes.
		this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, Player.class, true) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && BrutalWitchNotBodyProcedure.execute(BrutalWitchEntity.this);
			}

			@Override
			public boolean m_8045_() {
				return super.m_8045_() && BrutalWitchNotBodyProcedure.execute(BrutalWitchEntity.this);
			}
		});
		this.f_21345_.m_25352_(4, new RandomStrollGoal(this, 1) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && BrutalWitchNotBodyNotSkillAttackingProcedure.execute(BrutalWitchEntity.this);
			}

			@Override
			public boolean m_8045_() {
				return super.m_8045_() && BrutalWitchNotBodyNotSkillAttackingProcedure.execute(BrutalWitchEntity.this);
			}
		});
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this) {
			@Override
			public boolean m_8036_() {
				return super.m_8036_() && BrutalWitchNotBodyProcedure.execute(BrutalWitchEntity.this);
			}

			@Override
			public boolean m_8045_() {
				return super.m_8045_() && BrutalWitchNotBodyProcedure.execute(BrutalWitchEntity.this);
			}
		});
		// Left ungated, so either half keeps afloat in water whatever the procedures say.
		this.f_21345_.m_25352_(6, new FloatGoal(this));
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// The parent's setup runs first; the procedure then runs once with this witch, and the
		// parent's group data is returned unchanged. This runs when the witch is spawned, not when
		// a saved one is loaded again.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		BrutalWitchSpawnProcedure.execute(world, this);
		return retval;
	}

	@Override
	public void m_6667_(DamageSource source) {
		// The parent's death handling runs before the procedure, which gets the position at the
		// moment of death.
		super.m_6667_(source);
		BrutalWitchDieProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		// The texture and five DATA_ values are saved; SHOOT and ANIMATION are not and reset on
		// reload.
		compound.m_128379_("Databody", this.f_19804_.m_135370_(DATA_body));
		compound.m_128359_("Databound", this.f_19804_.m_135370_(DATA_bound));
		compound.m_128379_("DataSeparate", this.f_19804_.m_135370_(DATA_Separate));
		compound.m_128405_("DataAttackTimer", this.f_19804_.m_135370_(DATA_AttackTimer));
		compound.m_128379_("DataSkillAttack", this.f_19804_.m_135370_(DATA_SkillAttack));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		// Present keys overwrite the defaults one by one, so a tag missing, say, "DataSkillAttack"
		// loads with false there.
		if (compound.m_128441_("Databody"))
			this.f_19804_.m_135381_(DATA_body, compound.m_128471_("Databody"));
		if (compound.m_128441_("Databound"))
			this.f_19804_.m_135381_(DATA_bound, compound.m_128461_("Databound"));
		if (compound.m_128441_("DataSeparate"))
			this.f_19804_.m_135381_(DATA_Separate, compound.m_128471_("DataSeparate"));
		if (compound.m_128441_("DataAttackTimer"))
			this.f_19804_.m_135381_(DATA_AttackTimer, compound.m_128451_("DataAttackTimer"));
		if (compound.m_128441_("DataSkillAttack"))
			this.f_19804_.m_135381_(DATA_SkillAttack, compound.m_128471_("DataSkillAttack"));
	}

	@Override
	public void m_6075_() {
		// The behaviour runs after the parent tick, with the position that tick left.
		super.m_6075_();
		BrutalWitchBehavesProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob's base builder and sets five values on it, reassigning the returned
		// builder each time.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 50);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 5);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		if (this.animationprocedure.equals("empty")) {
			// Walk loops when GeckoLib reports motion or the limb swing is outside -0.15..0.15; a
			// swing of 0.3 walks, while 0 at rest plays the stay loop.
			if (event.isMoving() || !(event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F))
				return event.setAndContinue(RawAnimation.begin().thenLoop("cbn_walk"));
			return event.setAndContinue(RawAnimation.begin().thenLoop("cbn_stay"));
		}
		// Stops while a one-shot is pending, leaving the procedure controller alone.
		return PlayState.STOP;
	}

	private PlayState procedurePredicate(AnimationState event) {
		// A new one-shot is taken only by a stopped controller, so a playing one is never cut
		// short.
		if (!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			// Still stopped right after being handed the animation: the name is cleared and the
			// controller reset, giving control back to movement.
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
		// Both controllers blend over 4 ticks and are told apart by their names.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	/**
	 * Left empty: the wave number and flag passed in are not used.
	 */
	@Override
	public void m_7895_(int wave, boolean unused) {
	}

	@Override
	public SoundEvent m_7930_() {
		// Looked up by name in Forge's sound registry on each call; the name carries no namespace,
		// so the default one applies.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.witch.celebrate"));
	}
}
