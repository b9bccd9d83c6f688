// Stand-in for Minecraft.
package net.minecraft.client.renderer;

public record RenderType(String name) {
    public static RenderType cutout() { return new RenderType("cutout"); }
    public static RenderType cutoutMipped() { return new RenderType("cutout_mipped"); }
}
