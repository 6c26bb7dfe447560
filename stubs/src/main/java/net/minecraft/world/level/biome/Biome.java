// Stand-in for the host (Minecraft 1.20.1 / Forge, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.level.biome;

/** A biome is known by its id only (the level's biome holder answers is(id)). */
public class Biome {
}
