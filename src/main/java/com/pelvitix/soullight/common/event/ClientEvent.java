/*
 * Client-only registrations on the mod event bus: particle types get sprite-set providers, the
 * wisp entity type gets its renderer, and a set of blocks get cutout render layers. The bus calls
 * the two annotated methods when their events fire. The render-layer method has no
 * @SubscribeEvent, so it runs only when other code calls it directly.
 */
package com.pelvitix.soullight.common.event;

import com.pelvitix.soullight.common.entity.WispRenderer;
import com.pelvitix.soullight.common.particle.BlackSoulParticleType;
import com.pelvitix.soullight.common.particle.SoulParticleType;
import com.pelvitix.soullight.core.registry.BlockRegistry;
import com.pelvitix.soullight.core.registry.EntityRegistry;
import com.pelvitix.soullight.core.registry.ItemRegistry;
import com.pelvitix.soullight.core.registry.ParticleRegistry;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;

@Mod.EventBusSubscriber(modid = "soullight", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEvent {
    /**
     * LOWEST priority makes this run after any listeners of higher priority on the same event;
     * each provider factory receives the sprite set loaded for its particle type.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void registerParticles(RegisterParticleProvidersEvent event) {
        event.registerSpriteSet(ParticleRegistry.SOUL_PARTICLE.get(), SoulParticleType.Provider::new);
        event.registerSpriteSet(ParticleRegistry.BLACK_SOUL_PARTICLE.get(), BlackSoulParticleType.Provider::new);
    }

    /**
     * Cutout drops fully transparent pixels. The two torch blocks use the mipped variant, which
     * also mipmaps their textures.
     */
    @OnlyIn(Dist.CLIENT)
    public static void registerRender() {
        ItemBlockRenderTypes.setRenderLayer(BlockRegistry.SOUL_BLOCK.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(BlockRegistry.BRAZIER_BLOCK.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(BlockRegistry.SOUL_WALL_TORCH_BLOCK.get(), RenderType.cutoutMipped());
        ItemBlockRenderTypes.setRenderLayer(BlockRegistry.SOUL_TORCH_BLOCK.get(), RenderType.cutoutMipped());
        ItemBlockRenderTypes.setRenderLayer(BlockRegistry.SOUL_GLASS_BLOCK.get(), RenderType.cutout());
        // Sets the layer again for the block that the soul glass item places.
        ItemBlockRenderTypes.setRenderLayer(ItemRegistry.SOUL_GLASS.get().getBlock(), RenderType.cutout());
    }

    @SubscribeEvent
    public static void registerEntityRender(EntityRenderersEvent.RegisterRenderers event){
        // Each wisp renderer is built from the context the event supplies.
        event.registerEntityRenderer(EntityRegistry.WISP.get(),
                context -> new WispRenderer(context));
    }
}
