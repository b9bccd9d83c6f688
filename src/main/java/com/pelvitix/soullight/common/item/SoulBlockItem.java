package com.pelvitix.soullight.common.item;

import com.pelvitix.soullight.common.block.SoulGlassBlock;
import com.pelvitix.soullight.core.registry.BlockRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Places a soul. Used on vanilla glass, it sets itself into the glass instead.
 */
public class SoulBlockItem extends BlockItem {
    public SoulBlockItem(Block block, Item.Properties properties) {
        super(block, properties);
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        BlockPos blockPos = context.getClickedPos();

        // The glass becomes soul glass in its default state and takes this soul's color and size.
        if (level.getBlockState(blockPos).is(Blocks.GLASS)) {
            BlockState state = BlockRegistry.SOUL_GLASS_BLOCK.get().defaultBlockState();
            level.setBlock(blockPos, state, 3);
            SoulGlassBlock.setPlacedBy(level, blockPos, state, context.getPlayer(), context.getItemInHand(), true, null);
            context.getItemInHand().shrink(1);
            return InteractionResult.SUCCESS;
        }
        return super.useOn(context);
    }
}
