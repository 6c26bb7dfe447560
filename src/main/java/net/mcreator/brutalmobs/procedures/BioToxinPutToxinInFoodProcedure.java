package net.mcreator.brutalmobs.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/**
 * Using the toxin while the other hand holds food taints that food stack with the
 * "contaminated_with_bio_toxin" tag instead of eating the toxin; one toxin is used up.
 */
public class BioToxinPutToxinInFoodProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (!(entity instanceof LivingEntity _living))
			return;
		// The food is in the other hand than the toxin, as in BundleOfPhantomDropProcedure.
		ItemStack food = _living.m_21205_().m_41720_() == itemstack.m_41720_() ? _living.m_21206_() : _living.m_21205_();
		// Only edible items other than the toxin that are not yet tainted. A second toxin on the
		// same food does nothing and is not used up.
		if (food.m_41614_() && food.m_41720_() != itemstack.m_41720_() && !food.m_41784_().m_128471_("contaminated_with_bio_toxin")) {
			food.m_41784_().m_128379_("contaminated_with_bio_toxin", true);
			itemstack.m_41774_(1);
			// The use that started eating the toxin is stopped, since the toxin went into the food.
			_living.m_5810_();
		}
	}
}
