// Stand-in for NeoForge.
package net.neoforged.neoforge.network.handling;

import java.util.*;
import java.util.concurrent.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.protocol.*;
import net.minecraft.world.entity.player.*;

public record PlayPayloadContext(PacketHandler packetHandler, WorkHandler workHandler, PacketFlow flow, Optional<Player> player) {
    public interface PacketHandler { void disconnect(Component reason); }

    public interface WorkHandler { CompletableFuture<Void> submitAsync(Runnable task); }
}
