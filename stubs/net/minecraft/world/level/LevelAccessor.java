// Stand-in for Minecraft: not served here; holds only what this mod calls.
package net.minecraft.world.level;

public interface LevelAccessor extends LevelReader {
}
