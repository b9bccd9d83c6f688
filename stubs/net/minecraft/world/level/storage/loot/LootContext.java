// Stand-in for Minecraft: not served here; holds only what this mod calls.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.resources.*;

public record LootContext(ResourceLocation getQueriedLootTableId, Random getRandom) {
}
