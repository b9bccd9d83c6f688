// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.core.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class StandingAndWallBlockItem extends BlockItem {
    protected final Block wallBlock;
    private final Direction attachmentDirection;

    public StandingAndWallBlockItem(Block block, Block wallBlock, Item.Properties properties, Direction attachmentDirection) {
        super(block, properties);
        this.wallBlock = wallBlock;
        this.attachmentDirection = attachmentDirection;
    }

    protected BlockState getPlacementState(BlockPlaceContext context) {
        // Chosen by clicked face only here; Minecraft tries each looking direction and checks
        // survival.
        return (context.getClickedFace() == attachmentDirection.getOpposite() ? getBlock() : wallBlock).getStateForPlacement(context);
    }
}
