// Stand-in for Minecraft: not served here; holds only what this mod calls.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.*;

public class ClientLevel extends Level {
    public ClientLevel() { super(true); }
}
