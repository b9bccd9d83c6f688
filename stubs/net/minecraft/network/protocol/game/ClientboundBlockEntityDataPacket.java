// Stand-in for Minecraft.
package net.minecraft.network.protocol.game;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.level.block.entity.*;

public record ClientboundBlockEntityDataPacket(BlockPos getPos, CompoundTag getTag) {
    public static ClientboundBlockEntityDataPacket create(BlockEntity blockEntity, Function<BlockEntity, CompoundTag> getter) {
        return new ClientboundBlockEntityDataPacket(blockEntity.getBlockPos(), getter.apply(blockEntity));
    }
}
