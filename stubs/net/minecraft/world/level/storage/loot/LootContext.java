// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.resources.*;

public record LootContext(ResourceLocation getQueriedLootTableId, Random getRandom) {
}
