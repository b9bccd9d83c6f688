/*
 * Client-side proxy that answers player and level queries from the running Minecraft client,
 * replacing the null answers of its server parent.
 */
package com.pelvitix.soullight.core;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

public class ClientProxy extends ServerProxy
{
    @Override
    @OnlyIn(Dist.CLIENT)
    public Player getPlayer()
    {
        // Null until the client has joined a world.
        return Minecraft.getInstance().player;
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public Level getLevel()
    {
        return Minecraft.getInstance().level;
    }
}
