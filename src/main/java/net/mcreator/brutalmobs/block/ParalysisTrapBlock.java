package net.mcreator.brutalmobs.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Plain block; nothing in the mod gives it behaviour of its own.
 */
public class ParalysisTrapBlock extends Block {
	public ParalysisTrapBlock() {
		// Hardness 1 and blast resistance 10. It has no random ticks or block entity.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(1f, 10f));
	}
}
