// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.syncher.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Entity {
    private final Level level;
    private Vec3 position = Vec3.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    protected final Random random = new Random();
    protected final SynchedEntityData entityData = new SynchedEntityData();
    public int tickCount;

    public Entity(EntityType<?> type, Level level) { this.level = level; defineSynchedData(); }
    protected void defineSynchedData() {}
    public Level level() { return level; }
    public Random getRandom() { return random; }
    public Vec3 position() { return position; }
    public double getX() { return position.x(); }
    public double getY() { return position.y(); }
    public double getZ() { return position.z(); }
    public double distanceToSqr(Vec3 v) { return Math.pow(position.subtract(v).length(), 2); }
    public BlockPos blockPosition() { return BlockPos.containing(getX(), getY(), getZ()); }
    public void setPos(Vec3 position) { this.position = position; }
    public void setPos(double x, double y, double z) { setPos(new Vec3(x, y, z)); }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
    /**
     * The flag is ignored in this stub, unlike Minecraft, which stores it.
     */
    public void setNoGravity(boolean noGravity) {}
    public void tick() { tickCount++; }
    /**
     * Only subclass data is written here; Minecraft's saveWithoutId also writes position, motion
     * and other base fields.
     */
    public CompoundTag saveWithoutId(CompoundTag pTag) { addAdditionalSaveData(pTag); return pTag; }

    public void load(CompoundTag pTag) { readAdditionalSaveData(pTag); }
    public void addAdditionalSaveData(CompoundTag pTag) {}
    public void readAdditionalSaveData(CompoundTag pTag) {}
}
