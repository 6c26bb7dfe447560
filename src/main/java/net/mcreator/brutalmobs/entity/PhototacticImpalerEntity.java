/*
 * A tamable mob that hands its per-tick behaviour, spawn setup, right-click handling and death
 * effect to separate procedures, each given the level, its position and the entity itself. Three
 * integer values, DATA_Size, DATA_losthealth and DATA_stopai, live in synced data so server-side
 * procedures and client rendering see the same numbers, and they are saved to and restored from
 * NBT together with the texture. Its goals let it run at a target, wander, look around and float,
 * and breeding yields no offspring. Animations use two GeckoLib controllers keyed on the
 * animationprocedure field.
 */
package net.mcreator.brutalmobs.entity;

import javax.annotation.Nullable;

import net.mcreator.brutalmobs.init.BrutalmobsModEntities;
import net.mcreator.brutalmobs.procedures.BrutalCreeperDieProcedure;
import net.mcreator.brutalmobs.procedures.PhotoTacticImpalerBehavesProcedure;
import net.mcreator.brutalmobs.procedures.PhototacticImpalerGunPowderUseProcedure;
import net.mcreator.brutalmobs.procedures.PhototacticImpalerSpawnsProcedure;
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
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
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
 * Placed by its owner with the phototactic impaler item. It picks its own targets
 * (PhotoTacticImpalerBehavesProcedure), runs at them and blows up next to them; daylight destroys
 * it, gunpowder from the owner repairs it, and it explodes when it dies.
 */
public class PhototacticImpalerEntity extends TamableAnimal implements GeoEntity {
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(PhototacticImpalerEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(PhototacticImpalerEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(PhototacticImpalerEntity.class, EntityDataSerializers.f_135030_);
	/**
	 * These three integers all start at 0 and no range is enforced here; only the procedures give
	 * their values meaning.
	 */
	public static final EntityDataAccessor<Integer> DATA_Size = SynchedEntityData.m_135353_(PhototacticImpalerEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_losthealth = SynchedEntityData.m_135353_(PhototacticImpalerEntity.class, EntityDataSerializers.f_135028_);
	public static final EntityDataAccessor<Integer> DATA_stopai = SynchedEntityData.m_135353_(PhototacticImpalerEntity.class, EntityDataSerializers.f_135028_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Not synced: a one-shot animation named here plays only on the side where it is set.
	 */
	public String animationprocedure = "empty";

	/**
	 * The spawn packet's contents are ignored; the registered type is used to build the entity.
	 */
	public PhototacticImpalerEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(BrutalmobsModEntities.PHOTOTACTIC_IMPALER.get(), world);
	}

	public PhototacticImpalerEntity(EntityType<PhototacticImpalerEntity> type, Level world) {
		super(type, world);
		// Gives no experience when killed and keeps its AI running.
		f_21364_ = 0;
		m_21557_(false);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "phototactic_impaler");
		// 0 draws it at scale 0 until PhototacticImpalerSpawnsProcedure sets 1 a tick after spawn.
		this.f_19804_.m_135372_(DATA_Size, 0);
		this.f_19804_.m_135372_(DATA_losthealth, 0);
		this.f_19804_.m_135372_(DATA_stopai, 0);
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
		// Its target is chosen by PhotoTacticImpalerBehavesProcedure; this goal only runs it there.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, true));
		// Goal order by priority: attack run 1, stroll 2, look around 3, float 4.
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1));
		this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(4, new FloatGoal(this));
	}

	@Override
	public void m_6667_(DamageSource source) {
		// Vanilla death handling runs first; the procedure then gets the position where it died.
		super.m_6667_(source);
		BrutalCreeperDieProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata, @Nullable CompoundTag tag) {
		// Vanilla spawn setup runs before the spawn procedure, and the group data from that setup
		// is returned unchanged.
		SpawnGroupData retval = super.m_6518_(world, difficulty, reason, livingdata, tag);
		PhototacticImpalerSpawnsProcedure.execute(world, this);
		return retval;
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		// The procedure's result becomes the interaction result, so it alone decides whether the
		// click is used; it receives the stack in the hand that clicked.
		return PhototacticImpalerGunPowderUseProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this, sourceentity, sourceentity.m_21120_(hand));
	}

	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128359_("Texture", this.getTexture());
		// These key names must match the ones read back below, or the values reset to 0 on reload.
		compound.m_128405_("DataSize", this.f_19804_.m_135370_(DATA_Size));
		compound.m_128405_("Datalosthealth", this.f_19804_.m_135370_(DATA_losthealth));
		compound.m_128405_("Datastopai", this.f_19804_.m_135370_(DATA_stopai));
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		if (compound.m_128441_("Texture"))
			this.setTexture(compound.m_128461_("Texture"));
		// Each value is restored only when its key exists, so older saves keep the 0 defaults.
		if (compound.m_128441_("DataSize"))
			this.f_19804_.m_135381_(DATA_Size, compound.m_128451_("DataSize"));
		if (compound.m_128441_("Datalosthealth"))
			this.f_19804_.m_135381_(DATA_losthealth, compound.m_128451_("Datalosthealth"));
		if (compound.m_128441_("Datastopai"))
			this.f_19804_.m_135381_(DATA_stopai, compound.m_128451_("Datastopai"));
	}

	@Override
	public void m_6075_() {
		// The base tick runs first and the behaviour procedure after it, on whichever side ticks
		// the entity, since there is no side check here.
		super.m_6075_();
		PhotoTacticImpalerBehavesProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		// Returning null means breeding never produces an offspring.
		return null;
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		// Base speed 0.35; the attack goal's 1.2 multiplier makes its run about 0.42. It has 10
		// health, no armor and no attack damage of its own.
		builder = builder.m_22268_(Attributes.f_22279_, 0.35);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		return builder;
	}

	private PlayState movementPredicate(AnimationState event) {
		if (this.animationprocedure.equals("empty")) {
			// The same swing test as walking: a swing of 0.2 picks the walk loop even when
			// isMoving is false.
			if (event.isMoving() || !(event.getLimbSwingAmount() > -0.15F && event.getLimbSwingAmount() < 0.15F))
				return event.setAndContinue(RawAnimation.begin().thenLoop("Phototactic_Impaler.walk"));
			return event.setAndContinue(RawAnimation.begin().thenLoop("Phototactic_Impaler.idle"));
		}
		// Stopping here leaves the pending one-shot to the procedure controller alone.
		return PlayState.STOP;
	}

	private PlayState procedurePredicate(AnimationState event) {
		// Only starts a one-shot when the controller is idle, so a running one is not restarted
		// every frame.
		if (!animationprocedure.equals("empty") && event.getController().getAnimationState() == AnimationController.State.STOPPED) {
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			// Still stopped after being set means the animation did not start; the field is
			// cleared and the controller reset so the movement loop takes over.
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
		// Both controllers blend over 4 ticks when switching animations.
		data.add(new AnimationController<>(this, "movement", 4, this::movementPredicate));
		data.add(new AnimationController<>(this, "procedure", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}
}
