// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** Keys of the vanilla tabs the mod adds to; the host posts BuildCreativeModeTabContentsEvent with these same objects. */
public class CreativeModeTabs {
    /**
     * Minecraft has many more tab keys.
     */
    public static final ResourceKey<CreativeModeTab> f_256869_ = ResourceKey.m_135785_(Registries.f_279569_, new ResourceLocation("tools_and_utilities"));

    /** Stand-in: every vanilla tab key above. */
    public static List<ResourceKey<CreativeModeTab>> standInKeys() {
        return List.of(f_256869_);
    }
}
