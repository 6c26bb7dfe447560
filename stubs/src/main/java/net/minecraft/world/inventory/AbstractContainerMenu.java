// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.inventory;

/** Syncing a menu to the client is network work: the stand-in only counts the broadcasts. */
public abstract class AbstractContainerMenu {
    public int standInBroadcasts;

    /** broadcastChanges */
    public void m_38946_() {
        standInBroadcasts++;
    }
}
