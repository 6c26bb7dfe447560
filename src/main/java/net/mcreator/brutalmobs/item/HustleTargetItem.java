package net.mcreator.brutalmobs.item;

import net.mcreator.brutalmobs.procedures.HustleTargetPlaceProcedure;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.context.UseOnContext;

/**
 * Placed like a spawn item: using it on a block puts a hustle target on the clicked face.
 */
public class HustleTargetItem extends Item {
	public HustleTargetItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		super.m_6225_(context);
		HustleTargetPlaceProcedure.execute(context.m_43725_(), context.m_8083_().m_123341_(), context.m_8083_().m_123342_(), context.m_8083_().m_123343_(), context.m_43719_(),
				context.m_43723_(), context.m_43722_());
		// SUCCESS is returned even when the procedure places nothing, so a click on a block is
		// always used up by this item.
		return InteractionResult.SUCCESS;
	}
}
