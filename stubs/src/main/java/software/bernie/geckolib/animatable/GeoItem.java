// Stand-in for the host (GeckoLib 4 for Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package software.bernie.geckolib.animatable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.util.RenderUtils;

public interface GeoItem extends GeoAnimatable {
    String ID_NBT_KEY = "GeckoLibID";

    static long getId(ItemStack stack) {
        CompoundTag tag = stack.m_41783_();
        return tag == null ? Long.MAX_VALUE : tag.m_128454_(ID_NBT_KEY);
    }

    @Override
    default double getTick(Object itemStack) { return RenderUtils.getCurrentTick(); }
}
