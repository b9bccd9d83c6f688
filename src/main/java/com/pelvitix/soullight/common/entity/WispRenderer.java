/*
 * An entity renderer for the wisp that adds no drawing code. It overrides only the texture lookup,
 * which gives the same fixed location for every wisp whatever its color.
 */
package com.pelvitix.soullight.common.entity;

import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws nothing of its own: only the wisp's particles show.
 */
public class WispRenderer extends EntityRenderer<WispEntity> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("soullight", "textures/entity/wisp.png");

    public WispRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation getTextureLocation(WispEntity entity) {
        return TEXTURE;
    }
}
