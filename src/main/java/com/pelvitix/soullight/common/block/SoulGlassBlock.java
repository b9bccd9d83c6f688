/*
 * Defines a glass-like light block whose block entity stores an RGB colour and a size, and whose
 * state carries a SOULS count from 1 to 3. Right-clicking with the soul block item grows the
 * entity's size while it is under 0.3, using up one item each time. When a player breaks the
 * block, the entity's data is saved onto a dropped soul block item, and the static setPlacedBy
 * writes that data, or an earlier tag, back into the entity on placement.
 */
package com.pelvitix.soullight.common.block;

import com.pelvitix.soullight.common.blockentity.SoulGlassBlockEntity;
import com.pelvitix.soullight.core.registry.BlockEntityRegistry;
import com.pelvitix.soullight.core.registry.ItemRegistry;
import com.mojang.serialization.MapCodec;

import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SoulGlassBlock extends BaseEntityBlock {
    public static final MapCodec<SoulGlassBlock> CODEC = simpleCodec(SoulGlassBlock::new);

    /**
     * The default state registered in the constructor uses 1, and canBeReplaced stops accepting
     * more once the count reaches 3.
     */
    public static final IntegerProperty SOULS = IntegerProperty.create("souls", 1, 3);
    public SoulGlassBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.registerDefaultState(this.stateDefinition.any().setValue(SOULS,1));
    }
    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    /**
     * Gives 5 light per soul: 1 gives 5, 2 gives 10 and 3 gives 15, the game's maximum light
     * level.
     */
    public static final ToIntFunction<BlockState> LIGHT_EMISSION = (state) -> {
        return 5 * state.getValue(SOULS);
    };

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(SOULS);
    }

    @Override
    public boolean canBeReplaced(BlockState state, BlockPlaceContext useContext) {
        // Because && binds tighter than ||, the held item must be this block's own item and souls
        // must be under 3 for the first branch; otherwise the parent class decides.
        return useContext.getItemInHand().getItem() == this.asItem() && state.getValue(SOULS) < 3 || super.canBeReplaced(state, useContext);
    }

    @Override
    public BlockState getStateForPlacement(@NotNull BlockPlaceContext context) {
        return super.getStateForPlacement(context);
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new SoulGlassBlockEntity(pos,state);
    }

    @Nullable
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> blockEntityType) {
        // The helper returns a ticker only when the type matches the soul glass block entity type.
        return createTickerHelper(blockEntityType, BlockEntityRegistry.SOUL_GLASS_BLOCK_ENTITY.get(), (pLevel, pPos, pState, pBlockEntity) -> {
            SoulGlassBlockEntity.tick(pLevel, pPos, pState, pBlockEntity);
        });
    }

    @Override
    public InteractionResult use(BlockState state, Level world, BlockPos blockPos, Player player, InteractionHand hand,
                                   BlockHitResult hitResult) {
        // The cast relies on the entity here being the type newBlockEntity creates for this block.
        SoulGlassBlockEntity soulBlockEntity = (SoulGlassBlockEntity) world.getBlockEntity(blockPos);


        if (soulBlockEntity != null) {

            // Only the main-hand item is checked, whichever hand triggered the use; growth stops
            // once size reaches 0.3, and each success costs one item.
            if (player.getMainHandItem().is(ItemRegistry.SOUL_BLOCK_ITEM.get()) && soulBlockEntity.size < 0.3) {
                soulBlockEntity.increaseSize();
                player.getMainHandItem().shrink(1);
                return InteractionResult.SUCCESS;
            }

        }
        return super.use(state, world, blockPos, player, hand, hitResult);
    }

    /**
     * Static helper, not an override, so it runs only where it is called explicitly. With
     * replacing true it seeds the entity from the item's BlockEntityTag; otherwise a non-null
     * oldTag restores size and colour, and with neither the entity keeps its own values.
     */
    public static void setPlacedBy(Level level, BlockPos blockPos, BlockState state, @Nullable LivingEntity livingEntity, ItemStack itemStack, boolean replacing,@Nullable CompoundTag oldTag) {
        SoulGlassBlockEntity soulBlockEntity = (SoulGlassBlockEntity) level.getBlockEntity(blockPos);

        if (soulBlockEntity != null) {
            if ( replacing) {
                CompoundTag tag = itemStack.getOrCreateTag().getCompound("BlockEntityTag");
                // The "red" key is taken as proof that a colour was saved, and missing green or
                // blue keys read as 0; without "red" the entity becomes white (255, 255, 255) with
                // size 0.2.
                if (tag != null && tag.contains("red")) {
                    soulBlockEntity.red = tag.getInt("red");
                    soulBlockEntity.green = tag.getInt("green");
                    soulBlockEntity.blue = tag.getInt("blue");
                    if (tag.contains("size")){
                        soulBlockEntity.size = tag.getFloat("size");
                    } else {
                        soulBlockEntity.size = .2f;
                    }
                } else {
                    soulBlockEntity.red = 255;
                    soulBlockEntity.green = 255;
                    soulBlockEntity.blue = 255;
                    soulBlockEntity.size = .2f;
                }
            } else if (oldTag != null) {
                // restore the values the block entity had before
                soulBlockEntity.size = oldTag.getFloat("size");
                soulBlockEntity.red = oldTag.getInt("red");
                soulBlockEntity.green = oldTag.getInt("green");
                soulBlockEntity.blue = oldTag.getInt("blue");
            }
        }

    }

    @Override
    public void playerDestroy(Level level, Player player, BlockPos pos, BlockState state, @Nullable BlockEntity blockEntity, ItemStack tool) {
        ItemStack soul = new ItemStack(ItemRegistry.SOUL_BLOCK_ITEM.get());
        // Copies the entity's data onto the stack so setPlacedBy can restore colour and size
        // later; the parent playerDestroy is not called, so this item entity is the block's drop.
        blockEntity.saveToItem(soul);
        ItemEntity itemEntity = new ItemEntity(level, pos.getX() + .5, pos.getY() + .5, pos.getZ() + .5, soul);
        itemEntity.setDefaultPickUpDelay();
        level.addFreshEntity(itemEntity);
    }

    @Override
    public RenderShape getRenderShape(BlockState pState) {
        return RenderShape.MODEL;
    }

    /**
     * The empty visual shape, full shade brightness and skylight passing down make the block light
     * and render like glass.
     */
    public VoxelShape getVisualShape(BlockState state, BlockGetter reader, BlockPos pos, CollisionContext context) {
        return Shapes.empty();
    }

    public float getShadeBrightness(BlockState state, BlockGetter reader, BlockPos pos) {
        return 1.0F;
    }

    public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
        return true;
    }

    @Override
    public boolean skipRendering(BlockState state, BlockState adjacentState, Direction direction) {
        // Faces touching another soul glass block or vanilla glass are not drawn, so joined blocks
        // look like one volume.
        if (adjacentState.is(this)) {
            return true;
        } else {
            return adjacentState.is(Blocks.GLASS) ? true : super.skipRendering(state, adjacentState, direction);
        }
    }
}
