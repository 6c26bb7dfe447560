/*
 * An item that takes its displayed name and its appearance from string entries in its tag. m_7626_
 * prefers CustomName as literal text, then Localizationkey as a translation key, and m_5671_ uses
 * Localizationkey alone. On the client, a lazily built renderer draws the item named by Texture.
 * It falls back to an f_42127_ stack when Texture is absent, unparsable or points at an excluded
 * item.
 */
package net.mcreator.brutalmobs.item;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

public class PhantomItemItem extends Item {
	public PhantomItemItem() {
		super(new Item.Properties().m_41487_(64).m_41497_(Rarity.COMMON));
	}

	@Override
	public Component m_7626_(ItemStack stack) {
		CompoundTag tag = stack.m_41783_();
		if (tag != null) {
			// Type id 8 is the NBT string tag, so a CustomName stored as any other type is ignored
			// and the next check is tried.
			if (tag.m_128425_("CustomName", 8)) {
				return Component.m_237113_(tag.m_128461_("CustomName"));
			}
			if (tag.m_128425_("Localizationkey", 8)) {
				return Component.m_237115_(tag.m_128461_("Localizationkey"));
			}
		}
		return super.m_7626_(stack);
	}

	@Override
	public String m_5671_(ItemStack stack) {
		CompoundTag tag = stack.m_41783_();
		if (tag != null && tag.m_128425_("Localizationkey", 8)) {
			return tag.m_128461_("Localizationkey");
		}
		return super.m_5671_(stack);
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new IClientItemExtensions() {
			private BlockEntityWithoutLevelRenderer renderer = null;

			@Override
			public BlockEntityWithoutLevelRenderer getCustomRenderer() {
				// Built on the first call and reused for every later call on this extension
				// object.
				if (renderer == null) {
					renderer = new BlockEntityWithoutLevelRenderer(Minecraft.m_91087_().m_167982_(), Minecraft.m_91087_().m_167973_()) {
						@Override
						public void m_108829_(ItemStack stack, ItemDisplayContext context, PoseStack poseStack, MultiBufferSource bufferSource, int light, int packedOverlay) {
							// Renders the item named in the "Texture" tag, falling back to the default stack
							ItemStack renderStack = new ItemStack(Items.f_42127_);
							CompoundTag tag = stack.m_41783_();
							if (tag != null && tag.m_128425_("Texture", 8)) {
								// ResourceLocation throws on a malformed id, and the empty catch
								// keeps the default stack. For example, Texture "Bad Id!" draws
								// f_42127_, while "minecraft:diamond" draws a diamond.
								try {
									ResourceLocation rl = new ResourceLocation(tag.m_128461_("Texture"));
									Item item = ForgeRegistries.ITEMS.getValue(rl);
									// Excluding PhantomItemItem keeps one from being drawn through
									// this same renderer again, which would recurse.
									if (item != null && item != Items.f_41852_ && !(item instanceof PhantomItemItem)) {
										renderStack = new ItemStack(item);
									}
								} catch (Exception e) {
								}
							}
							Minecraft.m_91087_().m_91291_().m_269128_(renderStack, context, light, packedOverlay, poseStack, bufferSource, Minecraft.m_91087_().f_91073_, 0);
						}
					};
				}
				return renderer;
			}
		});
	}
}
