// Stand-in for the host (Minecraft 1.20.1 / Forge, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Health, attributes, effects, equipment, item use and the damage flow with Forge's events: hurt posts LivingAttackEvent,
 * LivingHurtEvent and LivingDamageEvent, die posts LivingDeathEvent, tick posts LivingTickEvent first.
 */
public abstract class LivingEntity extends Entity implements Attackable {
    private static final TagKey<DamageType> IS_FIRE = TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("is_fire"));
    private static final TagKey<DamageType> BYPASSES_ARMOR = TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("bypasses_armor"));
    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    public float f_20883_, f_20884_, f_20885_, f_20886_;
    public float yBodyRotO, yHeadRotO;
    public int f_20916_, f_20917_, f_20919_;
    public boolean f_20911_;
    public int f_20913_;
    public InteractionHand f_20912_ = InteractionHand.MAIN_HAND;
    protected boolean f_20890_;
    protected float f_20898_;
    protected int deathScore;
    protected ItemStack f_20935_ = ItemStack.f_41583_;
    protected int f_20936_;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    private Player lastHurtByPlayer;
    private Entity lastHurtMob;
    private int arrowCount;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = new AttributeMap(DefaultAttributes.m_22297_(type));
        this.health = m_21233_();
    }

    public static AttributeSupplier.Builder m_21183_() {
        return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_).m_22266_(Attributes.f_22279_)
                .m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_).m_22266_(ForgeMod.SWIM_SPEED.get()).m_22266_(ForgeMod.ENTITY_GRAVITY.get());
    }

    // ---- tick

    @Override
    public void m_8119_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this)))
            return;
        super.m_8119_();
        updateUsingItem();
        if (!m_213877_())
            m_8107_();
        // The swing always lasts 6 ticks here; Minecraft takes the length from
        // getCurrentSwingDuration, which Haste shortens and Mining Fatigue lengthens.
        if (f_20911_ && ++f_20913_ >= 6) {
            f_20913_ = 0;
            f_20911_ = false;
        }
    }

    @Override
    public void m_6075_() {
        f_20884_ = yBodyRotO = f_20883_;
        f_20886_ = yHeadRotO = f_20885_;
        super.m_6075_();
        if (m_6084_() && !m_9236_().m_5776_()) {
            if (m_5842_() && !m_6040_() && !m_21023_(MobEffects.f_19608_)) {
                // Air always drops by one; Minecraft's decreaseAirSupply may keep it for an entity
                // with Respiration.
                m_20301_(m_20146_() - 1);
                if (m_20146_() == -20) {
                    m_20301_(0);
                    m_6469_(m_269291_().drown(), 2.0F);
                }
            } else if (m_20146_() < m_6062_()) { m_20301_(Math.min(m_20146_() + 4, m_6062_())); }
        }
        if (f_20916_ > 0)
            f_20916_--;
        if (f_19802_ > 0)
            f_19802_--;
        if (m_21224_())
            m_6153_();
        m_21217_();
        if (lastHurtByMob != null && (!lastHurtByMob.m_6084_() || f_19797_ - lastHurtByMobTimestamp > 100))
            lastHurtByMob = null;
    }

    @Override
    protected void m_6088_() {
        // Hurts with genericKill; Minecraft's onBelowWorld uses fellOutOfWorld.
        m_6469_(m_269291_().genericKill(), 4.0F);
    }

    protected void m_6153_() {
        if (++f_20919_ >= 20 && !m_213877_())
            m_142687_(RemovalReason.KILLED);
    }

    /** Movement: the motion is applied, then gravity (Forge's ENTITY_GRAVITY) and drag. */
    public void m_8107_() {
        if (!m_20159_())
            m_7023_(Vec3.f_82478_);
    }

    public void m_7023_(Vec3 input) {
        // The input is ignored and ground friction is fixed at 0.546; Minecraft's travel turns the
        // input into movement by speed and reads the friction of the block below.
        m_6478_(MoverType.SELF, m_20184_());
        Vec3 m = m_20184_();
        boolean water = m_20069_();
        double gravity = attributes.m_22171_(ForgeMod.ENTITY_GRAVITY.get()) ? m_21133_(ForgeMod.ENTITY_GRAVITY.get()) : 0.08;
        if (m.y <= 0 && m_21023_(MobEffects.f_19591_))
            gravity = Math.min(gravity, 0.01);
        if (water)
            gravity /= 4;
        double y = m.y;
        MobEffectInstance levitation = m_21124_(MobEffects.f_19620_);
        if (levitation != null)
            y += (0.05 * (levitation.m_19564_() + 1) - y) * 0.2;
        else if (!m_20068_())
            y -= gravity;
        double friction = water ? 0.8 : m_20096_() ? 0.546 : 0.91;
        m_20334_(m.x * friction, y * (water ? 0.8 : 0.98), m.z * friction);
    }

    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        MobEffectInstance jump = m_21124_(MobEffects.f_19603_);
        // No LivingFallEvent is posted first, unlike Forge, whose listeners can cancel the fall or
        // change its distance and multiplier.
        int damage = (int) Math.ceil((fallDistance - 3.0F - (jump == null ? 0 : jump.m_19564_() + 1)) * multiplier);
        if (damage <= 0)
            return false;
        m_6469_(source, damage);
        return true;
    }

    // ---- damage

    /** Forge order: LivingAttackEvent, invulnerability frames, LivingHurtEvent, armor, LivingDamageEvent, health, then die. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount)))
            return false;
        if (m_6673_(source) || m_9236_().m_5776_() || m_21224_())
            return false;
        if (source.m_269533_(IS_FIRE) && m_21023_(MobEffects.f_19607_))
            return false;
        // No shield blocking and no cooldown bypass here; Minecraft's hurt lets a raised shield
        // stop the damage and lets bypasses_cooldown sources skip these frames.
        if (f_19802_ > 10) {
            if (amount <= f_20898_)
                return false;
            m_6475_(source, amount - f_20898_);
            f_20898_ = amount;
        } else {
            f_20898_ = amount;
            f_19802_ = 20;
            m_6475_(source, amount);
            f_20916_ = f_20917_ = 10;
        }
        Entity attacker = source.m_7639_();
        if (attacker instanceof LivingEntity living)
            m_6703_(living);
        Entity direct = source.m_7640_();
        if (direct != null) {
            double dx = direct.m_20185_() - m_20185_(), dz = direct.m_20189_() - m_20189_();
            if (dx * dx + dz * dz > 1.0E-4)
                m_147240_(0.4, dx, dz);
        }
        if (m_21224_()) {
            SoundEvent sound = m_5592_();
            if (sound != null)
                m_5496_(sound, m_6121_(), 1.0F);
            m_6667_(source);
        } else {
            SoundEvent sound = m_7975_(source);
            if (sound != null)
                m_5496_(sound, m_6121_(), 1.0F);
        }
        return true;
    }

    protected void m_6475_(DamageSource source, float amount) {
        LivingHurtEvent hurt = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(hurt) || hurt.getAmount() <= 0)
            return;
        // Armor items lose no durability and absorption is skipped; Minecraft calls hurtArmor and
        // takes damage from absorption before LivingDamageEvent.
        amount = m_6515_(source, m_21161_(source, hurt.getAmount()));
        LivingDamageEvent damage = new LivingDamageEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(damage) || damage.getAmount() == 0)
            return;
        m_21153_(health - damage.getAmount());
    }

    protected float m_21161_(DamageSource source, float amount) {
        if (source.m_269533_(BYPASSES_ARMOR))
            return amount;
        float armor = m_21230_(), toughness = (float) attributes.m_22181_(Attributes.f_22285_);
        float reduction = Math.min(20.0F, Math.max(armor / 5.0F, armor - amount / (2.0F + toughness / 4.0F)));
        return amount * (1.0F - reduction / 25.0F);
    }

    protected float m_6515_(DamageSource source, float amount) {
        MobEffectInstance resistance = m_21124_(MobEffects.f_19606_);
        // Only Resistance lowers the damage; Minecraft also applies protection enchantments and
        // honours the bypasses_effects, bypasses_resistance and bypasses_enchantments tags.
        return resistance == null ? amount : Math.max(amount * (25 - (resistance.m_19564_() + 1) * 5) / 25.0F, 0.0F);
    }

    public void m_147240_(double strength, double x, double z) {
        // No LivingKnockBackEvent is posted, unlike Forge, where listeners can cancel the
        // knockback or change its strength and direction.
        strength *= 1.0 - m_21133_(Attributes.f_22278_);
        if (strength <= 0)
            return;
        f_19812_ = true;
        Vec3 m = m_20184_();
        Vec3 push = new Vec3(x, 0, z).m_82541_().m_82490_(strength);
        m_20334_(m.x / 2 - push.x, m_20096_() ? Math.min(0.4, m.y / 2 + strength) : m.y, m.z / 2 - push.z);
    }

    /** Death: LivingDeathEvent (canceled: lives on), the killer's awardKillScore, the dying pose; tickDeath removes it. */
    public void m_6667_(DamageSource source) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)))
            return;
        if (m_213877_() || f_20890_)
            return;
        Entity killer = source.m_7639_();
        if (killer != null)
            killer.m_5993_(this, deathScore, source);
        // No loot is dropped here; Minecraft's die calls dropAllDeathLoot.
        f_20890_ = true;
        m_20124_(Pose.DYING);
        m_9236_().m_7605_(this, (byte) 3);
    }

    @Override
    public void m_6074_() { m_6469_(m_269291_().genericKill(), Float.MAX_VALUE); }
    protected SoundEvent m_7975_(DamageSource source) { return null; }
    protected SoundEvent m_5592_() { return null; }
    protected float m_6121_() { return 1.0F; }

    // ---- health and attributes

    public float m_21223_() { return health; }
    public float getHealth() { return m_21223_(); }
    public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, m_21233_())); }
    public void setHealth(float health) { m_21153_(health); }
    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }

    public void m_5634_(float amount) {
        // No LivingHealEvent is posted, unlike Forge, which lets listeners change or cancel the
        // amount.
        if (health > 0)
            m_21153_(health + amount);
    }

    public boolean m_21224_() { return health <= 0; }

    @Override
    public boolean m_6084_() { return !m_213877_() && health > 0; }
    public AttributeMap m_21204_() { return attributes; }
    public AttributeMap getAttributes() { return m_21204_(); }
    public AttributeInstance m_21051_(Attribute attribute) { return attributes.m_22146_(attribute); }
    public AttributeInstance getAttribute(Attribute attribute) { return m_21051_(attribute); }
    public double m_21133_(Attribute attribute) { return attributes.m_22181_(attribute); }
    public double getAttributeValue(Attribute attribute) { return m_21133_(attribute); }
    public double m_21172_(Attribute attribute) { return attributes.m_22185_(attribute); }
    public int m_21230_() { return attributes.m_22171_(Attributes.f_22284_) ? (int) Math.floor(m_21133_(Attributes.f_22284_)) : 0; }

    @Override
    public boolean m_6087_() { return !m_213877_(); }
    public MobType m_6336_() { return MobType.f_21640_; }
    public MobType getMobType() { return m_6336_(); }
    public boolean m_21222_() { return m_6336_() == MobType.f_21641_; }
    public boolean m_6162_() { return false; }
    public boolean m_6040_() { return false; }

    // ---- effects

    public boolean m_7292_(MobEffectInstance instance) { return m_147207_(instance, null); }

    public boolean m_147207_(MobEffectInstance instance, Entity source) {
        // No MobEffectEvent.Applicable or MobEffectEvent.Added is posted here, unlike Forge.
        if (!m_7301_(instance))
            return false;
        MobEffectInstance old = activeEffects.get(instance.m_19544_());
        if (old == null) {
            activeEffects.put(instance.m_19544_(), instance);
            if (!m_9236_().m_5776_())
                instance.m_19544_().m_6385_(this, attributes, instance.m_19564_());
            return true;
        }
        int oldAmplifier = old.m_19564_();
        if (!old.m_19558_(instance))
            return false;
        if (!m_9236_().m_5776_()) {
            old.m_19544_().m_6386_(this, attributes, oldAmplifier);
            old.m_19544_().m_6385_(this, attributes, old.m_19564_());
        }
        return true;
    }

    public boolean m_7301_(MobEffectInstance instance) {
        MobEffect effect = instance.m_19544_();
        return !(m_6336_() == MobType.f_21641_ && (effect == MobEffects.f_19605_ || effect == MobEffects.f_19614_));
    }

    public boolean m_21195_(MobEffect effect) {
        MobEffectInstance removed = activeEffects.remove(effect);
        if (removed == null)
            return false;
        if (!m_9236_().m_5776_())
            effect.m_6386_(this, attributes, removed.m_19564_());
        return true;
    }

    public boolean m_21219_() {
        boolean any = false;
        for (MobEffect effect : new ArrayList<>(activeEffects.keySet()))
            any |= m_21195_(effect);
        return any;
    }

    public boolean m_21023_(MobEffect effect) { return activeEffects.containsKey(effect); }
    public boolean hasEffect(MobEffect effect) { return m_21023_(effect); }
    public MobEffectInstance m_21124_(MobEffect effect) { return activeEffects.get(effect); }
    public Collection<MobEffectInstance> m_21220_() { return activeEffects.values(); }
    public Map<MobEffect, MobEffectInstance> m_21221_() { return activeEffects; }

    /** Each effect applies per its interval and counts down; a finished one is removed (its modifiers too). */
    protected void m_21217_() {
        for (MobEffect effect : new ArrayList<>(activeEffects.keySet())) {
            MobEffectInstance instance = activeEffects.get(effect);
            // An expired effect is removed without the MobEffectEvent.Expired that Forge posts
            // first.
            if (instance != null && !instance.m_19552_(this, () -> {}) && !m_9236_().m_5776_() && activeEffects.get(effect) == instance) {
                activeEffects.remove(effect);
                effect.m_6386_(this, attributes, instance.m_19564_());
            }
        }
    }

    @Override
    public boolean m_20145_() { return super.m_20145_() || m_21023_(MobEffects.f_19609_); }

    // ---- equipment and hands

    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    public void m_21008_(InteractionHand hand, ItemStack stack) {
        m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    public ItemStack m_21205_() { return m_6844_(EquipmentSlot.MAINHAND); }
    public ItemStack m_21206_() { return m_6844_(EquipmentSlot.OFFHAND); }
    public ItemStack getMainHandItem() { return m_21205_(); }
    public ItemStack getOffhandItem() { return m_21206_(); }
    public boolean m_21055_(Item item) { return m_21205_().m_41720_() == item || m_21206_().m_41720_() == item; }
    public boolean isHolding(Item item) { return m_21055_(item); }

    /** Swing: Forge first asks the held item's onEntitySwing (true cancels the swing). */
    public void m_6674_(InteractionHand hand) {
        ItemStack swung = m_21120_(hand);
        // Every call restarts the swing; Minecraft restarts it only if none is under way or the
        // current one is past half its length.
        if (!swung.m_41619_() && swung.m_41720_().onEntitySwing(swung, this))
            return;
        f_20911_ = true;
        f_20913_ = 0;
        f_20912_ = hand;
    }

    public float m_21324_(float partialTicks) { return f_20911_ ? (f_20913_ + partialTicks) / 6.0F : 0.0F; }
    public int m_21234_() { return arrowCount; }
    public void m_21317_(int count) { arrowCount = count; }

    // ---- item use

    public void m_6672_(InteractionHand hand) {
        ItemStack stack = m_21120_(hand);
        // No LivingEntityUseItemEvent.Start is posted, unlike Forge, where listeners can change
        // the duration or stop the use.
        if (!stack.m_41619_() && !m_6117_()) {
            f_20935_ = stack;
            f_20936_ = stack.m_41779_();
            usedHand = hand;
        }
    }

    public boolean m_6117_() { return !f_20935_.m_41619_(); }
    public ItemStack m_21211_() { return f_20935_; }
    public int m_21212_() { return f_20936_; }
    public InteractionHand m_7655_() { return usedHand; }

    public void m_5810_() {
        f_20935_ = ItemStack.f_41583_;
        f_20936_ = 0;
    }

    public void m_21253_() {
        if (!f_20935_.m_41619_())
            f_20935_.m_41674_(m_9236_(), this, f_20936_);
        m_5810_();
    }

    protected void m_8095_() {
        if (!m_6117_())
            return;
        ItemStack used = f_20935_;
        // No LivingEntityUseItemEvent.Finish is posted, unlike Forge, whose listeners can replace
        // the result stack.
        ItemStack result = used.m_41671_(m_9236_(), this);
        if (result != used)
            m_21008_(usedHand, result);
        m_5810_();
    }

    private void updateUsingItem() {
        if (!m_6117_())
            return;
        // Needs the very same stack object; Minecraft only needs the same item and then keeps
        // using the stack now held.
        if (m_21120_(usedHand) != f_20935_) {
            m_5810_();
            return;
        }
        f_20935_.m_41731_(m_9236_(), this, f_20936_);
        if (--f_20936_ == 0 && !m_9236_().m_5776_() && !f_20935_.m_41781_())
            m_8095_();
    }

    /** Eating: the food's possible effects by their chance; one item is used up (not by a player in creative). */
    public ItemStack m_5584_(Level level, ItemStack stack) {
        FoodProperties food = stack.m_41720_().m_41473_();
        if (food != null) {
            if (!level.m_5776_())
                for (FoodProperties.PossibleEffect effect : food.getEffects())
                    if (effect.getFirst() != null && f_19796_.m_188501_() < effect.getSecond())
                        m_7292_(new MobEffectInstance(effect.getFirst()));
            if (!(this instanceof Player player && player.m_150110_().f_35937_))
                stack.m_41774_(1);
        }
        return stack;
    }

    // ---- rotation, sight, attackers

    @Override
    public void m_5618_(float yBodyRot) { f_20883_ = yBodyRot; }

    @Override
    public void m_5616_(float yHeadRot) { f_20885_ = yHeadRot; }

    @Override
    public float m_6080_() { return f_20885_; }

    /** True when no solid block lies on the straight line between the two entities' eyes. */
    public boolean m_142582_(Entity other) {
        if (other.m_9236_() != m_9236_())
            return false;
        Vec3 from = m_146892_(), to = other.m_146892_();
        double distance = Math.sqrt(from.m_82557_(to));
        if (distance > 128.0)
            return false;
        // Tests points a quarter block apart; Minecraft clips the exact ray against block
        // collision shapes.
        int steps = (int) Math.ceil(distance * 4);
        for (int i = 1; i < steps; i++) {
            double t = (double) i / steps;
            BlockPos pos = BlockPos.m_274561_(from.x + (to.x - from.x) * t, from.y + (to.y - from.y) * t, from.z + (to.z - from.z) * t);
            if (m_9236_().m_8055_(pos).m_60838_(m_9236_(), pos))
                return false;
        }
        return true;
    }

    public boolean hasLineOfSight(Entity other) { return m_142582_(other); }

    public void m_6703_(LivingEntity attacker) {
        lastHurtByMob = attacker;
        lastHurtByMobTimestamp = f_19797_;
        if (attacker instanceof Player player)
            lastHurtByPlayer = player;
    }

    public LivingEntity m_21188_() { return lastHurtByMob; }

    @Override
    public LivingEntity m_271686_() { return lastHurtByMob; }
    public Entity m_21214_() { return lastHurtMob; }
    public void m_21335_(Entity target) { lastHurtMob = target; }
    public LivingEntity m_21232_() { return lastHurtByPlayer != null ? lastHurtByPlayer : lastHurtByMob; }

    // ---- saving

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128350_("Health", health);
        tag.m_128405_("HurtTime", f_20916_);
        tag.m_128405_("DeathTime", f_20919_);
        CompoundTag attributeTag = new CompoundTag();
        // Attributes and effects are saved as compounds here; Minecraft writes both as lists.
        attributes.standInInstances().forEach((attribute, instance) -> {
            if (instance != null)
                attributeTag.m_128347_(String.valueOf(ForgeRegistries.ATTRIBUTES.getKey(attribute)), instance.m_22115_());
        });
        tag.m_128365_("Attributes", attributeTag);
        CompoundTag effects = new CompoundTag();
        int i = 0;
        for (MobEffectInstance instance : activeEffects.values())
            effects.m_128365_(String.valueOf(i++), instance.m_19555_(new CompoundTag()));
        tag.m_128365_("ActiveEffects", effects);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        CompoundTag attributeTag = tag.m_128469_("Attributes");
        for (String key : attributeTag.m_128431_()) {
            Attribute attribute = ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation(key));
            AttributeInstance instance = attribute == null ? null : attributes.m_22146_(attribute);
            if (instance != null)
                instance.m_22100_(attributeTag.m_128459_(key));
        }
        CompoundTag effects = tag.m_128469_("ActiveEffects");
        for (String key : effects.m_128431_()) {
            MobEffectInstance instance = MobEffectInstance.m_19560_(effects.m_128469_(key));
            if (instance != null)
                m_7292_(instance);
        }
        if (tag.m_128441_("Health"))
            health = tag.m_128457_("Health");
        f_20916_ = tag.m_128451_("HurtTime");
        f_20919_ = tag.m_128451_("DeathTime");
    }
}
