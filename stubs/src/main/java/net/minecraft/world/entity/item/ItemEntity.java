// Stand-in for the host (Minecraft 1.20.1 / Forge, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.entity.item;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.TraceableEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A dropped stack: falls, ages out after its lifespan, is picked up by a touching player once its pickup delay is over. */
public class ItemEntity extends Entity implements TraceableEntity {
    private ItemStack item = ItemStack.f_41583_;
    private int age, pickupDelay;
    private int health = 5;
    private UUID thrower;
    public int lifespan = 6000;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) { super(type, level); }

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this(level, x, y, z, stack, level.m_213780_().m_188500_() * 0.2 - 0.1, 0.2, level.m_213780_().m_188500_() * 0.2 - 0.1);
    }

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack, double dx, double dy, double dz) {
        this(EntityType.f_20461_, level);
        m_6034_(x, y, z);
        m_20334_(dx, dy, dz);
        m_32045_(stack);
    }

    public ItemStack m_32055_() { return item; }
    public void m_32045_(ItemStack stack) { this.item = stack; }
    public void m_32010_(int ticks) { pickupDelay = ticks; }
    public void m_32061_() { pickupDelay = 0; }
    public boolean m_32063_() { return pickupDelay > 0; }
    public int standInAge() { return age; }
    public void m_32052_(UUID thrower) { this.thrower = thrower; }

    @Override
    public Entity m_19749_() { return thrower != null && m_9236_() instanceof ServerLevel level ? level.m_8791_(thrower) : null; }

    /** Forge: the item's onEntityItemUpdate runs first and may take over the tick. */
    @Override
    public void m_8119_() {
        if (item.m_41619_()) {
            m_146870_();
            return;
        }
        if (item.m_41720_().onEntityItemUpdate(item, this))
            return;
        super.m_8119_();
        if (pickupDelay > 0 && pickupDelay != 32767)
            pickupDelay--;
        if (!m_20068_())
            m_20256_(m_20184_().m_82520_(0, -0.04, 0));
        m_6478_(MoverType.SELF, m_20184_());
        // Minecraft takes the ground friction from the block underneath, times 0.98, and bounces
        // the item on landing. This stub always uses 0.588.
        double friction = m_20096_() ? 0.588 : 0.98;
        m_20256_(m_20184_().m_82542_(friction, 0.98, friction));
        if (age != -32768)
            age++;
        // Forge fires the item expire event here, and a handler may extend the lifespan. This stub
        // discards the item with no event.
        if (!m_9236_().m_5776_() && age >= lifespan)
            m_146870_();
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_6673_(source) || m_9236_().m_5776_())
            return false;
        // Minecraft subtracts before truncating, so health 5 hit for 0.5 becomes 4. Here (int)0.5
        // is 0 and health stays 5. Minecraft also returns true on the client.
        health -= (int) amount;
        if (health <= 0)
            m_146870_();
        return true;
    }

    @Override
    public void m_6123_(Player player) {
        if (m_9236_().m_5776_() || pickupDelay != 0)
            return;
        // Minecraft also fires Forge's pickup event, checks the item's pickup target, awards the
        // pickup statistic and plays the take animation. This stub only moves the stack into the
        // inventory.
        if (player.m_150109_().m_36054_(item) && item.m_41619_())
            m_146870_();
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        // Minecraft also writes the stack under "Item" and restores it on load. This stub saves no
        // stack, so a reloaded entity holds an empty stack and is discarded on its next tick.
        tag.m_128405_("Age", age);
        tag.m_128405_("PickupDelay", pickupDelay);
        tag.m_128405_("Health", health);
        tag.m_128405_("Lifespan", lifespan);
        if (thrower != null)
            tag.m_128362_("Thrower", thrower);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        age = tag.m_128451_("Age");
        pickupDelay = tag.m_128451_("PickupDelay");
        health = tag.m_128451_("Health");
        if (tag.m_128441_("Lifespan"))
            lifespan = tag.m_128451_("Lifespan");
        thrower = tag.m_128403_("Thrower") ? tag.m_128342_("Thrower") : null;
    }
}
