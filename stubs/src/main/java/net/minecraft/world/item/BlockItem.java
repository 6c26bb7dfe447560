// Stand-in for the host (Minecraft 1.20.1, not served by any registry here): plain version of what the mod calls.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.block = block;
    }

    public Block m_40614_() {
        return block;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        return m_40576_(new BlockPlaceContext(context));
    }

    /** place: the block's placement state goes where the context points if it can survive there; the stack loses one outside creative. */
    public InteractionResult m_40576_(BlockPlaceContext context) {
        // Unlike Minecraft, no place sound is played and setPlacedBy is never called.
        BlockState state = block.m_5573_(context);
        if (state == null || !state.m_60710_(context.m_43725_(), context.m_8083_()) || !context.m_43725_().m_7731_(context.m_8083_(), state, 11))
            return InteractionResult.FAIL;
        if (context.m_43723_() == null || !context.m_43723_().m_7500_())
            context.m_43722_().m_41774_(1);
        return InteractionResult.m_19078_(context.m_43725_().m_5776_());
    }

    @Override
    public String m_5524_() {
        return "block." + ForgeRegistries.ITEMS.getKey(this).toString().replace(':', '.');
    }
}
