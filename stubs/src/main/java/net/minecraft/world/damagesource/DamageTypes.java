// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** The vanilla damage type keys the mod and the stand-in's own flows use (their JSON lives in data/minecraft/damage_type). */
public interface DamageTypes {
    /**
     * Only the listed keys exist here; Minecraft defines many more vanilla damage types.
     */
    ResourceKey<DamageType> f_268566_ = key("mob_attack");
    ResourceKey<DamageType> f_268433_ = key("generic");
    ResourceKey<DamageType> f_268493_ = key("magic");
    ResourceKey<DamageType> f_268515_ = key("indirect_magic");
    ResourceKey<DamageType> f_268612_ = key("wither");
    ResourceKey<DamageType> f_268659_ = key("mob_attack_no_aggro");
    ResourceKey<DamageType> MOB_ATTACK = f_268566_;
    ResourceKey<DamageType> GENERIC = f_268433_;
    ResourceKey<DamageType> MAGIC = f_268493_;
    ResourceKey<DamageType> WITHER = f_268612_;
    ResourceKey<DamageType> IN_FIRE = key("in_fire");
    ResourceKey<DamageType> ON_FIRE = key("on_fire");
    ResourceKey<DamageType> LAVA = key("lava");
    ResourceKey<DamageType> DROWN = key("drown");
    ResourceKey<DamageType> FALL = key("fall");
    ResourceKey<DamageType> PLAYER_ATTACK = key("player_attack");
    ResourceKey<DamageType> ARROW = key("arrow");
    ResourceKey<DamageType> MOB_PROJECTILE = key("mob_projectile");
    ResourceKey<DamageType> FIREBALL = key("fireball");
    ResourceKey<DamageType> UNATTRIBUTED_FIREBALL = key("unattributed_fireball");
    ResourceKey<DamageType> LIGHTNING_BOLT = key("lightning_bolt");
    ResourceKey<DamageType> EXPLOSION = key("explosion");
    ResourceKey<DamageType> GENERIC_KILL = key("generic_kill");

    private static ResourceKey<DamageType> key(String id) { return ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(id)); }
}
