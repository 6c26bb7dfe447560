// Stand-in for the host (Forge 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraftforge.network.simple;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

/** Keeps the registered message types and records every message sent (target null = to the server); nothing is delivered. */
public class SimpleChannel {
    private final ResourceLocation name;
    private final Map<Class<?>, Integer> messageIds = new LinkedHashMap<>();
    public final List<Sent> sent = new ArrayList<>();

    public SimpleChannel(ResourceLocation name) { this.name = name; }

    public record Sent(PacketDistributor.PacketTarget target, Object message) {}

    public <M> void registerMessage(int index, Class<M> messageType, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
            BiConsumer<M, Supplier<NetworkEvent.Context>> messageConsumer) {
        // Encoder, decoder and handler are dropped; Forge keeps them to write, read and handle
        // each message.
        messageIds.put(messageType, index);
    }

    public <M> void send(PacketDistributor.PacketTarget target, M message) { record(target, message); }

    public <M> void sendToServer(M message) { record(null, message); }

    private void record(PacketDistributor.PacketTarget target, Object message) {
        if (!messageIds.containsKey(message.getClass()))
            throw new IllegalArgumentException("Unregistered message " + message.getClass().getName() + " on channel " + name);
        sent.add(new Sent(target, message));
    }
}
