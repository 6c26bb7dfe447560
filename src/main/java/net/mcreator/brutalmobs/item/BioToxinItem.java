/*
 * A food item whose use passes the resulting stack to BioToxinPutToxinInFoodProcedure and adds one
 * translated tooltip line. It also writes a true contaminated_with_bio_toxin entry into the
 * stack's tag whenever its m_5812_ result is asked for.
 */
package net.mcreator.brutalmobs.item;

import java.util.List;

import net.mcreator.brutalmobs.procedures.BioToxinPutToxinInFoodProcedure;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class BioToxinItem extends Item {
	public BioToxinItem() {
		super(new Item.Properties().m_41487_(64).m_41486_().m_41497_(Rarity.COMMON)
				.m_41489_(new FoodProperties.Builder().m_38760_(2).m_38758_(0.5f).m_38765_().m_38767_()));
	}

	@Override
	public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
		super.m_7373_(itemstack, world, list, flag);
		list.add(Component.m_237115_("item.brutalmobs.bio_toxin.description_0"));
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		// Super runs first. Its result holder supplies the stack that the procedure receives, and
		// that holder is returned unchanged.
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		ItemStack itemstack = ar.m_19095_();
		BioToxinPutToxinInFoodProcedure.execute(entity, itemstack);
		return ar;
	}

	@Override
	public boolean m_5812_(ItemStack itemstack) {
		// Tags the stack as contaminated whenever its foil state is queried
		if (!itemstack.m_41782_())
			itemstack.m_41784_();
		itemstack.m_41783_().m_128379_("contaminated_with_bio_toxin", true);
		// The returned value comes only from super; the tag write above is a side effect of every
		// query.
		return super.m_5812_(itemstack);
	}
}
