// Stand-in for Minecraft: not served here; holds only what this mod calls.
package net.minecraft.world.level.block;

public class SoundType {
    public static final SoundType CANDLE = new SoundType();
    public static final SoundType METAL = new SoundType();
    public static final SoundType GLASS = new SoundType();
}
