// Stand-in for Minecraft.
package net.minecraft.world.level.material;

public class Fluids {
    public static final FlowingFluid EMPTY = new FlowingFluid(), WATER = new FlowingFluid();
}
