/*
 * Registers the mod's items in the "soullight" namespace. Each one wraps a block from
 * BlockRegistry, whose holders must be filled before these suppliers run. Item registration comes
 * after blocks, so they are.
 */
package com.pelvitix.soullight.core.registry;

import com.pelvitix.soullight.common.item.SoulBlockItem;
import com.pelvitix.soullight.common.item.SoulTorchBlockItem;

import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ItemRegistry
{

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "soullight");

    /**
     * The item id is "soul", which differs from its block's "soul_block" id.
     */
    public static final DeferredHolder<Item, SoulBlockItem> SOUL_BLOCK_ITEM = ITEMS.register(
            "soul",
            () -> new SoulBlockItem(BlockRegistry.SOUL_BLOCK.get(), new Item.Properties()));

    /**
     * One item carries both the standing and wall torch blocks, so the wall torch needs no item of
     * its own. Direction.DOWN is passed straight to SoulTorchBlockItem.
     */
    public static final DeferredHolder<Item, SoulTorchBlockItem> SOUL_TORCH_BLOCK_ITEM = ITEMS.register("soul_torch",
            () -> new SoulTorchBlockItem(BlockRegistry.SOUL_TORCH_BLOCK.get(), BlockRegistry.SOUL_WALL_TORCH_BLOCK.get(), new Item.Properties(), Direction.DOWN));

    public static final DeferredHolder<Item, BlockItem> BRAZIER = ITEMS.register("brazier",
            () -> new BlockItem(BlockRegistry.BRAZIER_BLOCK.get(), new Item.Properties()));

    /**
     * Plain BlockItem for soul glass, registered under "soul_glass".
     */
    public static final DeferredHolder<Item, BlockItem> SOUL_GLASS = ITEMS.register("soul_glass",
            () -> new BlockItem(BlockRegistry.SOUL_GLASS_BLOCK.get(), new Item.Properties()));


}
