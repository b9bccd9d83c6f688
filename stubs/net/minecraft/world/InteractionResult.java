// Stand-in for Minecraft: not served here; holds only what this mod calls.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, PASS, FAIL;

    public boolean consumesAction() { return this == SUCCESS; }
}
