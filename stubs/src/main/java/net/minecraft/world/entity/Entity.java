// Stand-in for the host (Minecraft 1.20.1 / Forge, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.Nameable;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.network.NetworkHooks;

/**
 * An entity with real state: position, motion, rotation, dimensions, fire, air, flags, name, passengers and vehicle,
 * persistent data. move() adds the motion to the position and stops at solid blocks (no finer collision shapes).
 */
public abstract class Entity implements Nameable, CommandSource, ICapabilityProvider {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    private static final TagKey<DamageType> IS_FIRE = TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("is_fire"));
    private static final TagKey<DamageType> BYPASSES_INVULNERABILITY = TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("bypasses_invulnerability"));
    private final EntityType<?> type;
    private Level level;
    private int id = ENTITY_COUNTER.incrementAndGet();
    protected UUID f_19820_ = UUID.randomUUID();
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    protected final SynchedEntityData f_19804_;
    public int f_19797_;
    public int f_19802_;
    public float f_19789_;
    public float fallDistance;
    private float fallDistanceSeen;
    public double f_19854_, f_19855_, f_19856_;
    public double f_19790_, f_19791_, f_19792_;
    public float f_19859_, f_19860_;
    public float yRotO, xRotO;
    public boolean f_19812_;
    public boolean f_19862_;
    public boolean f_19794_;
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot, xRot;
    private boolean onGround;
    private EntityDimensions dimensions;
    private Pose pose = Pose.STANDING;
    private float maxUpStep = 0.6F;
    private int remainingFireTicks = -1;
    private int airSupply;
    private boolean invulnerable, sprinting, shiftKeyDown, invisible, silent, noGravity, swimming;
    private Component customName;
    private boolean customNameVisible;
    private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();
    private RemovalReason removalReason;
    private CompoundTag persistentData;
    private DamageSources damageSources;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.dimensions = type.m_20680_();
        this.airSupply = m_6062_();
        this.f_19804_ = new SynchedEntityData(this);
        m_8097_();
        m_6034_(0, 0, 0);
    }

    protected void m_8097_() {
    }

    public void m_7350_(EntityDataAccessor<?> key) {
    }

    public SynchedEntityData m_20088_() { return f_19804_; }
    public SynchedEntityData getEntityData() { return m_20088_(); }
    public EntityType<?> m_6095_() { return type; }
    public int m_19879_() { return id; }
    public void m_20234_(int id) { this.id = id; }
    public UUID m_20148_() { return f_19820_; }
    public String m_20149_() { return f_19820_.toString(); }
    public void m_20084_(UUID uuid) { this.f_19820_ = uuid; }
    public RandomSource m_217043_() { return f_19796_; }

    // ---- level

    public Level m_9236_() { return level; }
    public Level level() { return m_9236_(); }

    public void m_284535_(Level level) {
        this.level = level;
        this.damageSources = null;
    }

    public MinecraftServer m_20194_() { return level.m_7654_(); }
    public MinecraftServer getServer() { return m_20194_(); }

    public DamageSources m_269291_() {
        if (damageSources == null)
            damageSources = new DamageSources(level.m_9598_());
        return damageSources;
    }

    // ---- tick

    public void m_8119_() { m_6075_(); }

    /** Previous position and rotation, age, fire, water; keeps riders on their vehicle. */
    public void m_6075_() {
        syncFallDistance();
        f_19854_ = f_19790_ = m_20185_();
        f_19855_ = f_19791_ = m_20186_();
        f_19856_ = f_19792_ = m_20189_();
        f_19860_ = xRotO = xRot;
        f_19859_ = yRotO = yRot;
        // Minecraft counts tickCount up and stores the previous position and rotation in the
        // server level's entity tick; here baseTick does both.
        f_19797_++;
        if (m_20069_()) {
            f_19789_ = 0;
            m_20095_();
        }
        if (remainingFireTicks > 0) {
            if (m_5825_()) {
                remainingFireTicks = Math.max(0, remainingFireTicks - 4);
            } else {
                if (remainingFireTicks % 20 == 0)
                    m_6469_(m_269291_().onFire(), 1.0F);
                remainingFireTicks--;
            }
        }
        if (position.y < level.m_141937_() - 64)
            m_6088_();
        // Minecraft places a passenger in the passenger's own ride tick; here the vehicle's
        // baseTick does it with the same sum, so a vehicle 1.8 high at y 64 puts a zero-offset
        // rider at 65.35.
        for (Entity passenger : new ArrayList<>(passengers))
            passenger.m_6034_(m_20185_(), m_20186_() + m_6048_() + passenger.m_6049_(), m_20189_());
        syncFallDistance();
    }

    /** Below the world: gone. */
    protected void m_6088_() {
        m_146870_();
    }

    /** The mod writes fall distance under both names: a change through the mapped field is taken over, then both agree. */
    private void syncFallDistance() {
        if (fallDistance != fallDistanceSeen)
            f_19789_ = fallDistance;
        fallDistance = fallDistanceSeen = f_19789_;
    }

    // ---- position, motion, rotation

    public double m_20185_() { return position.x; }
    public double m_20186_() { return position.y; }
    public double m_20189_() { return position.z; }
    public double getX() { return m_20185_(); }
    public double getY() { return m_20186_(); }
    public double getZ() { return m_20189_(); }
    public double m_20188_() { return position.y + m_20192_(); }
    public Vec3 m_20182_() { return position; }
    public Vec3 position() { return m_20182_(); }
    public BlockPos m_20183_() { return BlockPos.m_274561_(position.x, position.y, position.z); }
    public Vec3 m_146892_() { return new Vec3(position.x, m_20188_(), position.z); }
    public void m_6034_(double x, double y, double z) { position = new Vec3(x, y, z); }
    public void m_146884_(Vec3 pos) { m_6034_(pos.x, pos.y, pos.z); }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        f_19854_ = f_19790_ = x;
        f_19855_ = f_19791_ = y;
        f_19856_ = f_19792_ = z;
        m_146922_(yRot);
        m_146926_(xRot);
        f_19859_ = yRotO = this.yRot;
        f_19860_ = xRotO = this.xRot;
    }

    public void m_20219_(Vec3 pos) { m_7678_(pos.x, pos.y, pos.z, yRot, xRot); }
    public void moveTo(Vec3 pos) { m_20219_(pos); }
    public void m_6021_(double x, double y, double z) { m_7678_(x, y, z, yRot, xRot); }
    public void teleportTo(double x, double y, double z) { m_6021_(x, y, z); }
    public Vec3 m_20184_() { return deltaMovement; }
    public Vec3 getDeltaMovement() { return m_20184_(); }
    public void m_20256_(Vec3 motion) { deltaMovement = motion; }
    public void setDeltaMovement(Vec3 motion) { m_20256_(motion); }
    public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }

    public void m_5997_(double x, double y, double z) {
        m_20256_(deltaMovement.m_82520_(x, y, z));
        f_19812_ = true;
    }

    /** Adds the motion to the position; stops at solid blocks, steps up to maxUpStep, lands on the block below. */
    public void m_6478_(MoverType type, Vec3 motion) {
        if (f_19794_) {
            m_6034_(position.x + motion.x, position.y + motion.y, position.z + motion.z);
            return;
        }
        double x = position.x + motion.x, y = position.y, z = position.z + motion.z;
        f_19862_ = false;
        if (motion.x != 0 || motion.z != 0) {
            if (solid(x, y + 0.01, z) || solid(x, y + m_20206_() - 0.01, z)) {
                double step = Math.floor(y) + 1 - y;
                if (step <= maxUpStep && !solid(x, y + step + 0.01, z) && !solid(x, y + step + m_20206_() - 0.01, z)) {
                    y += step;
                } else {
                    x = position.x;
                    z = position.z;
                    f_19862_ = true;
                }
            }
        }
        double ny = y + motion.y;
        if (motion.y > 0 && solid(x, ny + m_20206_(), z)) {
            ny = y;
            m_20256_(new Vec3(deltaMovement.x, 0, deltaMovement.z));
        }
        for (int i = 0; i < 4 && motion.y <= 0 && solid(x, ny, z); i++)
            ny = Math.floor(ny) + 1;
        onGround = motion.y <= 0 && solid(x, ny - 0.01, z);
        m_6034_(x, ny, z);
        if (onGround) {
            if (deltaMovement.y < 0)
                m_20256_(new Vec3(deltaMovement.x, 0, deltaMovement.z));
            if (f_19789_ > 0)
                m_142535_(f_19789_, 1.0F, m_269291_().fall());
            f_19789_ = 0;
        } else if (motion.y < 0) { f_19789_ -= (float) motion.y; }
        fallDistance = fallDistanceSeen = f_19789_;
    }

    private boolean solid(double x, double y, double z) {
        BlockPos pos = BlockPos.m_274561_(x, y, z);
        return level.m_8055_(pos).m_60838_(level, pos);
    }

    public boolean m_6063_() { return true; }
    /**
     * Minecraft passes the fall on to each passenger before returning false; this returns false
     * and does nothing else.
     */
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) { return false; }
    public boolean m_20096_() { return onGround; }
    public void m_6853_(boolean onGround) { this.onGround = onGround; }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public float getYRot() { return m_146908_(); }
    public float getXRot() { return m_146909_(); }
    /**
     * Minecraft discards a non-finite yaw or pitch; these setters store any value.
     */
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public void m_146926_(float xRot) { this.xRot = xRot; }
    public void setYRot(float yRot) { m_146922_(yRot); }
    public void setXRot(float xRot) { m_146926_(xRot); }

    public void m_5618_(float yBodyRot) {
    }

    public void m_5616_(float yHeadRot) {
    }

    public void setYBodyRot(float yBodyRot) { m_5618_(yBodyRot); }
    public void setYHeadRot(float yHeadRot) { m_5616_(yHeadRot); }
    public float m_6080_() { return 0; }
    public Vec3 m_20154_() { return Vec3.m_82498_(xRot, yRot); }
    public Vec3 getLookAngle() { return m_20154_(); }
    /**
     * partialTicks is ignored here, where Minecraft blends the previous and current rotation.
     */
    public Vec3 m_20252_(float partialTicks) { return m_20154_(); }
    public Vec2 m_20155_() { return new Vec2(xRot, yRot); }
    public Vec2 getRotationVector() { return m_20155_(); }

    public Direction m_6350_() {
        return switch (Math.floorMod((int) Math.floor(yRot / 90.0 + 0.5), 4)) {
            case 0 -> Direction.SOUTH;
            case 1 -> Direction.WEST;
            case 2 -> Direction.NORTH;
            default -> Direction.EAST;
        };
    }

    /** Turns to face the target point from the given anchor (feet or eyes). */
    public void m_7618_(EntityAnchorArgument.Anchor anchor, Vec3 target) {
        Vec3 from = anchor.m_90377_(this);
        double dx = target.x - from.x, dy = target.y - from.y, dz = target.z - from.z;
        m_146926_((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
        // Minecraft wraps both angles into -180 to 180; here they stay unwrapped, so yaw ranges
        // from -270 to 90.
        m_146922_((float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F);
        m_5616_(yRot);
        f_19860_ = xRotO = xRot;
        f_19859_ = yRotO = yRot;
    }

    public double m_20280_(Entity other) { return position.m_82557_(other.position); }
    public double m_20238_(Vec3 pos) { return position.m_82557_(pos); }
    public double distanceToSqr(Vec3 pos) { return m_20238_(pos); }

    // ---- size

    public EntityDimensions m_6972_(Pose pose) { return type.m_20680_(); }
    public void m_6210_() { dimensions = m_6972_(pose); }
    public Pose m_20089_() { return pose; }

    public void m_20124_(Pose pose) {
        this.pose = pose;
        m_6210_();
    }

    public float m_20205_() { return dimensions.f_20377_; }
    public float m_20206_() { return dimensions.f_20378_; }
    public float getBbHeight() { return m_20206_(); }
    public float m_20192_() { return m_6380_(pose, dimensions); }
    public float getEyeHeight() { return m_20192_(); }
    protected float m_6380_(Pose pose, EntityDimensions dimensions) { return dimensions.f_20378_ * 0.85F; }

    public AABB m_20191_() {
        double w = dimensions.f_20377_ / 2.0;
        return new AABB(position.x - w, position.y, position.z - w, position.x + w, position.y + dimensions.f_20378_, position.z + w);
    }

    public void m_274367_(float maxUpStep) { this.maxUpStep = maxUpStep; }

    // ---- removal, damage

    public void m_146870_() { m_142687_(RemovalReason.DISCARDED); }

    public void m_142687_(RemovalReason reason) {
        if (removalReason == null)
            removalReason = reason;
        // Minecraft's setRemoved leaves the vehicle only for destroying reasons; here every reason
        // ends the ride, CHANGED_DIMENSION included.
        m_20153_();
        m_8127_();
    }

    public boolean m_213877_() { return removalReason != null; }
    public RemovalReason m_146911_() { return removalReason; }
    public boolean m_6084_() { return !m_213877_(); }
    public boolean isAlive() { return m_6084_(); }
    public void m_6074_() { m_142687_(RemovalReason.KILLED); }
    /**
     * Minecraft's base hurt always returns false; this returns true unless isInvulnerableTo blocks
     * the source.
     */
    public boolean m_6469_(DamageSource source, float amount) { return !m_6673_(source); }

    public boolean m_6673_(DamageSource source) {
        return m_213877_() || invulnerable && !source.m_269533_(BYPASSES_INVULNERABILITY)
                && !(source.m_7639_() instanceof Player p && p.m_150110_().f_35937_)
                || m_5825_() && source.m_269533_(IS_FIRE);
    }

    public void m_5993_(Entity killed, int score, DamageSource source) {
    }

    public boolean m_5833_() { return false; }
    public boolean m_20147_() { return invulnerable; }
    public void m_20331_(boolean invulnerable) { this.invulnerable = invulnerable; }

    public void m_8038_(ServerLevel level, LightningBolt lightning) {
        remainingFireTicks++;
        if (remainingFireTicks == 0)
            m_20254_(8);
        m_6469_(m_269291_().lightningBolt(), 5.0F);
    }

    // ---- fire, water, air

    public boolean m_5825_() { return type.m_20672_(); }

    public void m_20254_(int seconds) {
        // Minecraft first lowers this by fire protection for living entities; here 8 seconds is
        // always 160 ticks.
        int ticks = seconds * 20;
        if (remainingFireTicks < ticks)
            remainingFireTicks = ticks;
    }

    public int m_20094_() { return remainingFireTicks; }
    public void m_7311_(int ticks) { remainingFireTicks = ticks; }
    public void m_20095_() { remainingFireTicks = 0; }
    public boolean m_6060_() { return !m_5825_() && remainingFireTicks > 0; }
    /**
     * Minecraft tracks water fluid touching the bounding box; here only the water block at the
     * feet counts, so waterlogged blocks do not.
     */
    public boolean m_20069_() { return level.m_8055_(m_20183_()).m_60734_() == Blocks.f_49990_; }
    /** isInWaterOrRain: in water, or rained on (raining and the sky open above). */
    public boolean m_20071_() { return m_20069_() || level.m_46471_() && level.m_45527_(m_20183_()); }
    public boolean m_20072_() { return m_20069_(); }
    public boolean m_5842_() { return level.m_8055_(BlockPos.m_274561_(position.x, m_20188_(), position.z)).m_60734_() == Blocks.f_49990_; }
    public BlockState m_20075_() { return level.m_8055_(m_20183_()); }
    public int m_20146_() { return airSupply; }
    public void m_20301_(int air) { airSupply = air; }
    public int m_6062_() { return 300; }

    // ---- flags

    public boolean m_20142_() { return sprinting; }
    public boolean isSprinting() { return m_20142_(); }
    /**
     * These flags are plain fields here; Minecraft keeps them in synched entity data that is sent
     * to clients.
     */
    public void m_6858_(boolean sprinting) { this.sprinting = sprinting; }
    public void setSprinting(boolean sprinting) { m_6858_(sprinting); }
    public boolean m_6144_() { return shiftKeyDown; }
    public boolean isShiftKeyDown() { return m_6144_(); }
    public void m_20260_(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
    public boolean m_20145_() { return invisible; }
    public void m_6842_(boolean invisible) { this.invisible = invisible; }
    public void setInvisible(boolean invisible) { m_6842_(invisible); }
    public boolean m_20067_() { return silent; }
    public void m_20225_(boolean silent) { this.silent = silent; }
    public boolean m_20068_() { return noGravity; }
    public void m_20242_(boolean noGravity) { this.noGravity = noGravity; }
    public boolean m_6069_() { return swimming; }
    public void m_20282_(boolean swimming) { this.swimming = swimming; }

    // ---- name

    @Override
    public Component m_7755_() { return customName != null ? customName : type.m_20676_(); }
    public Component getName() { return m_7755_(); }

    /**
     * Minecraft adds team formatting, a hover event and the UUID as insertion; here the result is
     * a plain copy of the name.
     */
    @Override
    public Component m_5446_() { return m_7755_().m_6881_(); }
    public Component getDisplayName() { return m_5446_(); }

    @Override
    public Component m_7770_() { return customName; }
    public void m_6593_(Component name) { customName = name; }
    public boolean m_20151_() { return customNameVisible; }
    public void m_20340_(boolean visible) { customNameVisible = visible; }

    public void m_213846_(Component message) {
    }

    // ---- riding

    public boolean m_20329_(Entity vehicle) { return m_7998_(vehicle, false); }

    /**
     * force is ignored here. Unless forced, Minecraft also asks canRide and the vehicle's
     * canAddPassenger and lets Forge's mount event refuse; here only itself, the current vehicle
     * and a ride loop are refused.
     */
    public boolean m_7998_(Entity vehicle, boolean force) {
        if (vehicle == this || vehicle == this.vehicle)
            return false;
        for (Entity v = vehicle.vehicle; v != null; v = v.vehicle)
            if (v == this)
                return false;
        m_8127_();
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        m_20124_(Pose.STANDING);
        return true;
    }

    public void m_8127_() {
        if (vehicle != null) {
            vehicle.passengers.remove(this);
            vehicle = null;
        }
    }

    public void m_20153_() {
        for (Entity passenger : new ArrayList<>(passengers))
            passenger.m_8127_();
    }

    public Entity m_20202_() { return vehicle; }
    public Entity getVehicle() { return m_20202_(); }
    public boolean m_20159_() { return vehicle != null; }
    public boolean m_20160_() { return !passengers.isEmpty(); }
    public List<Entity> m_20197_() { return List.copyOf(passengers); }
    public double m_6048_() { return m_20206_() * 0.75; }
    public double m_6049_() { return 0; }

    // ---- interaction

    public InteractionResult m_6096_(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    public void m_6123_(Player player) {
    }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        if (!silent)
            level.m_6263_(null, m_20185_(), m_20186_(), m_20189_(), sound, m_5720_(), volume, pitch);
    }

    public SoundSource m_5720_() { return SoundSource.NEUTRAL; }

    public void m_6457_(ServerPlayer player) {
    }

    public void m_6452_(ServerPlayer player) {
    }

    public Packet<ClientGamePacketListener> m_5654_() { return NetworkHooks.getEntitySpawningPacket(this); }
    public boolean m_6087_() { return false; }

    // ---- Forge

    public CompoundTag getPersistentData() {
        if (persistentData == null)
            persistentData = new CompoundTag();
        return persistentData;
    }

    /**
     * Minecraft returns capabilities attached through Forge's attach event; this stub gives an
     * empty optional for every capability and side.
     */
    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) { return LazyOptional.empty(); }

    /** Moves the entity to another level as a copy (same UUID and saved state); this one is removed. */
    public Entity changeDimension(ServerLevel destination, ITeleporter teleporter) {
        if (!(level instanceof ServerLevel current) || m_213877_())
            return null;
        // Minecraft also fires Forge's travel event and moves the copy to the portal position and
        // speed; here no portal info exists, so unless the teleporter moves it, the copy keeps its
        // old-level position.
        Entity moved = teleporter.placeEntity(this, current, destination, yRot, portal -> {
            Entity copy = type.m_20615_(destination);
            if (copy == null)
                return null;
            copy.m_20258_(m_20240_(new CompoundTag()));
            destination.m_7967_(copy);
            return copy;
        });
        m_142687_(RemovalReason.CHANGED_DIMENSION);
        return moved;
    }

    // ---- saving

    protected void m_7380_(CompoundTag tag) {
    }

    protected void m_7378_(CompoundTag tag) {
    }

    /**
     * Minecraft saves position, motion and rotation as the lists Pos, Motion and Rotation, and the
     * custom name as JSON, so those values do not carry between its tags and this stub's.
     */
    public CompoundTag m_20240_(CompoundTag tag) {
        tag.m_128347_("PosX", position.x);
        tag.m_128347_("PosY", position.y);
        tag.m_128347_("PosZ", position.z);
        tag.m_128347_("MotionX", deltaMovement.x);
        tag.m_128347_("MotionY", deltaMovement.y);
        tag.m_128347_("MotionZ", deltaMovement.z);
        tag.m_128350_("Yaw", yRot);
        tag.m_128350_("Pitch", xRot);
        tag.m_128350_("FallDistance", f_19789_);
        tag.m_128405_("Fire", remainingFireTicks);
        tag.m_128405_("Air", airSupply);
        tag.m_128379_("OnGround", onGround);
        tag.m_128379_("Invulnerable", invulnerable);
        tag.m_128362_("UUID", f_19820_);
        if (customName != null)
            tag.m_128359_("CustomName", customName.getString());
        tag.m_128379_("CustomNameVisible", customNameVisible);
        tag.m_128379_("Silent", silent);
        tag.m_128379_("NoGravity", noGravity);
        if (persistentData != null)
            tag.m_128365_("ForgeData", persistentData.m_6426_());
        m_7380_(tag);
        return tag;
    }

    public void m_20258_(CompoundTag tag) {
        m_7678_(tag.m_128459_("PosX"), tag.m_128459_("PosY"), tag.m_128459_("PosZ"), tag.m_128457_("Yaw"), tag.m_128457_("Pitch"));
        m_20334_(tag.m_128459_("MotionX"), tag.m_128459_("MotionY"), tag.m_128459_("MotionZ"));
        f_19789_ = fallDistance = fallDistanceSeen = tag.m_128457_("FallDistance");
        remainingFireTicks = tag.m_128451_("Fire");
        if (tag.m_128441_("Air"))
            airSupply = tag.m_128451_("Air");
        onGround = tag.m_128471_("OnGround");
        invulnerable = tag.m_128471_("Invulnerable");
        if (tag.m_128403_("UUID"))
            f_19820_ = tag.m_128342_("UUID");
        customName = tag.m_128441_("CustomName") ? Component.m_237113_(tag.m_128461_("CustomName")) : null;
        customNameVisible = tag.m_128471_("CustomNameVisible");
        silent = tag.m_128471_("Silent");
        noGravity = tag.m_128471_("NoGravity");
        if (tag.m_128441_("ForgeData"))
            persistentData = tag.m_128469_("ForgeData").m_6426_();
        m_7378_(tag);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "['" + m_7755_().getString() + "'/" + id + ", x=" + m_20185_() + ", y=" + m_20186_() + ", z=" + m_20189_() + "]";
    }

    public enum RemovalReason {
        KILLED(true), DISCARDED(true), UNLOADED_TO_CHUNK(false), UNLOADED_WITH_PLAYER(false), CHANGED_DIMENSION(false);

        private final boolean destroy;

        RemovalReason(boolean destroy) { this.destroy = destroy; }
        public boolean m_146965_() { return destroy; }
    }
}
