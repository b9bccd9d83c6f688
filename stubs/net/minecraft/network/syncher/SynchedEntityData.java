// Stand-in for Minecraft.
package net.minecraft.network.syncher;

import java.util.*;
import net.minecraft.world.entity.*;

public class SynchedEntityData {
    private static int nextId;
    private final Map<Integer, Object> items = new HashMap<>();

    /**
     * Ids come from one global counter, unlike Minecraft's per-class numbering.
     */
    public static <T> EntityDataAccessor<T> defineId(Class<? extends Entity> owner, EntityDataSerializers.Serializer<T> serializer) { return new EntityDataAccessor<>(nextId++); }
    public <T> void define(EntityDataAccessor<T> accessor, T value) { items.put(accessor.id(), value); }
    public <T> T get(EntityDataAccessor<T> accessor) { return (T) items.get(accessor.id()); }
    public <T> void set(EntityDataAccessor<T> accessor, T value) { items.put(accessor.id(), value); }
}
