/*
 * Registers the Soul Reaper enchantment in the "soullight" namespace, created lazily when the
 * enchantment registry fills.
 */
package com.pelvitix.soullight.core.registry;

import com.pelvitix.soullight.common.enchantment.SoulReaperEnchantment;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EnchantmentRegistry {

    public static final DeferredRegister<Enchantment> ENCHANTMENT = DeferredRegister.create(Registries.ENCHANTMENT, "soullight");

    /**
     * Very rare, and checked only against the main-hand slot.
     */
    public static final DeferredHolder<Enchantment, Enchantment> SOUL_REAPER = ENCHANTMENT.register("soul_reaper",
            () -> new SoulReaperEnchantment(Enchantment.Rarity.VERY_RARE, EquipmentSlot.MAINHAND));
}
