// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** The vanilla sounds the mod names, by field or by id, registered into ForgeRegistries.SOUND_EVENTS under their vanilla ids. */
public class SoundEvents {
    public static final SoundEvent f_11705_ = register("entity.blaze.burn");
    public static final SoundEvent f_11738_ = register("item.shield.block");
    public static final SoundEvent f_12019_ = register("entity.item.pickup");
    public static final SoundEvent f_12229_ = register("entity.player.attack.strong");
    public static final SoundEvent f_12552_ = register("entity.witch.hurt");
    public static final SoundEvent f_12609_ = register("entity.zombie_villager.converted");

    static {
        // These ids are registered but get no field, so the mod can reach them only by id through
        // the registry, whereas the game's class has a field for each of its sounds.
        for (String id : new String[] {"entity.witch.celebrate", "block.beacon.ambient", "block.beacon.deactivate", "block.bell.use", "block.bubble_column.whirlpool_ambient",
                "block.chain.break", "block.conduit.activate", "block.conduit.attack.target", "block.enchantment_table.use", "block.ender_chest.close",
                "block.respawn_anchor.charge", "block.sculk_shrieker.shriek", "block.slime_block.break", "block.stone.place", "block.stone_button.click_on",
                "block.stone_button.click_off", "entity.bee.sting", "entity.blaze.shoot", "entity.creeper.primed", "entity.ender_dragon.growl", "entity.ghast.scream", "entity.zombified_piglin.angry",
                "entity.ender_dragon.hurt", "entity.enderman.teleport", "entity.evoker.prepare_summon", "entity.experience_orb.pickup",
                "entity.firework_rocket.blast", "entity.firework_rocket.launch", "entity.generic.explode", "entity.husk.converted_to_zombie",
                "entity.illusioner.cast_spell", "entity.illusioner.prepare_blindness", "entity.item.break", "entity.phantom.bite", "entity.phantom.death",
                "entity.player.attack.crit", "entity.player.attack.sweep", "entity.player.levelup", "entity.puffer_fish.death", "entity.silverfish.ambient",
                "entity.snowball.throw", "entity.vex.charge", "entity.vex.death", "entity.warden.roar", "entity.warden.sonic_boom", "entity.warden.sonic_charge",
                "entity.wither.death", "entity.wither.spawn", "entity.zombie.attack_iron_door", "entity.zombie.infect", "item.bundle.drop_contents",
                "item.firecharge.use", "item.lodestone_compass.lock", "item.totem.use", "item.trident.hit", "item.trident.return", "particle.soul_escape"})
            register(id);
    }

    private static SoundEvent register(String id) {
        SoundEvent sound = SoundEvent.m_262824_(new ResourceLocation(id));
        ForgeRegistries.SOUND_EVENTS.register(sound.m_11660_(), sound);
        return sound;
    }
}
