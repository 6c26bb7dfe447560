// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class DamageSources {
    private final Registry<DamageType> types;

    public DamageSources(RegistryAccess registries) { this.types = registries.m_175515_(Registries.f_268580_); }
    public DamageSource source(ResourceKey<DamageType> key) { return new DamageSource(types.m_246971_(key)); }

    public DamageSource source(ResourceKey<DamageType> key, Entity directEntity, Entity causingEntity) {
        return new DamageSource(types.m_246971_(key), directEntity, causingEntity);
    }

    public DamageSource m_269333_(LivingEntity mob) { return source(DamageTypes.MOB_ATTACK, mob, mob); }
    public DamageSource playerAttack(Player player) { return source(DamageTypes.PLAYER_ATTACK, player, player); }
    public DamageSource arrow(Entity arrow, Entity owner) { return source(DamageTypes.ARROW, arrow, owner); }
    public DamageSource mobProjectile(Entity projectile, Entity owner) { return source(DamageTypes.MOB_PROJECTILE, projectile, owner); }

    public DamageSource fireball(Entity fireball, Entity owner) {
        // With no owner, the causing entity here is null; the game uses the fireball itself as
        // both the direct and the causing entity.
        return owner == null ? source(DamageTypes.UNATTRIBUTED_FIREBALL, fireball, null) : source(DamageTypes.FIREBALL, fireball, owner);
    }

    /**
     * Each call builds a new source; the game's DamageSources builds these no-entity sources once
     * and returns the same object each time.
     */
    public DamageSource onFire() { return source(DamageTypes.ON_FIRE); }
    public DamageSource drown() { return source(DamageTypes.DROWN); }
    public DamageSource fall() { return source(DamageTypes.FALL); }
    public DamageSource magic() { return source(DamageTypes.MAGIC); }
    public DamageSource wither() { return source(DamageTypes.WITHER); }
    public DamageSource lightningBolt() { return source(DamageTypes.LIGHTNING_BOLT); }
    public DamageSource genericKill() { return source(DamageTypes.GENERIC_KILL); }
}
