/*
 * Registers the codec that decodes the Soul Reaper global loot modifier. Loot modifier data files
 * name it by "soullight:soul_reaper_modifier".
 */
package com.pelvitix.soullight.core.registry;

import com.pelvitix.soullight.common.lootmodifier.SoulReaperModifier;
import com.mojang.serialization.Codec;

import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class GlobalLootModifierRegistry {
    public static final DeferredRegister<Codec<? extends IGlobalLootModifier>> GLOBAL_LOOT_MODIFIERS = DeferredRegister
            .create(NeoForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS, "soullight");

    /**
     * The registered value is the codec itself, not a modifier instance. Modifier instances come
     * from decoding data with it.
     */
    public static final DeferredHolder<Codec<? extends IGlobalLootModifier>, Codec<SoulReaperModifier>> SOUL_REAPER_MODIFIER = GLOBAL_LOOT_MODIFIERS.register("soul_reaper_modifier",
            SoulReaperModifier.CODEC);
}
