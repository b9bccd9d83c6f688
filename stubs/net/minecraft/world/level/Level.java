// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public class Level implements LevelAccessor {
    public record Particle(Object options, double x, double y, double z, double xd, double yd, double zd) {}

    public final boolean isClientSide;
    public final Random random = new Random();
    public final List<Entity> entities = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<ClientboundBlockEntityDataPacket> sentPackets = new ArrayList<>();
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private long gameTime;

    public Level(boolean isClientSide) { this.isClientSide = isClientSide; }
    public long getGameTime() { return gameTime; }
    public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
    /**
     * The moving flag is ignored and air is placed; Minecraft places the block of the fluid at
     * that position.
     */
    public boolean removeBlock(BlockPos pos, boolean moving) { return setBlock(pos, Blocks.AIR.defaultBlockState(), 3); }

    /**
     * Always returns true and ignores flags in this stub; Minecraft returns false when nothing
     * changed and updates neighbour shapes only as the flags allow.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        BlockState old = getBlockState(pos);
        states.put(pos, state);
        if (old.getBlock() != state.getBlock()) {
            blockEntities.remove(pos);
            if (state.getBlock() instanceof BaseEntityBlock block) {
                blockEntities.put(pos, block.newBlockEntity(pos, state));
            }
        } else if (getBlockEntity(pos) != null) {
            getBlockEntity(pos).setBlockState(state);
        }
        for (Direction direction : Direction.values()) {
            BlockPos neighbour = pos.relative(direction);
            BlockState neighbourState = getBlockState(neighbour);
            BlockState updated = neighbourState.getBlock().updateShape(neighbourState, direction.getOpposite(), state, this, neighbour, pos);
            if (!updated.equals(neighbourState)) setBlock(neighbour, updated, flags);
        }
        return true;
    }

    /**
     * Only records the block entity's update packet here; Minecraft sends the block change to
     * clients.
     */
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) { sentPackets.add(getBlockEntity(pos).getUpdatePacket()); }
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }

    public void addParticle(Object options, double x, double y, double z, double xd, double yd, double zd) {
        if (isClientSide) particles.add(new Particle(options, x, y, z, xd, yd, zd));
    }

    public void tick() {
        gameTime++;
        for (BlockEntity blockEntity : new ArrayList<>(blockEntities.values())) {
            BlockEntityTicker<BlockEntity> ticker = ((BaseEntityBlock) blockEntity.getBlockState().getBlock()).getTicker(this, blockEntity.getBlockState(), (net.minecraft.world.level.block.entity.BlockEntityType<BlockEntity>) blockEntity.getType());
            if (ticker != null) ticker.tick(this, blockEntity.getBlockPos(), blockEntity.getBlockState(), blockEntity);
        }
        new ArrayList<>(entities).forEach(Entity::tick);
    }
}
