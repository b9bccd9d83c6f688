package com.pelvitix.soullight.common.block;

import com.pelvitix.soullight.common.blockentity.SoulBlockEntity;
import com.pelvitix.soullight.core.registry.BlockEntityRegistry;
import com.pelvitix.soullight.core.registry.ItemRegistry;
import com.mojang.serialization.MapCodec;

import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

/**
 * A soul: its block entity holds a color and a size, and when a player breaks it, it drops an item
 * that carries that data.
 */
public class SoulBlock extends BaseEntityBlock {
    public static final MapCodec<SoulBlock> CODEC = simpleCodec(SoulBlock::new);

    /**
     * The block has no state that varies, so it always gives full light.
     */
    public static final ToIntFunction<BlockState> LIGHT_EMISSION = (state) -> {
        return 15;
    };

    public SoulBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new SoulBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> blockEntityType) {
        return createTickerHelper(blockEntityType, BlockEntityRegistry.SOUL_BLOCK_ENTITY.get(), (pLevel, pPos, pState, pBlockEntity) -> {
            SoulBlockEntity.tick(pLevel, pPos, pState, pBlockEntity);
        });
    }

    @Override
    public InteractionResult use(BlockState state, Level world, BlockPos blockPos, Player player, InteractionHand hand,
                                 BlockHitResult hitResult) {
        SoulBlockEntity soulBlockEntity = (SoulBlockEntity) world.getBlockEntity(blockPos);

        // A soul in the main hand grows the placed soul while its size is below 0.3, and each
        // increase uses up one item.
        if (soulBlockEntity != null && player.getMainHandItem().is(ItemRegistry.SOUL_BLOCK_ITEM.get()) && soulBlockEntity.size < 0.3) {
            soulBlockEntity.increaseSize();
            player.getMainHandItem().shrink(1);
            return InteractionResult.SUCCESS;
        }
        return super.use(state, world, blockPos, player, hand, hitResult);
    }

    /**
     * Color and size come from the item's BlockEntityTag. A tag without "red" gives white with
     * size 0.2.
     */
    @Override
    public void setPlacedBy(Level level, BlockPos blockPos, BlockState state, @Nullable LivingEntity livingEntity, ItemStack itemStack) {
        SoulBlockEntity soulBlockEntity = (SoulBlockEntity) level.getBlockEntity(blockPos);
        if (soulBlockEntity != null) {
            CompoundTag tag = itemStack.getOrCreateTag().getCompound("BlockEntityTag");
            boolean colored = tag.contains("red");
            soulBlockEntity.red = colored ? tag.getInt("red") : 255;
            soulBlockEntity.green = colored ? tag.getInt("green") : 255;
            soulBlockEntity.blue = colored ? tag.getInt("blue") : 255;
            soulBlockEntity.size = colored && tag.contains("size") ? tag.getFloat("size") : .2f;
        }
    }

    @Override
    public void playerDestroy(Level level, Player player, BlockPos pos, BlockState state, @Nullable BlockEntity blockEntity, ItemStack tool) {
        ItemStack soul = new ItemStack(ItemRegistry.SOUL_BLOCK_ITEM.get());
        // The drop carries the block entity data, spawned at the center of the block.
        blockEntity.saveToItem(soul);
        ItemEntity itemEntity = new ItemEntity(level, pos.getX() + .5, pos.getY() + .5, pos.getZ() + .5, soul);
        itemEntity.setDefaultPickUpDelay();
        level.addFreshEntity(itemEntity);
    }

    @Override
    public RenderShape getRenderShape(BlockState pState) {
        return RenderShape.MODEL;
    }
}
