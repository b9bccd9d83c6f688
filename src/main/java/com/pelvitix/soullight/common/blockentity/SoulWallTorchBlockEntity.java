package com.pelvitix.soullight.common.blockentity;

import com.pelvitix.soullight.core.registry.BlockEntityRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The torch's block entity under the wall type, so tick, save, load and sync are the torch's own.
 */
public class SoulWallTorchBlockEntity extends SoulTorchBlockEntity {
    public SoulWallTorchBlockEntity(BlockPos pWorldPosition, BlockState pBlockState) {
        super(BlockEntityRegistry.SOUL_WALL_TORCH_BLOCK_ENTITY.get(), pWorldPosition, pBlockState);
    }
}
