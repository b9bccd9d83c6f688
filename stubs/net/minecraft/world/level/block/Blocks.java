// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.*;

public class Blocks {
    public static final Block AIR = new Block(Properties.of().noCollission());
    public static final Block STONE = new Block(Properties.of());
    public static final Block GLASS = new Block(Properties.of().noOcclusion());
    /**
     * A plain block here; Minecraft's candle gives light when lit.
     */
    public static final Block CANDLE = new Block(Properties.of().noOcclusion());
    public static final Block TORCH = new Block(Properties.of().noCollission().instabreak().lightLevel(state -> 14));
    public static final Block WALL_TORCH = new Block(Properties.ofFullCopy(TORCH));
    public static final Block GLOWSTONE = new Block(Properties.of().lightLevel(state -> 15));
}
