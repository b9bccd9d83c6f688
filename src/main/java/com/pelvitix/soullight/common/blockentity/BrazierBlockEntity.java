/*
 * Drives a brazier's flame effect: tick reads the public red, green, blue and active fields and
 * emits colored particles above the block, while saveAdditional and load keep those four fields in
 * the block's NBT. The same fields reach clients two ways: getUpdateTag and getUpdatePacket
 * serialize them with saveAdditional, and onDataPacket passes the received tag to handleUpdateTag.
 * Because tick reads only these fields, client particles match the server only once such an update
 * has arrived.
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
import net.minecraft.world.level.block.state.BlockState;

public class BrazierBlockEntity extends BlockEntity {

    /**
     * Packed into one int by tick, so only values 0 to 255 read back unchanged; all three at 0
     * select the black particle.
     */
    public int red;
    public int green;
    public int blue;

    /**
     * When false, tick returns before spawning anything; it is saved and synced together with the
     * color.
     */
    public boolean active;

    public BrazierBlockEntity(BlockPos pWorldPosition, BlockState pBlockState) {
        super(BlockEntityRegistry.BRAZIER_ENTITY.get(), pWorldPosition, pBlockState);
    }

    /**
     * Follows the BlockEntityTicker argument order. It emits flame particles every 15 game ticks
     * and a burst of 8 rising particles every 8 ticks, so both fire on ticks divisible by 120. A
     * spark appears on roughly 1% of ticks. All of them are centered at x+0.5, z+0.5.
     */
    public static void tick(Level level, BlockPos blockPos, BlockState state, BrazierBlockEntity soulBlockEntity){

        if(!soulBlockEntity.active) return;

        // Alpha 0 is packed with the channels, so color is 0 exactly when red, green and blue are
        // all 0. Each channel is read back and divided by 255: for example, red 255, green 128,
        // blue 0 gives 1.0, about 0.502, and 0.0.
        int color = FastColor.ARGB32.color(0, soulBlockEntity.red, soulBlockEntity.green, soulBlockEntity.blue);

        // repeat is given a count of 3, at scale 0.4, placed 0.9 above the block's base.
        if(level.getGameTime() % 15 == 0) {
            ParticleBuilder.create(color == 0 ? ParticleRegistry.BLACK_SOUL_PARTICLE.get() : ParticleRegistry.SOUL_PARTICLE.get())
                    .setColor(FastColor.ARGB32.red(color) / 255f, FastColor.ARGB32.green(color) / 255f, FastColor.ARGB32.blue(color) / 255f)
                    .setAlpha(10F)
                    .setLifetime(14)
                    .setScale(0.4f)
                    .repeat(level, blockPos.getX() + 0.5f, blockPos.getY() + 0.9, blockPos.getZ() + 0.5f, 3);
        }

        if(level.getGameTime() % 8 == 0) {
            // Each of the 8 particles gets its own builder, starting 0.9 up with scale 0.25 and a
            // vertical velocity of 0.021.
            for(int i = 0; i < 8; ++i) {
                ParticleBuilder.create(color == 0 ? ParticleRegistry.BLACK_SOUL_PARTICLE.get() : ParticleRegistry.SOUL_PARTICLE.get())
                        .setColor(FastColor.ARGB32.red(color) / 255f, FastColor.ARGB32.green(color) / 255f, FastColor.ARGB32.blue(color) / 255f)
                        .setAlpha(100F, 1F)
                        .setLifetime(14)
                        .randomVelocity(0.02)
                        .setVelocity(0, 0.021, 0)
                        .setScale(0.25F)
                        .spawn(level, blockPos.getX() + 0.5f, blockPos.getY() + 0.9, blockPos.getZ() + 0.5f);
            }
        }

        // nextFloat returns a value in [0,1), so this passes on about 1 tick in 100; the spark
        // starts a full block up and has gravity enabled.
        if(level.random.nextFloat() <= 0.01) {
            ParticleBuilder.create(com.pelvitix.bjornlib.core.registry.ParticleRegistry.SPARK_PARTICLE.get())
                    .setColor(FastColor.ARGB32.red(color) / 255f, FastColor.ARGB32.green(color) / 255f, FastColor.ARGB32.blue(color) / 255f)
                    .setAlpha(10F)
                    .setLifetime(40)
                    .setScale(0.2F)
                    .randomVelocity(0.2, 0.2)
                    .enableGravity()
                    .spawn(level, blockPos.getX() + 0.5f, blockPos.getY() + 1, blockPos.getZ() + 0.5f);
        }

    }

    @Override
    protected void saveAdditional(CompoundTag pTag) {
        // The base class writes its data first; the four keys below are the only state this class
        // adds.
        super.saveAdditional(pTag);

        pTag.putInt("red", red);
        pTag.putInt("green", green);
        pTag.putInt("blue", blue);
        pTag.putBoolean("active", active);
    }

    @Override
    public void load(CompoundTag pTag) {
        super.load(pTag);

        // Absent keys read as 0 or false, so a tag lacking them loads as black and inactive.
        this.red = pTag.getInt("red");
        this.green = pTag.getInt("green");
        this.blue = pTag.getInt("blue");
        this.active = pTag.getBoolean("active");
    }

    /**
     * Builds the packet from getUpdateTag, so clients receive the same four fields that the saved
     * data holds.
     */
    @Override
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this, blockEntity -> blockEntity.getUpdateTag());
    }

    @Override
    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) {
        super.onDataPacket(net, pkt);
        // Applies the received tag through handleUpdateTag so the client copy's fields change.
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
