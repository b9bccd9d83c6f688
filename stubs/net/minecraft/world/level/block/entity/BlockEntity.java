// Stand-in for Minecraft.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;

public class BlockEntity {
    private final BlockEntityType<?> type;
    protected final BlockPos worldPosition;
    private BlockState blockState;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { this.type = type; this.worldPosition = pos; this.blockState = state; }
    public BlockEntityType<?> getType() { return type; }
    public BlockPos getBlockPos() { return worldPosition; }
    public BlockState getBlockState() { return blockState; }
    public void setBlockState(BlockState state) { this.blockState = state; }
    /**
     * Empty here; Minecraft marks the chunk as needing a save.
     */
    public void setChanged() {}
    protected void saveAdditional(CompoundTag pTag) {}
    public void load(CompoundTag pTag) {}
    public CompoundTag saveWithoutMetadata() { CompoundTag tag = new CompoundTag(); saveAdditional(tag); return tag; }

    public void saveToItem(ItemStack stack) { stack.getOrCreateTag().put("BlockEntityTag", saveWithoutMetadata()); }
    public ClientboundBlockEntityDataPacket getUpdatePacket() { return null; }
    /**
     * Empty here; NeoForge's default loads the packet's tag.
     */
    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) {}
    public CompoundTag getUpdateTag() { return new CompoundTag(); }
    public void handleUpdateTag(CompoundTag tag) { load(tag); }
}
