/*
 * A wisp: a mob without gravity that is bound to an origin block, drifts toward random points near
 * it, and shows particles in a color synced from server to clients. On its first tick the origin
 * defaults to the block it stands in. Every 40 ticks it picks a new target and steers toward it by
 * damping its velocity and adding a small push. Only the client spawns particles, every fourth
 * tick. The color and origin are saved and loaded with the entity, but the current target is not.
 */
package com.pelvitix.soullight.common.entity;

import com.pelvitix.bjornlib.api.misc.client.particle.ParticleBuilder;
import com.pelvitix.soullight.core.registry.ParticleRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.FastColor;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * The soul a dying mob leaves. It floats without gravity around the block it is bound to, showing
 * particles in its color.
 */
public class WispEntity extends PathfinderMob {
    /**
     * Synced entity data, so a color set on the server reaches clients, where the particles read
     * it.
     */
    private static final EntityDataAccessor<Integer> WISP_COLOR = SynchedEntityData.defineId(WispEntity.class, EntityDataSerializers.INT);

    /**
     * Null until it is set or the first tick sets it from the wisp's block position.
     */
    private BlockPos boundOrigin;
    /**
     * Not saved, so after loading, the first tick picks a new target.
     */
    private Vec3 target;

    public WispEntity(EntityType<? extends WispEntity> entityType, Level level) {
        super(entityType, level);
        this.setNoGravity(true);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Only the standard mob attributes, with nothing added.
        return Mob.createMobAttributes();
    }

    @Override
    protected void defineSynchedData() {
        super.defineSynchedData();
        // The default color is opaque white, used until setWispColor or a load replaces it.
        this.entityData.define(WISP_COLOR, 0xFFFFFFFF);
    }

    public void setBoundOrigin(BlockPos boundOrigin) {
        this.boundOrigin = boundOrigin;
    }

    public BlockPos getBoundOrigin() {
        return boundOrigin;
    }

    public void setWispColor(int color) {
        this.entityData.set(WISP_COLOR, color);
    }

    public int getWispColor() {
        return this.entityData.get(WISP_COLOR);
    }

    @Override
    public void tick() {
        super.tick();
        if (boundOrigin == null) {
            boundOrigin = blockPosition();
        }

        // Every 40 ticks it picks a new point within 3 blocks of its origin and drifts toward it,
        // slowing as it turns.
        if (target == null || this.tickCount % 40 == 0) {
            // nextInt excludes its upper bound, so x and z shift by -3 to 3 and y by 0 to 2 from
            // the origin's center. For origin (3, 64, 3) the target x lies between 0.5 and 6.5.
            target = Vec3.atCenterOf(boundOrigin).add(this.random.nextInt(-3, 4), this.random.nextInt(0, 3), this.random.nextInt(-3, 4));
        }
        // Each tick keeps 90% of the speed and adds 0.01 toward the target, so steady flight tends
        // toward 0.01 / (1 - 0.9) = 0.1 blocks a tick.
        this.setDeltaMovement(this.getDeltaMovement().scale(0.9).add(target.subtract(this.position()).normalize().scale(0.01)));
        // setPos moves the wisp without the collision checks that move would apply.
        this.setPos(this.position().add(this.getDeltaMovement()));

        // Spawned only on the client, every fourth tick, so 16 ticks give 4 particles.
        if (this.level().isClientSide && this.tickCount % 4 == 0) {
            int color = getWispColor();
            // The ARGB channels 0 to 255 are scaled to 0 to 1, so a red channel of 255 becomes
            // 1.0.
            ParticleBuilder.create(ParticleRegistry.SOUL_PARTICLE.get())
                    .setColor(FastColor.ARGB32.red(color) / 255f, FastColor.ARGB32.green(color) / 255f, FastColor.ARGB32.blue(color) / 255f)
                    .setAlpha(100F, 1F)
                    .setLifetime(14)
                    .randomVelocity(0.02)
                    .setScale(0.15F)
                    .spawn(this.level(), this.getX(), this.getY() + 0.25, this.getZ());
        }
    }

    @Override
    public void addAdditionalSaveData(CompoundTag pTag) {
        super.addAdditionalSaveData(pTag);
        // The color is always written, but the origin only once it exists; all three coordinates
        // are written together.
        pTag.putInt("color", getWispColor());
        if (boundOrigin != null) {
            pTag.putInt("BoundX", boundOrigin.getX());
            pTag.putInt("BoundY", boundOrigin.getY());
            pTag.putInt("BoundZ", boundOrigin.getZ());
        }
    }

    @Override
    public void readAdditionalSaveData(CompoundTag pTag) {
        super.readAdditionalSaveData(pTag);
        // A tag without "color" reads as 0 here, not as the white default.
        setWispColor(pTag.getInt("color"));
        // Checking BoundX alone is enough, since the save writes all three keys or none.
        if (pTag.contains("BoundX")) {
            boundOrigin = new BlockPos(pTag.getInt("BoundX"), pTag.getInt("BoundY"), pTag.getInt("BoundZ"));
        }
    }
}
