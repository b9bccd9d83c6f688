/*
 * Handles the colour-change payload by writing its red, green and blue into the BlockEntityTag of
 * the sending player's main-hand item, where the item tint callbacks read them. A single shared
 * instance serves all packets.
 */
package com.pelvitix.soullight.common.network;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.handling.PlayPayloadContext;

public class ChangeSoulColorHandler {
    private static final ChangeSoulColorHandler INSTANCE = new ChangeSoulColorHandler();

    public static ChangeSoulColorHandler getInstance() {
        return INSTANCE;
    }

    public void handleData(final ChangeSoulColorPacket data, final PlayPayloadContext context) {
        ServerPlayer player = (ServerPlayer) context.player().get();
        CompoundTag compoundTag = new CompoundTag();
        compoundTag.putInt("red", data.r());
        compoundTag.putInt("green", data.g());
        compoundTag.putInt("blue", data.b());


        // The tag is built on the network thread, but the item is changed only inside the
        // submitted task on the main thread. Any exception there disconnects the sender with the
        // error message.
        context.workHandler().submitAsync(() -> {
                    player.getMainHandItem().getOrCreateTag().put("BlockEntityTag", compoundTag);
                }
        ).exceptionally(e -> {
            context.packetHandler().disconnect(Component.translatable("soullight.networking.failed", e.getMessage()));
            return null;
        });
    }
}
