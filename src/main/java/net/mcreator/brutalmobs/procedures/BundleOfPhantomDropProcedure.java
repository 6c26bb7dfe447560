/*
 * Turns the item held in the other hand into a phantom item that records that item's registry id,
 * m_5524_ key and custom name in its tag, then gives it to the player. The target is a copy, so
 * the held stack is left as it is. It plays the bundle drop sound, sets a cooldown and returns
 * SUCCESS. With no usable item in hand, or a null entity, it returns PASS.
 */
package net.mcreator.brutalmobs.procedures;

import net.mcreator.brutalmobs.init.BrutalmobsModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.registries.ForgeRegistries;

public class BundleOfPhantomDropProcedure {
    public static InteractionResult execute(LevelAccessor world, double x, double y, double z, Entity entity, ItemStack itemstack) {
        if (entity == null)
            return InteractionResult.PASS;
        ItemStack TargetItem = ItemStack.f_41583_;
        ItemStack PhantomItem = ItemStack.f_41583_;
        String RealName = "";
        // Use the item in the other hand than the one holding this item
        if (!((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_().equals(itemstack.m_41720_())) {
            if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() != ItemStack.f_41583_.m_41720_()) {
                TargetItem = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41777_();
            }
        } else {
            if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() != ItemStack.f_41583_.m_41720_()) {
                TargetItem = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41777_();
            }
        }
        // Empty hands and phantom items are skipped and fall through to PASS, so a phantom is
        // never wrapped again.
        if (!TargetItem.m_41720_().equals(ItemStack.f_41583_.m_41720_()) && !TargetItem.m_41720_().equals(BrutalmobsModItems.PHANTOM_ITEM.get())) {
            PhantomItem = new ItemStack((BrutalmobsModItems.PHANTOM_ITEM.get())).m_41777_();
            // The full namespaced id, such as minecraft:stone, is stored under Texture.
            RealName = ForgeRegistries.ITEMS.getKey(TargetItem.m_41720_()).toString();
            if (TargetItem.m_41788_()) {
                PhantomItem.m_41784_().m_128359_("CustomName", TargetItem.m_41786_().getString());
            }
            PhantomItem.m_41784_().m_128359_("Localizationkey", TargetItem.m_41720_().m_5524_());
            PhantomItem.m_41784_().m_128359_("Texture", RealName);
            if (world instanceof Level _level) {
                // The server plays the sound with no excluded player; a client plays it locally
                // instead.
                if (!_level.m_5776_()) {
                    _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                            (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bundle.drop_contents")), SoundSource.PLAYERS, 1, 1);
                } else {
                    _level.m_7785_(x, y, z, (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bundle.drop_contents")), SoundSource.PLAYERS, 1, 1,
                            false);
                }
            }
            // When m_6144_ is true the player gets 64 phantoms, otherwise one; each count is set
            // on a fresh copy.
            if (entity.m_6144_()) {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = PhantomItem.m_41777_();
                    _setstack.m_41764_(64);
                    ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
                }
            } else {
                if (entity instanceof Player _player) {
                    ItemStack _setstack = PhantomItem.m_41777_();
                    _setstack.m_41764_(1);
                    ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
                }
            }
            // The 40-tick cooldown goes on this bundle's item type, not on the phantom.
            if (entity instanceof Player _player)
                _player.m_36335_().m_41524_((itemstack).m_41720_(), 40);
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }
}
