// Stand-in for the host (Minecraft 1.20.1 / Forge, not served by any registry here): plain version of what the mod calls.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** A Class registers its static @SubscribeEvent methods, any other object its instance ones. */
    void register(Object target);

    /** Resolves the event type from the consumer where it can (see EventBus). */
    <T extends Event> void addListener(Consumer<T> consumer);

    /** Stand-in helper: a listener for an explicitly given event type. */
    <T extends Event> void addListener(Class<T> eventType, Consumer<T> consumer);

    /** True when the event ended canceled. */
    boolean post(Event event);
}
