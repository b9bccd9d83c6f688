// Stand-in for Minecraft: not served here; holds only what this mod calls.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;

public class ServerPlayer extends Player {
    public ServerPlayer(Level level) { super(level); }
}
