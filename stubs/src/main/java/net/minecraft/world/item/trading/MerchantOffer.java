// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.item.trading;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class MerchantOffer {
    private final ItemStack baseCostA, costB, result;
    private int uses;
    private final int maxUses;

    /**
     * xp and priceMultiplier are ignored here, while the game keeps and saves them.
     */
    public MerchantOffer(ItemStack baseCostA, ItemStack costB, ItemStack result, int maxUses, int xp, float priceMultiplier) {
        this.baseCostA = baseCostA;
        this.costB = costB;
        this.result = result;
        this.maxUses = maxUses;
    }

    /** createTag */
    public CompoundTag m_45384_() {
        CompoundTag tag = new CompoundTag();
        tag.m_128365_("buy", save(baseCostA));
        tag.m_128365_("buyB", save(costB));
        tag.m_128365_("sell", save(result));
        tag.m_128405_("uses", uses);
        tag.m_128405_("maxUses", maxUses);
        return tag;
    }

    private static CompoundTag save(ItemStack stack) {
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("id", String.valueOf(ForgeRegistries.ITEMS.getKey(stack.m_41720_())));
        // Count is written as an int here, while the game writes a byte.
        tag.m_128405_("Count", stack.m_41613_());
        if (stack.m_41783_() != null)
            tag.m_128365_("tag", stack.m_41783_().m_6426_());
        return tag;
    }
}
