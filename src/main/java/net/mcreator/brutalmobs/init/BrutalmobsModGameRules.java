/*
 * Declares two integer game rules in the spawning category and keeps their keys in static fields,
 * so spawn code can look up each rule's current value.
 */
package net.mcreator.brutalmobs.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class BrutalmobsModGameRules {
	/**
	 * The key is created during static initialization, when this class first loads.
	 */
	public static final GameRules.Key<GameRules.IntegerValue> BRUTAL_MOB_SPAWN_CHANCE = GameRules.m_46189_("brutalMobSpawnChance",
			GameRules.Category.SPAWNING, GameRules.IntegerValue.m_46312_(4));
	public static final GameRules.Key<GameRules.IntegerValue> BRUTAL_MOBS_SPECIAL_SPAWN_CHANCE = GameRules.m_46189_("brutalMobsSpecialSpawnChance",
			GameRules.Category.SPAWNING, GameRules.IntegerValue.m_46312_(1));
}
