/*
 * A brazier block with a LIT state that sets its light level and a ticking block entity that holds
 * a color and an active flag. Using a soul on it copies the soul's color from the item's
 * BlockEntityTag into the block entity and marks it active. It then switches the state to lit,
 * uses up one item, and marks the entity changed before announcing the update. Any other item, or
 * a missing block entity, falls through to the default use handling.
 */
package com.pelvitix.soullight.common.block;

import com.pelvitix.soullight.common.blockentity.BrazierBlockEntity;
import com.pelvitix.soullight.core.registry.BlockEntityRegistry;
import com.pelvitix.soullight.core.registry.ItemRegistry;
import com.mojang.serialization.MapCodec;

import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

/**
 * Brazier that a soul lights: its block entity takes the soul's color and becomes active.
 */
public class BrazierBlock extends BaseEntityBlock {
    /**
     * simpleCodec rebuilds the block from its Properties alone, as the constructor needs nothing
     * else.
     */
    public static final MapCodec<BrazierBlock> CODEC = simpleCodec(BrazierBlock::new);

    public static final BooleanProperty LIT = BlockStateProperties.LIT;

    /**
     * Turns the LIT value into a light level: a lit brazier gives 15, an unlit one gives 0.
     */
    public static final ToIntFunction<BlockState> LIGHT_EMISSION = (state) -> {
        return state.getValue(LIT) ? 15 : 0;
    };

    public BrazierBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // A newly placed brazier is unlit until a soul is used on it.
        this.registerDefaultState(this.stateDefinition.any().setValue(LIT, false));
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // LIT is the only property, so every brazier state is either lit or unlit.
        builder.add(LIT);
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new BrazierBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> blockEntityType) {
        // createTickerHelper returns a ticker only when the requested type is the registered
        // brazier type; for any other type there is no ticker.
        return createTickerHelper(blockEntityType, BlockEntityRegistry.BRAZIER_ENTITY.get(), (pLevel, pPos, pState, pBlockEntity) -> {
            BrazierBlockEntity.tick(pLevel, pPos, pState, pBlockEntity);
        });
    }

    @Override
    public InteractionResult use(BlockState state, Level world, BlockPos blockPos, Player player, InteractionHand hand,
                                 BlockHitResult hitResult) {
        BrazierBlockEntity soulBlockEntity = (BrazierBlockEntity) world.getBlockEntity(blockPos);
        ItemStack itemStack = player.getItemInHand(hand);

        if (soulBlockEntity != null && itemStack.is(ItemRegistry.SOUL_BLOCK_ITEM.get())) {
            // A soul without "red" in its BlockEntityTag lights the brazier white.
            CompoundTag tag = itemStack.getOrCreateTag().getCompound("BlockEntityTag");
            // getInt yields 0 for an absent key, so a tag holding only red 255 lights the brazier
            // pure red (255, 0, 0).
            boolean colored = tag.contains("red");
            soulBlockEntity.red = colored ? tag.getInt("red") : 255;
            soulBlockEntity.green = colored ? tag.getInt("green") : 255;
            soulBlockEntity.blue = colored ? tag.getInt("blue") : 255;
            soulBlockEntity.active = true;
            BlockState litState = state.setValue(LIT, true);
            // Flag 3 notifies neighbours and sends the new state to clients, and the lit state
            // brings light level 15 through LIGHT_EMISSION.
            world.setBlock(blockPos, litState, 3);
            itemStack.shrink(1);
            // Saved, then sent to clients through the block entity's update packet.
            soulBlockEntity.setChanged();
            // Passes the old and the new state so clients redraw the block and pick up the entity
            // data.
            world.sendBlockUpdated(blockPos, state, litState, 3);
            return InteractionResult.SUCCESS;
        }
        return super.use(state, world, blockPos, player, hand, hitResult);
    }

    @Override
    public RenderShape getRenderShape(BlockState pState) {
        // BaseEntityBlock renders as invisible by default, so the block's model is shown only
        // because of this override.
        return RenderShape.MODEL;
    }
}
