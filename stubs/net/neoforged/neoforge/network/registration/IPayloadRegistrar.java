// Stand-in for NeoForge.
package net.neoforged.neoforge.network.registration;

import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.network.handling.*;

public class IPayloadRegistrar {
    private static final Map<ResourceLocation, Handlers<?>> HANDLERS = new HashMap<>();
    public static final Queue<Runnable> MAIN_THREAD = new ArrayDeque<>();
    public static final List<Component> DISCONNECTED = new ArrayList<>();

    public static class Handlers<T extends CustomPacketPayload> {
        private final FriendlyByteBuf.Reader<T> reader;
        private BiConsumer<T, PlayPayloadContext> client, server;

        private Handlers(FriendlyByteBuf.Reader<T> reader) { this.reader = reader; }
        public Handlers<T> client(BiConsumer<T, PlayPayloadContext> handler) { this.client = handler; return this; }
        public Handlers<T> server(BiConsumer<T, PlayPayloadContext> handler) { this.server = handler; return this; }
    }

    public <T extends CustomPacketPayload> IPayloadRegistrar play(ResourceLocation id, FriendlyByteBuf.Reader<T> reader, Consumer<Handlers<T>> handler) {
        Handlers<T> handlers = new Handlers<>(reader);
        handler.accept(handlers);
        HANDLERS.put(id, handlers);
        return this;
    }

    @SuppressWarnings("unchecked")
    public static <T extends CustomPacketPayload> void deliver(T payload, PacketFlow flow, Player player) {
        Handlers<T> handlers = (Handlers<T>) HANDLERS.get(payload.id());
        BiConsumer<T, PlayPayloadContext> handler = flow == PacketFlow.CLIENTBOUND ? handlers.client : handlers.server;
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        payload.write(buffer);
        // Here disconnect only adds the reason to DISCONNECTED, and submitted work only waits in
        // MAIN_THREAD until something takes it out and runs it; NeoForge closes the connection and
        // runs the work on the game thread.
        handler.accept(handlers.reader.apply(buffer), new PlayPayloadContext(DISCONNECTED::add,
                task -> CompletableFuture.runAsync(task, MAIN_THREAD::add), flow, Optional.ofNullable(player)));
    }
}
