// Stand-in for Minecraft: not served here; holds only what this mod calls.
package net.minecraft.world.level.storage.loot;

import net.minecraft.resources.*;
import net.minecraft.util.*;

public class LootContext {
    private final ResourceLocation queriedLootTableId;
    private final RandomSource random;

    public LootContext(ResourceLocation queriedLootTableId, RandomSource random) { this.queriedLootTableId = queriedLootTableId; this.random = random; }
    public ResourceLocation getQueriedLootTableId() { return queriedLootTableId; }
    public RandomSource getRandom() { return random; }
}
