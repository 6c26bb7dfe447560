// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

/** Per-item cooldowns counted in the owner's ticks; the player calls tick() once per tick. */
public class ItemCooldowns {
    private final Map<Item, int[]> cooldowns = new HashMap<>();
    private int tickCount;

    public boolean m_41519_(Item item) {
        return m_41521_(item, 0) > 0;
    }

    /** Fraction of the cooldown still left, 0 when none. */
    public float m_41521_(Item item, float partialTicks) {
        int[] c = cooldowns.get(item);
        if (c == null)
            return 0;
        float left = c[1] - (tickCount + partialTicks);
        return Math.max(0, Math.min(1, left / (c[1] - c[0])));
    }

    public void tick() {
        tickCount++;
        cooldowns.values().removeIf(c -> c[1] <= tickCount);
    }

    public void m_41524_(Item item, int ticks) {
        // Zero or fewer ticks clears the cooldown here; Minecraft stores it as given.
        if (ticks <= 0)
            cooldowns.remove(item);
        else
            cooldowns.put(item, new int[] {tickCount, tickCount + ticks});
    }

    public void addCooldown(Item item, int ticks) {
        m_41524_(item, ticks);
    }
}
