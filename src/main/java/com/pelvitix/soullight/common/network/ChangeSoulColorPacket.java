/*
 * A network payload carrying three ints for a red, green and blue colour, identified by
 * soullight:change_soul_color.
 */
package com.pelvitix.soullight.common.network;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

public record ChangeSoulColorPacket(int r, int g, int b) implements CustomPacketPayload {
    public static final ResourceLocation ID = new ResourceLocation("soullight", "change_soul_color");

    /**
     * Reads the fields in the order write puts them, r then g then b. Changing one order without
     * the other garbles the colour.
     */
    public ChangeSoulColorPacket(FriendlyByteBuf buffer) {
        this(buffer.readInt(), buffer.readInt(), buffer.readInt());
    }

    @Override
    public void write(FriendlyByteBuf buffer) {
        buffer.writeInt(r());
        buffer.writeInt(g());
        buffer.writeInt(b());
    }

    @Override
    public ResourceLocation id() {
        return ID;
    }
}
