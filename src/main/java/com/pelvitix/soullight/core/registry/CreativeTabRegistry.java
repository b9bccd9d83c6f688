/*
 * Registers one creative tab and fills it when the tab's contents are built. It lists the soul
 * block, the soul torch and the brazier items. It also lists Soul Reaper enchanted books at levels
 * one to three. The item and enchantment holders are only read inside the suppliers, so both
 * registries must be filled before the tab is displayed.
 */
package com.pelvitix.soullight.core.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class CreativeTabRegistry
{

    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB,
            "soullight");

    /**
     * Placed after the vanilla combat tab. The icon supplier defers the item lookup until the tab
     * is drawn. The title comes from the "tabs.soullight.souls" translation key.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MAIN_TAB = CREATIVE_MODE_TABS.register("soullight_tab",
            () -> CreativeModeTab.builder().withTabsBefore(CreativeModeTabs.COMBAT).icon(() -> ItemRegistry.SOUL_BLOCK_ITEM.get().getDefaultInstance()).title(Component.translatable("tabs.soullight.souls")).displayItems((parameters, output) -> {
                output.accept(ItemRegistry.SOUL_BLOCK_ITEM.get());
                output.accept(ItemRegistry.SOUL_TORCH_BLOCK_ITEM.get());
                output.accept(ItemRegistry.BRAZIER.get());

                // A fresh book stack is made for each level, so the three entries hold separate
                // enchantments instead of sharing one stack.
                output.accept(addEnchantmentToBook(new ItemStack(Items.ENCHANTED_BOOK), new EnchantmentInstance(EnchantmentRegistry.SOUL_REAPER.get(), 1)));
                output.accept(addEnchantmentToBook(new ItemStack(Items.ENCHANTED_BOOK), new EnchantmentInstance(EnchantmentRegistry.SOUL_REAPER.get(), 2)));
                output.accept(addEnchantmentToBook(new ItemStack(Items.ENCHANTED_BOOK), new EnchantmentInstance(EnchantmentRegistry.SOUL_REAPER.get(), 3)));

            }).build());

    /**
     * Writes the enchantment into the given stack and returns that same stack, so the call can sit
     * inline inside output.accept.
     */
    private static ItemStack addEnchantmentToBook(ItemStack pStack, EnchantmentInstance pEnchantment) {
        EnchantedBookItem.addEnchantment(pStack, pEnchantment);  // Uses Vanilla's method
        return pStack;
    }
}
