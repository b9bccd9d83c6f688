/*
 * Declares the mod's block entity types under the "soullight" namespace through a NeoForge
 * DeferredRegister. Each holder stays empty until the register is attached to the mod event bus
 * and the registry event fires; only then are the suppliers run. Every supplier looks up a block
 * holder from BlockRegistry, so those blocks must already be registered at that point. Block
 * registration comes before block entity types in the game's registry order.
 */
package com.pelvitix.soullight.core.registry;

import com.pelvitix.soullight.common.blockentity.BrazierBlockEntity;
import com.pelvitix.soullight.common.blockentity.SoulBlockEntity;
import com.pelvitix.soullight.common.blockentity.SoulGlassBlockEntity;
import com.pelvitix.soullight.common.blockentity.SoulTorchBlockEntity;
import com.pelvitix.soullight.common.blockentity.SoulWallTorchBlockEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BlockEntityRegistry {

    /**
     * Holders declared below are only filled once this register is added to the mod event bus.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPE = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "soullight");

    /**
     * Binds the SoulBlockEntity constructor to exactly one block. The type is only valid at
     * positions holding that block. The null passed to build means no data-fixer type is attached.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SoulBlockEntity>> SOUL_BLOCK_ENTITY = BLOCK_ENTITY_TYPE.register("soul_block_entity",
            () -> BlockEntityType.Builder.of(SoulBlockEntity::new, BlockRegistry.SOUL_BLOCK.get()).build(null));

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SoulTorchBlockEntity>> SOUL_TORCH_BLOCK_ENTITY = BLOCK_ENTITY_TYPE.register("soul_torch_block_entity",
            () -> BlockEntityType.Builder.of(SoulTorchBlockEntity::new, BlockRegistry.SOUL_TORCH_BLOCK.get()).build(null));

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SoulWallTorchBlockEntity>> SOUL_WALL_TORCH_BLOCK_ENTITY = BLOCK_ENTITY_TYPE.register("soul_wall_torch_block_entity",
            () -> BlockEntityType.Builder.of(SoulWallTorchBlockEntity::new, BlockRegistry.SOUL_WALL_TORCH_BLOCK.get()).build(null));

    /**
     * The registry id here is "brazier_entity", not the "_block_entity" form used by the other
     * entries, so data and lookups must use this exact name.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<BrazierBlockEntity>> BRAZIER_ENTITY = BLOCK_ENTITY_TYPE.register("brazier_entity",
            () -> BlockEntityType.Builder.of(BrazierBlockEntity::new, BlockRegistry.BRAZIER_BLOCK.get()).build(null));

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SoulGlassBlockEntity>> SOUL_GLASS_BLOCK_ENTITY = BLOCK_ENTITY_TYPE.register("soul_glass_block_entity",
            () -> BlockEntityType.Builder.of(SoulGlassBlockEntity::new, BlockRegistry.SOUL_GLASS_BLOCK.get()).build(null));
}
