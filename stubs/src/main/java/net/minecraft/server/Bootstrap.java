// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.server;

/** Loads the vanilla holder classes, whose static init registers their constants into ForgeRegistries. */
public class Bootstrap {
    private static final String[] HOLDERS = {
        "net.minecraft.sounds.SoundEvents", "net.minecraft.core.particles.ParticleTypes",
        "net.minecraft.world.entity.ai.attributes.Attributes", "net.minecraft.world.effect.MobEffects",
        "net.minecraft.world.item.alchemy.Potions", "net.minecraft.world.item.enchantment.Enchantments",
        "net.minecraft.world.level.block.Blocks", "net.minecraft.world.entity.EntityType", "net.minecraft.world.item.Items",
        "net.minecraft.world.level.GameRules"};
    private static boolean done;

    public static synchronized void m_135870_() {
        if (done)
            return;
        done = true;
        for (String name : HOLDERS) {
            try {
                Class.forName(name, true, Bootstrap.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                // not in this build of the stand-in
            }
        }
    }
}
