package com.pelvitix.soullight.common.network;

import com.pelvitix.soullight.core.SoulLight;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.network.handling.PlayPayloadContext;

public class TESyncHandler {
    private static final TESyncHandler INSTANCE = new TESyncHandler();

    public static TESyncHandler getInstance() {
        return INSTANCE;
    }

    public void handleData(final TESyncPacket data, final PlayPayloadContext context) {
        Level world;
        if (context.flow() == PacketFlow.CLIENTBOUND) {
            world = SoulLight.getProxy().getLevel();
        } else {
            if (context.player().isEmpty()) return;
            world = context.player().get().level();
        }
        world.getBlockEntity(data.pos()).load(data.tag());
        world.getBlockEntity(data.pos()).setChanged();

        context.workHandler().submitAsync(() -> {
        }
        ).exceptionally(e -> {
            // Handle exception
            context.packetHandler().disconnect(Component.translatable("soullight.networking.failed", e.getMessage()));
            return null;
        });
    }
}
