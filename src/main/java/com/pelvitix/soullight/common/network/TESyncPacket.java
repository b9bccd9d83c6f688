/*
 * A payload carrying a block position and an NBT compound, identified by ID so it matches the
 * handlers registered under that id.
 */
package com.pelvitix.soullight.common.network;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record TESyncPacket(BlockPos pos, CompoundTag tag) implements CustomPacketPayload {
    public static final ResourceLocation ID = new ResourceLocation("soullight", "te_sync");

    public TESyncPacket(FriendlyByteBuf buffer) {
        // Reads in the same order that write writes, position first and then the compound.
        this(buffer.readBlockPos(), buffer.readNbt());
    }

    @Override
    public void write(FriendlyByteBuf buffer) {
        buffer.writeBlockPos(pos());
        buffer.writeNbt(tag());
    }

    @Override
    public ResourceLocation id() {
        return ID;
    }
}
