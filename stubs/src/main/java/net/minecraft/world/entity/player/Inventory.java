// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;

/** 36 main slots (0-8 hotbar), 4 armor slots (feet to head), 1 offhand; slot numbers run through them in that order. */
public class Inventory {
    public final List<ItemStack> f_35974_ = slots(36);
    public final List<ItemStack> f_35975_ = slots(4);
    public final List<ItemStack> f_35976_ = slots(1);
    private final List<List<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
    public int f_35977_;
    public final Player f_35978_;
    private int timesChanged;

    public Inventory(Player player) {
        this.f_35978_ = player;
    }

    private static List<ItemStack> slots(int n) {
        ItemStack[] a = new ItemStack[n];
        Arrays.fill(a, ItemStack.f_41583_);
        return Arrays.asList(a);
    }

    /** getSelected: the hotbar stack in hand. */
    public ItemStack m_36056_() {
        return f_35977_ >= 0 && f_35977_ < 9 ? f_35974_.get(f_35977_) : ItemStack.f_41583_;
    }

    public int m_6643_() {
        return 41;
    }

    public ItemStack m_8020_(int slot) {
        for (List<ItemStack> c : compartments) {
            if (slot < c.size())
                return c.get(slot);
            slot -= c.size();
        }
        return ItemStack.f_41583_;
    }

    public void m_6836_(int slot, ItemStack stack) {
        for (List<ItemStack> c : compartments) {
            if (slot < c.size()) {
                c.set(slot, stack);
                return;
            }
            slot -= c.size();
        }
    }

    public boolean m_7983_() {
        return compartments.stream().allMatch(c -> c.stream().allMatch(ItemStack::m_41619_));
    }

    /** add: fills matching stacks, then free main slots; the given stack keeps what did not fit. True when anything went in. */
    public boolean m_36054_(ItemStack stack) {
        if (stack.m_41619_())
            return false;
        int before = stack.m_41613_();
        for (int pass = 0; pass < 2 && !stack.m_41619_(); pass++) {
            for (int i = 0; i < f_35974_.size() && !stack.m_41619_(); i++) {
                ItemStack slot = f_35974_.get(i);
                // The game fills a matching stack in the held or offhand slot before the main
                // slots.
                if (pass == 0 && !slot.m_41619_() && stack.m_41753_() && ItemStack.m_150942_(slot, stack)) {
                    int moved = Math.min(stack.m_41613_(), slot.m_41741_() - slot.m_41613_());
                    if (moved > 0) {
                        slot.m_41769_(moved);
                        stack.m_41774_(moved);
                    }
                } else if (pass == 1 && slot.m_41619_()) {
                    int moved = Math.min(stack.m_41613_(), stack.m_41741_());
                    f_35974_.set(i, stack.m_255036_(moved));
                    stack.m_41774_(moved);
                }
            }
        }
        if (stack.m_41613_() == before && f_35978_.m_7500_())
            stack.m_41764_(0);
        if (stack.m_41613_() != before)
            m_6596_();
        return stack.m_41613_() < before;
    }

    /** contains: any slot holds the same item. */
    public boolean m_36063_(ItemStack stack) {
        return compartments.stream().anyMatch(c -> c.stream().anyMatch(s -> !s.m_41619_() && ItemStack.m_41656_(s, stack)));
    }

    /** findSlotMatchingItem: main slot with the same item and tag, or -1. */
    public int m_36043_(ItemStack stack) {
        for (int i = 0; i < f_35974_.size(); i++)
            if (!f_35974_.get(i).m_41619_() && ItemStack.m_150942_(stack, f_35974_.get(i)))
                return i;
        return -1;
    }

    /**
     * clearOrCountMatchingItems over every slot and the crafting grid: max 0 only counts, a negative max removes all
     * matching, else up to max are removed. Returns how many were counted or removed.
     */
    public int m_36022_(Predicate<ItemStack> predicate, int max, CraftingContainer craftSlots) {
        boolean dry = max == 0;
        int done = 0;
        for (List<ItemStack> c : compartments)
            for (int i = 0; i < c.size(); i++) {
                done += take(c.get(i), predicate, max - done, dry);
                if (c.get(i).m_41619_())
                    c.set(i, ItemStack.f_41583_);
            }
        // The game also counts or removes the stack carried on the cursor.
        for (int i = 0; craftSlots != null && i < craftSlots.m_6643_(); i++) {
            done += take(craftSlots.m_8020_(i), predicate, max - done, dry);
            if (craftSlots.m_8020_(i).m_41619_())
                craftSlots.m_6836_(i, ItemStack.f_41583_);
        }
        return done;
    }

    private static int take(ItemStack stack, Predicate<ItemStack> predicate, int max, boolean dry) {
        if (stack.m_41619_() || !predicate.test(stack))
            return 0;
        if (dry)
            return stack.m_41613_();
        int n = max < 0 ? stack.m_41613_() : Math.min(max, stack.m_41613_());
        stack.m_41774_(n);
        return n;
    }

    /** setChanged */
    public void m_6596_() {
        timesChanged++;
    }

    public int m_36072_() {
        return timesChanged;
    }

    /** tick: each carried stack gets inventoryTick with its index in its compartment (selected = that index is the hotbar pick). */
    public void m_36068_() {
        for (List<ItemStack> c : compartments)
            for (int i = 0; i < c.size(); i++)
                c.get(i).m_41666_(f_35978_.m_9236_(), f_35978_, i, f_35977_ == i);
    }
}
