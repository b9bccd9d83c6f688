/*
 * Registers the wisp entity type in the "soullight" namespace, built lazily when the entity type
 * registry fills.
 */
package com.pelvitix.soullight.core.registry;

import com.pelvitix.soullight.common.entity.WispEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class EntityRegistry
{
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(Registries.ENTITY_TYPE, "soullight");

    /**
     * Hitbox is half a block on each side. Clients track it within 8 chunks, and the id string
     * passed to build is "soullight:wisp".
     */
    public static final DeferredHolder<EntityType<?>, EntityType<WispEntity>> WISP = ENTITIES
            .register("wisp", () -> EntityType.Builder.of(WispEntity::new, MobCategory.CREATURE)
                    .sized(0.5F, 0.5F).clientTrackingRange(8)
                    .build(new ResourceLocation("soullight", "wisp").toString()));
}
