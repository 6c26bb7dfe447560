// Stand-in for the host (Minecraft 1.20.1 / Forge, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.level.storage;

import net.minecraft.world.Difficulty;
import net.minecraft.world.level.GameRules;

/** Time, weather, difficulty and game rules of a level; public fields are the stand-in's setters. */
public class LevelData {
    public long gameTime;
    public long dayTime;
    public boolean raining;
    public boolean thundering;
    public Difficulty difficulty = Difficulty.NORMAL;
    public GameRules gameRules = new GameRules();

    public GameRules m_5470_() {
        return gameRules;
    }

    public boolean m_6534_() {
        return raining;
    }

    /** getGameTime */
    public long m_6793_() {
        return gameTime;
    }
}
