// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class SpawnEggItem extends Item {
    private final EntityType<?> defaultType;
    private final int backgroundColor;
    private final int highlightColor;

    public SpawnEggItem(EntityType<? extends Mob> type, int backgroundColor, int highlightColor, Item.Properties properties) {
        super(properties);
        this.defaultType = type;
        this.backgroundColor = backgroundColor;
        this.highlightColor = highlightColor;
    }

    /** getColor: 0 = background, else the spots. */
    public int m_43211_(int layer) {
        return layer == 0 ? backgroundColor : highlightColor;
    }

    /** getType */
    public EntityType<?> m_43228_(CompoundTag tag) {
        // Ignores the tag, unlike Minecraft.
        return defaultType;
    }

    /** Spawns the egg's mob on the clicked face (EntityType.spawn runs the finalize-spawn flow and adds it); the egg is used up. */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        if (!(level instanceof ServerLevel serverLevel))
            return InteractionResult.SUCCESS;
        ItemStack stack = context.m_43722_();
        // Always the neighbouring block; Minecraft also handles spawners and non-solid clicked
        // blocks.
        BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
        if (m_43228_(stack.m_41783_()).m_262496_(serverLevel, pos, MobSpawnType.SPAWN_EGG) != null)
            stack.m_41774_(1);
        return InteractionResult.CONSUME;
    }
}
