// Stand-in for Minecraft.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.*;
import net.minecraft.resources.*;

public abstract class TextureSheetParticle extends Particle {
    public float quadSize = 0.1F;
    public ResourceLocation sprite;

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) { super(level, x, y, z, xd, yd, zd); }
    /**
     * Keeps a location; Minecraft keeps an atlas sprite.
     */
    protected void pickSprite(SpriteSet sprites) { this.sprite = sprites.get(level.random); }
}
