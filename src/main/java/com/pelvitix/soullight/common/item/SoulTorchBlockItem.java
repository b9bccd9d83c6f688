package com.pelvitix.soullight.common.item;

import net.minecraft.core.Direction;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.StandingAndWallBlockItem;
import net.minecraft.world.level.block.Block;

/**
 * Places the standing torch on top of a block and the wall torch on its side.
 */
public class SoulTorchBlockItem extends StandingAndWallBlockItem {
    public SoulTorchBlockItem(Block block, Block wallBlock, Item.Properties properties, Direction attachmentDirection) {
        super(block, wallBlock, properties, attachmentDirection);
    }
}
