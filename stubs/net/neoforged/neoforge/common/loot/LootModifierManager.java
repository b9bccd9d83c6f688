// Stand-in for NeoForge.
package net.neoforged.neoforge.common.loot;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.registries.*;

public class LootModifierManager {
    public static List<IGlobalLootModifier> load() {
        List<IGlobalLootModifier> modifiers = new ArrayList<>();
        for (JsonElement entry : read("/data/neoforge/loot_modifiers/global_loot_modifiers.json").getAsJsonArray("entries")) {
            ResourceLocation id = new ResourceLocation(entry.getAsString());
            JsonObject json = read("/data/" + id.getNamespace() + "/loot_modifiers/" + id.getPath() + ".json");
            modifiers.add(NeoForgeRegistries.Keys.GLOBAL_LOOT_MODIFIER_SERIALIZERS.get(new ResourceLocation(json.get("type").getAsString())).decode(json));
        }
        return modifiers;
    }

    public static JsonObject read(String resource) {
        // Reads from the classpath and throws on a missing file, where NeoForge reads loaded data
        // packs during reload and logs bad entries.
        try (InputStream in = LootModifierManager.class.getResourceAsStream(resource)) {
            if (in == null) throw new IllegalStateException("Missing resource " + resource);
            return JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
