/*
 * Shows a colored torch flame through particles at fixed heights, with tick reading only the
 * public red, green and blue fields. saveAdditional and load keep those three fields in NBT.
 * getUpdateTag, getUpdatePacket and onDataPacket carry the same tag to clients, where
 * handleUpdateTag applies it, so client particles change color only after an update arrives. A
 * protected constructor lets a subclass supply its own BlockEntityType while reusing tick and the
 * storage code.
 */
package com.pelvitix.soullight.common.blockentity;

import com.pelvitix.bjornlib.api.misc.client.particle.ParticleBuilder;
import com.pelvitix.soullight.core.registry.BlockEntityRegistry;
import com.pelvitix.soullight.core.registry.ParticleRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.util.FastColor;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class SoulTorchBlockEntity extends BlockEntity {

    /**
     * Packed into one int by tick, so only values 0 to 255 read back unchanged; all three at 0
     * select the black particle.
     */
    public int red;
    public int green;
    public int blue;

    public SoulTorchBlockEntity(BlockPos pWorldPosition, BlockState pBlockState) {
        // The public constructor always registers under the soul torch type.
        super(BlockEntityRegistry.SOUL_TORCH_BLOCK_ENTITY.get(), pWorldPosition, pBlockState);
    }

    /**
     * Lets a subclass pass a different BlockEntityType while inheriting the fields, tick and NBT
     * handling.
     */
    protected SoulTorchBlockEntity(BlockEntityType<?> pType, BlockPos pWorldPosition, BlockState pBlockState) {
        super(pType, pWorldPosition, pBlockState);
    }

    /**
     * Follows the BlockEntityTicker argument order. Unlike the sized variants, every offset here
     * is fixed: a flame at y+0.7 every 15 ticks, eight rising particles at y+0.6 every 8 ticks,
     * and on about 1% of ticks a spark at y+0.8.
     */
    public static void tick(Level level, BlockPos blockPos, BlockState state, SoulTorchBlockEntity soulBlockEntity){

        // With alpha 0, color is 0 only when all three channels are 0; each channel is then
        // divided by 255, so green 51 becomes 0.2.
        int color = FastColor.ARGB32.color(0, soulBlockEntity.red, soulBlockEntity.green, soulBlockEntity.blue);

        // repeat is given a count of 3, at scale 0.2.
        if(level.getGameTime() % 15 == 0) {
            ParticleBuilder.create(color == 0 ? ParticleRegistry.BLACK_SOUL_PARTICLE.get() : ParticleRegistry.SOUL_PARTICLE.get())
                    .setColor(FastColor.ARGB32.red(color) / 255f, FastColor.ARGB32.green(color) / 255f, FastColor.ARGB32.blue(color) / 255f)
                    .setAlpha(10F)
                    .setLifetime(14)
                    .setScale(0.2f)
                    .repeat(level, blockPos.getX() + 0.5f, blockPos.getY() + 0.7, blockPos.getZ() + 0.5f, 3);
        }

        if(level.getGameTime() % 8 == 0) {
            // Each of the 8 particles is built on its own at scale 0.1, starting below the flame
            // with an upward velocity of 0.021.
            for(int i = 0; i < 8; ++i) {
                ParticleBuilder.create(color == 0 ? ParticleRegistry.BLACK_SOUL_PARTICLE.get() : ParticleRegistry.SOUL_PARTICLE.get())
                        .setColor(FastColor.ARGB32.red(color) / 255f, FastColor.ARGB32.green(color) / 255f, FastColor.ARGB32.blue(color) / 255f)
                        .setAlpha(100F, 1F)
                        .setLifetime(14)
                        .randomVelocity(0.02)
                        .setVelocity(0, 0.021, 0)
                        .setScale(0.1F)
                        .spawn(level, blockPos.getX() + 0.5f, blockPos.getY() + 0.6f, blockPos.getZ() + 0.5f);
            }
        }

        // nextFloat returns a value in [0,1), so about one tick in a hundred passes; the spark
        // scale 0.2 * 0.2 evaluates to 0.04.
        if(level.random.nextFloat() <= 0.01) {
            ParticleBuilder.create(com.pelvitix.bjornlib.core.registry.ParticleRegistry.SPARK_PARTICLE.get())
                    .setColor(FastColor.ARGB32.red(color) / 255f, FastColor.ARGB32.green(color) / 255f, FastColor.ARGB32.blue(color) / 255f)
                    .setAlpha(10F)
                    .setLifetime(40)
                    .setScale(0.2f * 0.2f)
                    .randomVelocity(0.2, 0.2)
                    .enableGravity()
                    .spawn(level, blockPos.getX() + 0.5f, blockPos.getY() + 0.7f + 0.1f, blockPos.getZ() + 0.5f);
        }

    }

    @Override
    protected void saveAdditional(CompoundTag pTag) {
        // Base data first, then the three color keys that load reads back by the same names.
        super.saveAdditional(pTag);
        pTag.putInt("red", red);
        pTag.putInt("green", green);
        pTag.putInt("blue", blue);
    }

    @Override
    public void load(CompoundTag pTag) {
        super.load(pTag);

        // Absent keys read as 0, so a tag without them loads black.
        this.red = pTag.getInt("red");
        this.green = pTag.getInt("green");
        this.blue = pTag.getInt("blue");
    }

    @Override
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        // Wraps getUpdateTag so the packet carries exactly the saved color keys.
        return ClientboundBlockEntityDataPacket.create(this, blockEntity -> blockEntity.getUpdateTag());
    }

    @Override
    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) {
        super.onDataPacket(net, pkt);
        // Passes the received tag to handleUpdateTag so the client copy's color changes.
        handleUpdateTag(pkt.getTag());
    }

    @Override
    public CompoundTag getUpdateTag() {
        CompoundTag tag = new CompoundTag();
        // Reusing saveAdditional keeps the sync tag and the saved tag on the same keys.
        saveAdditional(tag);
        return tag;
    }
}
