// Stand-in for the host (Minecraft 1.20.1 client, not served by any registry here): plain version of what the mod calls.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

/** The client singleton: holds what the mod reads; drawing and particles are recorded by its parts. */
public class Minecraft {
    private static Minecraft instance;

    public LocalPlayer f_91074_;
    /** Mapped twin of f_91074_, kept in sync by standInSetPlayer. */
    public LocalPlayer player;
    public ClientLevel f_91073_;
    public Entity f_91075_;
    public final Options options = new Options();
    public final GameRenderer gameRenderer = new GameRenderer();
    public final Font f_91062_ = new Font();
    public final ParticleEngine f_91061_ = new ParticleEngine();
    public final Gui f_91065_ = new Gui(this);
    private final Window window = new Window();
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final EntityModelSet entityModels = new EntityModelSet();
    private final BlockEntityRenderDispatcher blockEntityRenderDispatcher = new BlockEntityRenderDispatcher();
    private final ClientPacketListener connection = new ClientPacketListener();

    public static Minecraft m_91087_() {
        // Created on first call; the real getter only returns the game's instance.
        if (instance == null) instance = new Minecraft();
        return instance;
    }

    public static Minecraft getInstance() { return m_91087_(); }

    public void m_91156_(ClientLevel level) {
        f_91073_ = level;
        f_91061_.particles.clear();
    }

    /** Stand-in for the login: the local player becomes player and camera entity. */
    public void standInSetPlayer(LocalPlayer localPlayer) {
        f_91074_ = player = localPlayer;
        f_91075_ = localPlayer;
    }

    public void m_91118_(Entity entity) { f_91075_ = entity; }

    /** One client tick: ClientTickEvent START, particles, END. */
    public void m_91398_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        // Runs with no level too; vanilla ticks particles only in an unpaused level.
        f_91061_.m_107388_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    public Window m_91268_() { return window; }

    public ItemRenderer m_91291_() { return itemRenderer; }

    public EntityModelSet m_167973_() { return entityModels; }

    public BlockEntityRenderDispatcher m_167982_() { return blockEntityRenderDispatcher; }

    public ClientPacketListener m_91403_() { return connection; }

    public ClientPacketListener getConnection() { return m_91403_(); }
}
