// Stand-in for the host (Minecraft 1.20.1 / Forge, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import com.mojang.authlib.GameProfile;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.items.IItemHandlerModifiable;

/**
 * A player: hands and armor live in its Inventory, abilities, item cooldowns, experience, food exhaustion, score.
 * Messages shown to it (displayClientMessage, sendSystemMessage) are recorded in standInMessages.
 */
public abstract class Player extends LivingEntity {
    public record ClientMessage(Component message, boolean actionBar) {
    }

    private final GameProfile gameProfile;
    private final Inventory inventory;
    private final Abilities abilities = new Abilities();
    public final InventoryMenu f_36095_;
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    public int f_36078_, f_36079_;
    public float f_36080_;
    protected int f_36123_;
    private int foodLevel = 20;
    private float saturation = 5.0F, foodExhaustion;
    private int score;
    public final List<ClientMessage> standInMessages = new ArrayList<>();

    public Player(Level level, BlockPos pos, float yRot, GameProfile profile) {
        super(EntityType.f_20532_, level);
        this.gameProfile = profile;
        m_20084_(profile.getId());
        this.inventory = new Inventory(this);
        this.f_36095_ = new InventoryMenu(inventory, !level.m_5776_(), this);
        m_7678_(pos.m_123341_() + 0.5, pos.m_123342_() + 1, pos.m_123343_() + 0.5, yRot, 0);
    }

