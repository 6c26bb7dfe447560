// Stand-in for the host (Forge 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraftforge.common.util;

@FunctionalInterface
public interface NonNullConsumer<T> {
    void accept(T t);
}
