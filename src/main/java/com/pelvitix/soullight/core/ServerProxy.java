/*
 * Base proxy with no local player or level, so both getters return null unless overridden.
 */
package com.pelvitix.soullight.core;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerProxy
{
    public Player getPlayer()
    {
        return null;
    }

    public Level getLevel()
    {
        return null;
    }
}
