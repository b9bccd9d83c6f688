/*
 * Defines a small waterloggable torch-like block whose block entity holds an RGB colour and is
 * ticked through the registered ticker. It stands only on a block below that can support its
 * centre, and it turns to air when that support goes. Breaking it drops a soul torch item carrying
 * the entity's data, and setPlacedBy reads the colour back from that item on placement, falling
 * back to white.
 */
package com.pelvitix.soullight.common.block;

import com.pelvitix.soullight.common.blockentity.SoulTorchBlockEntity;
import com.pelvitix.soullight.core.registry.BlockEntityRegistry;
import com.pelvitix.soullight.core.registry.ItemRegistry;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class SoulTorchBlock extends BaseEntityBlock implements SimpleWaterloggedBlock {
    public static final MapCodec<SoulTorchBlock> CODEC = simpleCodec(SoulTorchBlock::new);

    /**
     * In sixteenths of a block: a 4 by 4 column, centred horizontally and rising 10 pixels from
     * the floor, returned as the block's shape.
     */
    protected static final VoxelShape AABB = Block.box(6.0, 0.0, 6.0, 10.0, 10.0,10.0);

    public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;

    public SoulTorchBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.registerDefaultState(this.stateDefinition.any().setValue(WATERLOGGED, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(WATERLOGGED);
    }

    @Override
    public FluidState getFluidState(BlockState state) {
        // A waterlogged torch reports still source water, so water fills the block's space.
        return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return AABB;
    }

    @Override
    public BlockState updateShape(BlockState state, Direction direction, BlockState adjacentState, LevelAccessor level, BlockPos pos, BlockPos adjacentPos) {
        // Only an update from the block below can remove the torch; when canSurvive then fails it
        // becomes air, and every other direction defers to the parent.
        return direction == Direction.DOWN && !this.canSurvive(state, level, pos) ? Blocks.AIR.defaultBlockState() : super.updateShape(state, direction, adjacentState, level, pos, adjacentPos);
    }

    @Override
    public boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        // Needs the top face of the block underneath to support a centred attachment; a missing or
        // too narrow top makes the torch fail.
        return canSupportCenter(level, pos.below(), Direction.UP);
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new SoulTorchBlockEntity(pos, state);
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> blockEntityType) {
        // Returns a ticker only for the registered soul torch entity type, so any other type gets
        // null and is not ticked.
        return createTickerHelper(blockEntityType, BlockEntityRegistry.SOUL_TORCH_BLOCK_ENTITY.get(), (pLevel, pPos, pState, pBlockEntity) -> {
            SoulTorchBlockEntity.tick(pLevel, pPos, pState, pBlockEntity);
        });
    }

    @Override
    public void playerDestroy(Level level, Player player, BlockPos pos, BlockState state, @Nullable BlockEntity blockEntity, ItemStack tool) {
        ItemStack soul = new ItemStack(ItemRegistry.SOUL_TORCH_BLOCK_ITEM.get());
        // Saves the entity's colour onto the dropped item so setPlacedBy can restore it; the
        // parent playerDestroy is not called, so this item entity replaces the regular drop.
        blockEntity.saveToItem(soul);
        ItemEntity itemEntity = new ItemEntity(level, pos.getX() + .5, pos.getY() + .5, pos.getZ() + .5, soul);
        itemEntity.setDefaultPickUpDelay();
        level.addFreshEntity(itemEntity);
    }

    @Override
    public void setPlacedBy(Level level, BlockPos blockPos, BlockState state, @org.jetbrains.annotations.Nullable LivingEntity livingEntity, ItemStack itemStack) {
        SoulTorchBlockEntity soulBlockEntity = (SoulTorchBlockEntity) level.getBlockEntity(blockPos);
        if (soulBlockEntity != null) {
            CompoundTag tag = itemStack.getOrCreateTag().getCompound("BlockEntityTag");
            // The "red" key marks a saved colour, and missing green or blue keys read as 0; an
            // item without it, such as one with a freshly created tag, gives white (255, 255,
            // 255).
            if (tag != null && tag.contains("red")) {
                soulBlockEntity.red = tag.getInt("red");
                soulBlockEntity.green = tag.getInt("green");
                soulBlockEntity.blue = tag.getInt("blue");
            } else {
                soulBlockEntity.red = 255;
                soulBlockEntity.green = 255;
                soulBlockEntity.blue = 255;
            }
        }
    }

    @Override
    public RenderShape getRenderShape(BlockState pState) {
        return RenderShape.MODEL;
    }
}
