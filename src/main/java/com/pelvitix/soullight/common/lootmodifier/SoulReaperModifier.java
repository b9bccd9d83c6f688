/*
 * A global loot modifier that may add a Soul Reaper enchanted book to abandoned mineshaft chest
 * loot, while loot from every other table passes through unchanged. Its codec reads only the
 * shared loot conditions, which the LootModifier base class evaluates before doApply runs.
 */
package com.pelvitix.soullight.common.lootmodifier;

import com.pelvitix.soullight.core.registry.EnchantmentRegistry;
import com.google.common.base.Suppliers;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.common.loot.LootModifier;

import org.jetbrains.annotations.NotNull;

public class SoulReaperModifier extends LootModifier {
    /**
     * Memoized, so the codec is built once on the first get() and the same instance is returned
     * afterwards. codecStart reads only the conditions array that is passed to the constructor.
     */
    public static final Supplier<Codec<SoulReaperModifier>> CODEC = Suppliers.memoize(() -> RecordCodecBuilder.create(inst -> codecStart(inst).apply(inst, SoulReaperModifier::new)));

    protected SoulReaperModifier(LootItemCondition[] conditionsIn) {
        super(conditionsIn);
    }

    @NotNull
    @Override
    protected ObjectArrayList<ItemStack> doApply(ObjectArrayList<ItemStack> generatedLoot, LootContext context) {
        // The queried table id must match exactly, so other chest tables never get the book.
        if (context.getQueriedLootTableId().equals(new ResourceLocation("minecraft:chests/abandoned_mineshaft"))) {
            if (context.getRandom().nextFloat() <= 0.27) { // 27% chance
                ItemStack toAdd = new ItemStack(Items.ENCHANTED_BOOK);
                // nextInt(1, 4) gives a level of 1, 2 or 3.
                EnchantedBookItem.addEnchantment(toAdd, new EnchantmentInstance(EnchantmentRegistry.SOUL_REAPER.get(), context.getRandom().nextInt(1, 4)));
                generatedLoot.add(toAdd);
            }
        }

        // The same list is returned, changed in place when a book was added.
        return generatedLoot;
    }

    @Override
    public Codec<? extends IGlobalLootModifier> codec() {
        return CODEC.get();
    }
}
