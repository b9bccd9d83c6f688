/*
 * Renders a colored soul light in glass whose particles scale and rise with a stored size that
 * increaseSize grows by 0.07 per call. tick reads size and the public red, green and blue fields
 * on every call, while saveAdditional and load keep all four in NBT. getUpdateTag and
 * getUpdatePacket send that same saveAdditional output to clients, and onDataPacket applies it
 * there through handleUpdateTag. Client particles therefore reflect size and color only as of the
 * latest update received.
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

public class SoulGlassBlockEntity extends BlockEntity {

    /**
     * tick packs these with FastColor, so only values 0 to 255 survive the round trip; all three
     * at 0 choose the black particle.
     */
    public int red;
    public int green;
    public int blue;

    /**
     * Drives particle scale and spawn height together; it starts at 0 and loads as 0 when the key
     * is absent, giving zero-scale particles.
     */
    public float size;

    public SoulGlassBlockEntity(BlockPos pWorldPosition, BlockState pBlockState) {
        super(BlockEntityRegistry.SOUL_GLASS_BLOCK_ENTITY.get(), pWorldPosition, pBlockState);
    }

    /**
     * The compound assignment narrows the double 0.07 back to float, so three calls from 0 give
     * roughly 0.21, and nothing here limits further growth.
     */
    public void increaseSize(){
        this.size += 0.07;
    }

    /**
     * Follows the BlockEntityTicker argument order. It spawns a large particle every 15 ticks,
     * eight small rising ones every 8 ticks, and a spark on about 1% of ticks. At size 0.7 these
     * use scales 0.7, 0.35 and 0.14, at heights 0.8, 0.7 and 0.8 above the base.
     */
    public static void tick(Level level, BlockPos blockPos, BlockState state, SoulGlassBlockEntity soulBlockEntity){
        // Alpha 0 leaves color equal to 0 only when red, green and blue are all 0; each channel is
        // then divided by 255, so blue 255 gives 1.0.
        int color = FastColor.ARGB32.color(0, soulBlockEntity.red, soulBlockEntity.green, soulBlockEntity.blue);

        // The particle sits 0.1 above its own scale, keeping it clear of the block as size grows;
        // repeat is given a count of 3.
        if(level.getGameTime() % 15 == 0) {
            ParticleBuilder.create(color == 0 ? ParticleRegistry.BLACK_SOUL_PARTICLE.get() : ParticleRegistry.SOUL_PARTICLE.get())
                    .setColor(FastColor.ARGB32.red(color) / 255f, FastColor.ARGB32.green(color) / 255f, FastColor.ARGB32.blue(color) / 255f)
                    .setAlpha(10F)
                    .setLifetime(14)
                    .setScale(soulBlockEntity.size)
                    .repeat(level, blockPos.getX() + 0.5f, blockPos.getY() + soulBlockEntity.size + 0.1f, blockPos.getZ() + 0.5f, 3);
        }

        if(level.getGameTime() % 8 == 0) {
            // Eight separate builders each produce one half-size particle at height size with an
            // upward velocity of 0.021.
            for(int i = 0; i < 8; ++i) {
                ParticleBuilder.create(color == 0 ? ParticleRegistry.BLACK_SOUL_PARTICLE.get() : ParticleRegistry.SOUL_PARTICLE.get())
                        .setColor(FastColor.ARGB32.red(color) / 255f, FastColor.ARGB32.green(color) / 255f, FastColor.ARGB32.blue(color) / 255f)
                        .setAlpha(100F, 1F)
                        .setLifetime(14)
                        .randomVelocity(0.02)
                        .setVelocity(0, 0.021, 0)
                        .setScale(soulBlockEntity.size / 2f)
                        .spawn(level, blockPos.getX() + 0.5f, blockPos.getY() + soulBlockEntity.size, blockPos.getZ() + 0.5f);
            }
        }

        // nextFloat returns a value in [0,1), so about one tick in a hundred adds a
        // gravity-affected spark at a fifth of size.
        if(level.random.nextFloat() <= 0.01) {
            ParticleBuilder.create(com.pelvitix.bjornlib.core.registry.ParticleRegistry.SPARK_PARTICLE.get())
                    .setColor(FastColor.ARGB32.red(color) / 255f, FastColor.ARGB32.green(color) / 255f, FastColor.ARGB32.blue(color) / 255f)
                    .setAlpha(10F)
                    .setLifetime(40)
                    .setScale(soulBlockEntity.size * 0.2f)
                    .randomVelocity(0.2, 0.2)
                    .enableGravity()
                    .spawn(level, blockPos.getX() + 0.5f, blockPos.getY() + soulBlockEntity.size  + 0.1f, blockPos.getZ() + 0.5f);
        }

    }

    @Override
    protected void saveAdditional(CompoundTag pTag) {
        // Base data is written first, then the four keys that load reads back by matching names.
        super.saveAdditional(pTag);

        pTag.putInt("red", red);
        pTag.putInt("green", green);
        pTag.putInt("blue", blue);
        pTag.putFloat("size" , size);
    }

    @Override
    public void load(CompoundTag pTag) {
        super.load(pTag);

        // Missing keys come back as 0, so such a tag gives black particles at size 0.
        this.red = pTag.getInt("red");
        this.green = pTag.getInt("green");
        this.blue = pTag.getInt("blue");
        this.size = pTag.getFloat("size");
    }



    /**
     * Builds the packet from getUpdateTag, so clients receive the same fields that are saved.
     */
    @Override
    public ClientboundBlockEntityDataPacket getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this, blockEntity -> blockEntity.getUpdateTag());
    }

    @Override
    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) {
        super.onDataPacket(net, pkt);
        // Hands the packet's tag to handleUpdateTag so the client copy picks up the new size and
        // color.
        handleUpdateTag(pkt.getTag());
    }

    @Override
    public CompoundTag getUpdateTag() {
        CompoundTag tag = new CompoundTag();
        // Using saveAdditional here keeps the sync tag and the saved tag on identical keys.
        saveAdditional(tag);
        return tag;
    }
}