    public static AttributeSupplier.Builder m_36340_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0).m_22268_(Attributes.f_22279_, 0.1).m_22266_(Attributes.f_22283_).m_22266_(Attributes.f_22286_);
    }

    @Override
    public abstract boolean m_5833_();

    public abstract boolean m_7500_();

    /** Tick: item cooldowns, the inventory's items (inventoryTick), picking up touched item entities, attack strength. */
    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_213877_())
            return;
        cooldowns.tick();
        f_36123_++;
        inventory.m_36068_();
        if (m_6084_() && !m_5833_())
            for (Entity e : m_9236_().m_6249_(this, m_20191_().m_82377_(1.0, 0.5, 1.0), Entity::m_6084_))
                e.m_6123_(this);
    }

    public GameProfile m_36316_() { return gameProfile; }
    public GameProfile getGameProfile() { return m_36316_(); }

    @Override
    public Component m_7755_() { return Component.m_237113_(gameProfile.getName()); }
    public Inventory m_150109_() { return inventory; }
    public Abilities m_150110_() { return abilities; }
    public ItemCooldowns m_36335_() { return cooldowns; }
    public ItemCooldowns getCooldowns() { return m_36335_(); }

    @Override
    public SoundSource m_5720_() { return SoundSource.PLAYERS; }
    public void m_5661_(Component message, boolean actionBar) { standInMessages.add(new ClientMessage(message, actionBar)); }

    @Override
    public void m_213846_(Component message) { m_5661_(message, false); }

    // ---- hands and armor are the inventory's selected, offhand and armor slots

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.m_36056_();
            case OFFHAND -> inventory.f_35976_.get(0);
            default -> inventory.f_35975_.get(slot.m_20749_());
        };
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> inventory.f_35974_.set(inventory.f_35977_, stack);
            case OFFHAND -> inventory.f_35976_.set(0, stack);
            default -> inventory.f_35975_.set(slot.m_20749_(), stack);
        }
    }

    /** Drops the stack in front of the player as an item entity added to its level, unless Forge's ItemTossEvent is canceled. */
    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        if (stack.m_41619_())
            return null;
        ItemEntity item = new ItemEntity(m_9236_(), m_20185_(), m_20188_() - 0.3, m_20189_(), stack);
        item.m_32010_(40);
        if (includeThrowerName)
            item.m_32052_(m_20148_());
        // Minecraft throws slightly upward with a random spread; here the motion is exactly the
        // look vector times 0.3.
        item.m_20256_(m_20154_().m_82490_(0.3));
        if (MinecraftForge.EVENT_BUS.post(new ItemTossEvent(item, this)))
            return null;
        m_9236_().m_7967_(item);
        return item;
    }

    // ---- experience, food, score

    public void m_6756_(int points) {
        // Unlike Minecraft, this neither raises the score nor clamps the total at zero, and
        // negative points never take a level away.
        f_36079_ += points;
        f_36080_ += (float) points / m_36323_();
        while (f_36080_ >= 1.0F) {
            f_36080_ = (f_36080_ - 1.0F) * m_36323_();
            f_36078_++;
            f_36080_ /= m_36323_();
        }
    }

    public void m_6749_(int levels) { f_36078_ = Math.max(0, f_36078_ + levels); }
    public int m_36323_() { return f_36078_ >= 30 ? 112 + (f_36078_ - 30) * 9 : f_36078_ >= 15 ? 37 + (f_36078_ - 15) * 5 : 7 + f_36078_ * 2; }

    /** Exhaustion past 4 uses up saturation, then food. */
    public void m_36399_(float exhaustion) {
        if (abilities.f_35934_ || m_9236_().m_5776_())
            return;
        // Minecraft caps stored exhaustion at 40 and spends one 4.0 step per food tick, sparing
        // food on Peaceful; here every step is spent at once.
        foodExhaustion += exhaustion;
        while (foodExhaustion > 4.0F) {
            foodExhaustion -= 4.0F;
            if (saturation > 0)
                saturation = Math.max(saturation - 1.0F, 0);
            else
                foodLevel = Math.max(foodLevel - 1, 0);
        }
    }

    public boolean m_36391_(boolean ignoreHunger) { return abilities.f_35934_ || ignoreHunger || foodLevel < 20; }

    @Override
    public ItemStack m_5584_(Level level, ItemStack stack) {
        FoodProperties food = stack.m_41720_().m_41473_();
        if (food != null) {
            foodLevel = Math.min(foodLevel + food.m_38744_(), 20);
            saturation = Math.min(saturation + food.m_38744_() * food.m_38745_() * 2.0F, foodLevel);
        }
        return super.m_5584_(level, stack);
    }

    public int standInFoodLevel() { return foodLevel; }
    public float standInSaturation() { return saturation; }

    @Override
    public void m_5993_(Entity killed, int points, DamageSource source) { score += points; }
    public int m_36344_() { return score; }

    // ---- combat and interaction

    public float m_36333_() { return (float) (1.0 / m_21133_(Attributes.f_22283_) * 20.0); }
    public float m_36403_(float partialTicks) { return Math.max(0.0F, Math.min(1.0F, (f_36123_ + partialTicks) / m_36333_())); }
    public void m_36334_() { f_36123_ = 0; }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Minecraft lets every damage type tagged as bypassing invulnerability through and scales
        // some damage by difficulty; here only generic kill gets past.
        if (abilities.f_35934_ && !source.m_276093_(net.minecraft.world.damagesource.DamageTypes.GENERIC_KILL))
            return false;
        return super.m_6469_(source, amount);
    }

    /** Attacks with ATTACK_DAMAGE scaled by the attack strength; a hit calls the held item's hurtEnemy. */
    public void m_5706_(Entity target) {
        // Unlike Minecraft, there is no Forge attack event, enchantment bonus, critical hit,
        // knockback or sweep.
        float strength = m_36403_(0.5F);
        float damage = (float) m_21133_(Attributes.f_22281_) * (0.2F + strength * strength * 0.8F);
        m_36334_();
        if (damage > 0 && target.m_6469_(m_269291_().playerAttack(this), damage)) {
            if (target instanceof LivingEntity living)
                m_21205_().m_41640_(living, this);
            m_21335_(target);
            m_36399_(0.1F);
        }
    }

    /** Forge's EntityInteract first (canceled: its result), then the entity's interact, then the held item's interactLivingEntity. */
    public InteractionResult m_36157_(Entity target, InteractionHand hand) {
        PlayerInteractEvent.EntityInteract event = new PlayerInteractEvent.EntityInteract(this, hand, target);
        if (MinecraftForge.EVENT_BUS.post(event))
            return event.getCancellationResult();
        InteractionResult result = target.m_6096_(this, hand);
        if (result.m_19077_())
            return result;
        ItemStack stack = m_21120_(hand);
        // Unlike Minecraft, creative players use the held stack itself rather than a copy, and a
        // used-up stack stays in the hand.
        if (!stack.m_41619_() && target instanceof LivingEntity living)
            return stack.m_41647_(this, living, hand);
        return InteractionResult.PASS;
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        // In Forge a living player picks its item handler by side, with null giving every slot;
        // this stub ignores the side and whether it is alive.
        if (cap == ForgeCapabilities.ITEM_HANDLER)
            return LazyOptional.of(() -> new InventoryHandler(inventory)).cast();
        return super.getCapability(cap, side);
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        // Unlike Minecraft, no inventory items, abilities or food exhaustion are written here.
        super.m_7380_(tag);
        tag.m_128405_("XpLevel", f_36078_);
        tag.m_128405_("XpTotal", f_36079_);
        tag.m_128350_("XpP", f_36080_);
        tag.m_128405_("Score", score);
        tag.m_128405_("foodLevel", foodLevel);
        tag.m_128350_("foodSaturationLevel", saturation);
        tag.m_128405_("SelectedItemSlot", inventory.f_35977_);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        f_36078_ = tag.m_128451_("XpLevel");
        f_36079_ = tag.m_128451_("XpTotal");
        f_36080_ = tag.m_128457_("XpP");
        score = tag.m_128451_("Score");
        if (tag.m_128441_("foodLevel")) {
            foodLevel = tag.m_128451_("foodLevel");
            saturation = tag.m_128457_("foodSaturationLevel");
        }
        inventory.f_35977_ = tag.m_128451_("SelectedItemSlot");
    }

    /** Forge's player item handler: every inventory slot (main, armor, offhand). */
    private record InventoryHandler(Inventory inventory) implements IItemHandlerModifiable {
        @Override
        public int getSlots() { return inventory.m_6643_(); }

        @Override
        public ItemStack getStackInSlot(int slot) { return inventory.m_8020_(slot); }

        @Override
        public void setStackInSlot(int slot, ItemStack stack) { inventory.m_6836_(slot, stack); }

        @Override
        public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
            if (stack.m_41619_())
                return ItemStack.f_41583_;
            ItemStack existing = inventory.m_8020_(slot);
            int limit = Math.min(getSlotLimit(slot), stack.m_41741_());
            if (!existing.m_41619_()) {
                if (!ItemStack.m_150942_(stack, existing))
                    return stack;
                limit -= existing.m_41613_();
            }
            if (limit <= 0)
                return stack;
            int moved = Math.min(limit, stack.m_41613_());
            if (!simulate) {
                if (existing.m_41619_())
                    inventory.m_6836_(slot, stack.m_255036_(moved));
                else
                    existing.m_41769_(moved);
            }
            return moved == stack.m_41613_() ? ItemStack.f_41583_ : stack.m_255036_(stack.m_41613_() - moved);
        }

        @Override
        public ItemStack extractItem(int slot, int amount, boolean simulate) {
            ItemStack existing = inventory.m_8020_(slot);
            if (amount <= 0 || existing.m_41619_())
                return ItemStack.f_41583_;
            int taken = Math.min(amount, existing.m_41613_());
            ItemStack result = existing.m_255036_(taken);
            if (!simulate)
                existing.m_41774_(taken);
            return result;
        }

        @Override
        public int getSlotLimit(int slot) { return 64; }

        /**
         * In Forge, armor slots only accept items that can be equipped there; here any item is
         * valid in any slot.
         */
        @Override
        public boolean isItemValid(int slot, ItemStack stack) { return true; }
    }
}
