// Stand-in for the host (Forge 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraftforge.items;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemHandlerHelper {
    private ItemHandlerHelper() {}

    /** Into the player's inventory as far as it fits (with the pickup sound), the rest dropped at the player. */
    public static void giveItemToPlayer(Player player, ItemStack stack) {
        if (stack.m_41619_())
            return;
        Level level = player.m_9236_();
        if (player.m_150109_().m_36054_(stack))
            level.m_6263_(null, player.m_20185_(), player.m_20186_() + 0.5, player.m_20189_(), SoundEvents.f_12019_, SoundSource.PLAYERS, 0.2F,
                    ((level.m_213780_().m_188501_() - level.m_213780_().m_188501_()) * 0.7F + 1.0F) * 2.0F);
        if (!stack.m_41619_())
            player.m_36176_(stack, false);
    }
}
