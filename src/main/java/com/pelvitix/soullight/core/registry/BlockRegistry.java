/*
 * Registers the mod's blocks in the "soullight" namespace. Each block's properties start from a
 * full copy of a vanilla block and then adjust light, sound, collision and occlusion. The light
 * levels come from constants on the block classes themselves. Suppliers run in declaration order
 * when the block registry event fires.
 */
package com.pelvitix.soullight.core.registry;

import com.pelvitix.soullight.common.block.BrazierBlock;
import com.pelvitix.soullight.common.block.SoulBlock;
import com.pelvitix.soullight.common.block.SoulGlassBlock;
import com.pelvitix.soullight.common.block.SoulTorchBlock;
import com.pelvitix.soullight.common.block.SoulWallTorchBlock;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BlockRegistry
{
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(Registries.BLOCK, "soullight");

    /**
     * Starts from candle properties. Light comes from SoulBlock.LIGHT_EMISSION. It has no
     * collision box and breaks instantly, so entities pass through it.
     */
    public static final DeferredHolder<Block, SoulBlock> SOUL_BLOCK = BLOCKS.register("soul_block",
            () -> new SoulBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE).lightLevel(SoulBlock.LIGHT_EMISSION)
                    .sound(SoundType.CANDLE).noOcclusion().noCollission().instabreak()));

    /**
     * Copies torch properties as they are, apart from noOcclusion, which keeps neighbouring faces
     * from being culled.
     */
    public static final DeferredHolder<Block, SoulTorchBlock> SOUL_TORCH_BLOCK = BLOCKS.register("soul_torch_block",
            () -> new SoulTorchBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.TORCH).noOcclusion()));

    /**
     * dropsLike makes the wall variant use the standing torch's loot. The standing torch is
     * declared just above, so its holder is filled before this supplier reads it.
     */
    public static final DeferredHolder<Block, SoulWallTorchBlock> SOUL_WALL_TORCH_BLOCK = BLOCKS.register("soul_wall_torch_block",
            () -> new SoulWallTorchBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WALL_TORCH).noOcclusion().dropsLike(SOUL_TORCH_BLOCK.get())));

    /**
     * Uses glowstone's properties with metal sounds. The light level is supplied by
     * BrazierBlock.LIGHT_EMISSION.
     */
    public static final DeferredHolder<Block, BrazierBlock> BRAZIER_BLOCK = BLOCKS.register("brazier",
            () -> new BrazierBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLOWSTONE).lightLevel(BrazierBlock.LIGHT_EMISSION)
                    .sound(SoundType.METAL).noOcclusion()));

    public static final DeferredHolder<Block, SoulGlassBlock> SOUL_GLASS_BLOCK = BLOCKS.register("soul_glass_block",
            () -> new SoulGlassBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLASS).lightLevel(SoulGlassBlock.LIGHT_EMISSION)
                    .sound(SoundType.GLASS).noOcclusion()));
}
