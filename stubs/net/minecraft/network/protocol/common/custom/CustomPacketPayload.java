// Stand-in for Minecraft: not served here; holds only what this mod calls.
package net.minecraft.network.protocol.common.custom;

import net.minecraft.network.*;
import net.minecraft.resources.*;

public interface CustomPacketPayload {
    void write(FriendlyByteBuf buffer);

    ResourceLocation id();
}
