/*
 * The mod's entry point, built with the mod event bus. The constructor attaches every deferred
 * register to that bus, registers the entity event handlers on the game bus, and adds listeners
 * for payloads and wisp attributes. On the client alone it also adds a listener for renderer
 * setup. It then picks the proxy for the current side and keeps it in a static field that getProxy
 * returns.
 */
package com.pelvitix.soullight.core;

import com.pelvitix.soullight.common.entity.WispEntity;
import com.pelvitix.soullight.common.event.ClientEvent;
import com.pelvitix.soullight.common.event.EntityEvent;
import com.pelvitix.soullight.common.network.ChangeSoulColorHandler;
import com.pelvitix.soullight.common.network.ChangeSoulColorPacket;
import com.pelvitix.soullight.common.network.TESyncHandler;
import com.pelvitix.soullight.common.network.TESyncPacket;
import com.pelvitix.soullight.core.registry.BlockEntityRegistry;
import com.pelvitix.soullight.core.registry.BlockRegistry;
import com.pelvitix.soullight.core.registry.CreativeTabRegistry;
import com.pelvitix.soullight.core.registry.EnchantmentRegistry;
import com.pelvitix.soullight.core.registry.EntityRegistry;
import com.pelvitix.soullight.core.registry.GlobalLootModifierRegistry;
import com.pelvitix.soullight.core.registry.ItemRegistry;
import com.pelvitix.soullight.core.registry.ParticleRegistry;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlerEvent;
import net.neoforged.neoforge.network.registration.IPayloadRegistrar;

@Mod("soullight")
public class SoulLight
{
    /**
     * Set once in the constructor; getProxy returns null before the mod is built.
     */
    private static ServerProxy proxy;

    /**
     * EntityEvent has no subscriber annotation, so it is registered on the game bus here. The
     * wisp's attributes are registered here too, as the server needs them as well as the client.
     */
    public SoulLight(IEventBus modEventBus)
    {
        // The deferred registers must join the mod bus here, in the constructor, so that their
        // entries are created when registration runs.
        BlockRegistry.BLOCKS.register(modEventBus);
        ItemRegistry.ITEMS.register(modEventBus);
        BlockEntityRegistry.BLOCK_ENTITY_TYPE.register(modEventBus);
        EntityRegistry.ENTITIES.register(modEventBus);
        ParticleRegistry.PARTICLES.register(modEventBus);
        EnchantmentRegistry.ENCHANTMENT.register(modEventBus);
        CreativeTabRegistry.CREATIVE_MODE_TABS.register(modEventBus);
        GlobalLootModifierRegistry.GLOBAL_LOOT_MODIFIERS.register(modEventBus);

        // Registering the class means its static handler methods receive game bus events.
        NeoForge.EVENT_BUS.register(EntityEvent.class);
        modEventBus.addListener(RegisterPayloadHandlerEvent.class, this::registerPayloads);
        // Added on both sides, since a server spawning wisps needs their attributes as well.
        modEventBus.addListener(EntityAttributeCreationEvent.class, SoulLight::registerAttributes);
        // Only the client adds this listener, so ClientEvent.registerRender runs only there,
        // during client setup.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            modEventBus.addListener(FMLClientSetupEvent.class, event -> ClientEvent.registerRender());
        }
        // The client gets a ClientProxy, which is also a ServerProxy, so callers use one type on
        // both sides.
        proxy = FMLEnvironment.dist == Dist.CLIENT ? new ClientProxy() : new ServerProxy();
    }

    public static ServerProxy getProxy()
    {
        return proxy;
    }

    public static void registerAttributes(EntityAttributeCreationEvent event)
    {
        // Uses the standard mob attributes built by WispEntity.
        event.put(EntityRegistry.WISP.get(), WispEntity.createAttributes().build());
    }

    private void registerPayloads(RegisterPayloadHandlerEvent event)
    {
        // The namespace matches the one in the payload ids.
        IPayloadRegistrar registrar = event.registrar("soullight");
        // The color change is registered with a server handler only, so only the server acts on
        // it.
        registrar.play(ChangeSoulColorPacket.ID, ChangeSoulColorPacket::new, handler -> handler.server(ChangeSoulColorHandler.getInstance()::handleData));
        // The sync payload uses the same handler in both directions.
        registrar.play(TESyncPacket.ID, TESyncPacket::new, handler -> handler.client(TESyncHandler.getInstance()::handleData).server(TESyncHandler.getInstance()::handleData));
    }
}
