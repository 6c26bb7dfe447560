// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.item;

import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.JukeboxBlock;

public class RecordItem extends Item {
    private final int analogOutput;
    private final Supplier<SoundEvent> sound;
    private final int lengthInTicks;

    public RecordItem(int comparatorValue, Supplier<SoundEvent> sound, Item.Properties properties, int lengthInTicks) {
        super(properties);
        this.analogOutput = comparatorValue;
        this.sound = sound;
        this.lengthInTicks = lengthInTicks;
    }

    /** Into a jukebox: on the server the disc leaves the stack and its sound is played at the jukebox (recorded by the level). */
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        BlockPos pos = context.m_8083_();
        // Unlike Minecraft, a full jukebox still takes the disc, and the disc is not stored in it.
        if (!(level.m_8055_(pos).m_60734_() instanceof JukeboxBlock))
            return InteractionResult.PASS;
        if (!level.m_5776_()) {
            context.m_43722_().m_41774_(1);
            level.m_5594_(null, pos, sound.get(), SoundSource.RECORDS, 1, 1);
        }
        return InteractionResult.m_19078_(level.m_5776_());
    }

    public SoundEvent m_43051_() {
        return sound.get();
    }

    public int m_43049_() {
        return analogOutput;
    }

    public int m_43036_() {
        return lengthInTicks;
    }
}
