// Stand-in for NeoForge.
package net.neoforged.neoforge.client.event;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.particle.*;
import net.minecraft.core.particles.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.common.loot.*;
import net.neoforged.bus.api.*;

public class RegisterParticleProvidersEvent extends Event {
    public interface SpriteParticleRegistration<T> { ParticleProvider<T> create(SpriteSet sprites); }

    public <T> void registerSpriteSet(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        ResourceLocation id = Registries.PARTICLE_TYPE.getKey(type);
        List<ResourceLocation> sprites = new ArrayList<>();
        // Reads the particle JSON at once, and a missing file throws, unlike Minecraft, which
        // loads particle sprites during resource reload.
        LootModifierManager.read("/assets/" + id.getNamespace() + "/particles/" + id.getPath() + ".json").getAsJsonArray("textures").forEach(texture -> sprites.add(new ResourceLocation(texture.getAsString())));
        Minecraft.getInstance().particleProviders.put(type, registration.create(random -> sprites.get(random.nextInt(sprites.size()))));
    }
}
