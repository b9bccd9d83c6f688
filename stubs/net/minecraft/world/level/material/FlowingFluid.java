// Stand-in for Minecraft.
package net.minecraft.world.level.material;

public class FlowingFluid {
    /**
     * The falling flag is ignored here, unlike Minecraft, which sets it in the returned state.
     */
    public FluidState getSource(boolean falling) { return new FluidState(this); }
}
