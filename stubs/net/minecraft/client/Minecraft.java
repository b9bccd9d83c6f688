// Stand-in for Minecraft.
package net.minecraft.client;

import java.util.*;
import net.minecraft.client.color.item.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.particle.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.particles.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

/**
 * Keeps item colors, particle providers and renderers in plain maps; Minecraft holds them in
 * dedicated managers.
 */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public Player player;
    public ClientLevel level;
    public final Map<Item, ItemColor> itemColors = new HashMap<>();
    public final Map<ParticleType<?>, ParticleProvider<?>> particleProviders = new HashMap<>();
    public final Map<EntityType<?>, EntityRendererProvider<?>> entityRenderers = new HashMap<>();

    public static Minecraft getInstance() { return INSTANCE; }
}
