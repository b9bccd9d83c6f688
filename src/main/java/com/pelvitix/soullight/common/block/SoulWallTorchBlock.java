/*
 * A wall-mounted soul torch that faces one of the four horizontal directions, away from the block
 * that holds it. Placement is refused on top and bottom faces. On a side face, FACING is the
 * clicked face, so the torch points away from its support. canSurvive asks whether the block
 * behind has a sturdy face toward the torch, and updateShape turns the torch into air when that
 * block changes and the check fails. It has its own block entity type, but the standing torch's
 * tick drives it.
 */
package com.pelvitix.soullight.common.block;

import com.pelvitix.soullight.common.blockentity.SoulTorchBlockEntity;
import com.pelvitix.soullight.common.blockentity.SoulWallTorchBlockEntity;
import com.pelvitix.soullight.core.registry.BlockEntityRegistry;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

/**
 * The torch placed on the side of a block. FACING points away from the block that holds it.
 */
public class SoulWallTorchBlock extends SoulTorchBlock {
    /**
     * simpleCodec rebuilds the block from its Properties alone.
     */
    public static final MapCodec<SoulWallTorchBlock> CODEC = simpleCodec(SoulWallTorchBlock::new);

    /**
     * Only the four horizontal directions are allowed, since a wall torch never points up or down.
     */
    public static final DirectionProperty FACING = BlockStateProperties.HORIZONTAL_FACING;

    public SoulWallTorchBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // The default is built on the parent's default state, so any parent property values are
        // kept; only FACING is set here.
        this.registerDefaultState(this.defaultBlockState().setValue(FACING, Direction.NORTH));
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // super is not called, so this list is the whole set of properties for the block: FACING
        // plus the inherited WATERLOGGED.
        builder.add(FACING, WATERLOGGED);
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // A thin box against the block behind the torch.
        return switch (state.getValue(FACING)) {
            // Sizes are in sixteenths of a block: 5 wide, 10 high from y 3, and 5 deep. Facing
            // south, the support lies to the north, so the box hugs z 0 to 5.
            case SOUTH -> Block.box(5.5, 3.0, 0.0, 10.5, 13.0, 5.0);
            case WEST -> Block.box(11.0, 3.0, 5.5, 16.0, 13.0, 10.5);
            case EAST -> Block.box(0.0, 3.0, 5.5, 5.0, 13.0, 10.5);
            // NORTH, the remaining case, puts the support to the south, so the box spans z 11 to
            // 16.
            default -> Block.box(5.5, 3.0, 11.0, 10.5, 13.0, 16.0);
        };
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Only a side face can hold the torch; the torch faces away from it.
        Direction direction = context.getClickedFace();
        // Clicking the north face of a wall block gives NORTH, so the torch sits on that side
        // facing north. Returning null refuses the placement.
        return direction.getAxis() == Direction.Axis.Y ? null : this.defaultBlockState().setValue(FACING, direction);
    }

    @Override
    public boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        Direction direction = state.getValue(FACING);
        // For a torch at (0, 0, 4) facing north, the support is at (0, 0, 5), and its north face
        // must be sturdy.
        BlockPos behind = pos.relative(direction.getOpposite());
        return level.getBlockState(behind).isFaceSturdy(level, behind, direction);
    }

    @Override
    public BlockState updateShape(BlockState state, Direction direction, BlockState adjacentState, LevelAccessor level, BlockPos pos, BlockPos adjacentPos) {
        // Only a change behind the torch can remove its support.
        return direction.getOpposite() == state.getValue(FACING) && !this.canSurvive(state, level, pos) ? Blocks.AIR.defaultBlockState() : super.updateShape(state, direction, adjacentState, level, pos, adjacentPos);
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Each wall torch gets the wall entity type, so the ticker match below uses that type and
        // not the standing one.
        return new SoulWallTorchBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> blockEntityType) {
        // The type check is against the wall entity type, yet the tick logic is the standing
        // torch's static tick, so both torches behave the same.
        return createTickerHelper(blockEntityType, BlockEntityRegistry.SOUL_WALL_TORCH_BLOCK_ENTITY.get(), (pLevel, pPos, pState, pBlockEntity) -> {
            SoulTorchBlockEntity.tick(pLevel, pPos, pState, pBlockEntity);
        });
    }
}
