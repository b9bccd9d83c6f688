// Stand-in for Minecraft: not served here; holds only what this mod calls.
package net.minecraft.client.renderer;

public record RenderType(String name) {
    public static RenderType cutout() { return new RenderType("cutout"); }
    public static RenderType cutoutMipped() { return new RenderType("cutout_mipped"); }
}
