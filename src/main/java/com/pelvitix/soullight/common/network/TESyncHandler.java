/*
 * Loads block entity data from a sync packet into the matching block entity, in either direction.
 * Clientbound packets go to the proxy's client level, and serverbound ones go to the sender's
 * level after a reach check. The load runs on the main thread through the work handler, and any
 * error disconnects the connection.
 */
package com.pelvitix.soullight.common.network;

import com.pelvitix.soullight.core.SoulLight;
import com.pelvitix.soullight.core.registry.BlockEntityRegistry;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;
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
            // A client may only send data for a block within its reach.
            if (context.player().isEmpty() || context.player().get().distanceToSqr(Vec3.atCenterOf(data.pos())) > 64) return;
            world = context.player().get().level();
        }

        context.workHandler().submitAsync(() -> {
            // There is no client level before a world is loaded. Only this mod's block entities take the data.
            BlockEntity blockEntity = world == null ? null : world.getBlockEntity(data.pos());
            if (blockEntity != null && BlockEntityRegistry.BLOCK_ENTITY_TYPE.getEntries().stream().anyMatch(type -> type.get() == blockEntity.getType())) {
                // load replaces the block entity's fields from the received tag.
                blockEntity.load(data.tag());
                // setChanged marks the block entity dirty so that the loaded data is saved with
                // its chunk.
                blockEntity.setChanged();
            }
        }
        ).exceptionally(e -> {
            // Handle exception
            context.packetHandler().disconnect(Component.translatable("soullight.networking.failed", e.getMessage()));
            return null;
        });
    }
}
