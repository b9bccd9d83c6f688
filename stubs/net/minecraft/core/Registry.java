// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();


    /**
     * Duplicate ids overwrite here; Minecraft rejects them.
     */
    public T register(ResourceLocation id, T value) { byId.put(id, value); return value; }

    public T get(ResourceLocation id) { return byId.get(id); }
    public ResourceLocation getKey(T value) { return byId.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null); }

    public Set<ResourceLocation> keySet() { return byId.keySet(); }
}
