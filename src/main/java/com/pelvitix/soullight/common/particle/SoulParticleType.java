/*
 * A particle type whose options are ParticleBuilder's settings, with a provider that turns those
 * options into textured particles. The provider holds a sprite set and a render type: glowing by
 * default, while subclasses may pass another, as the black soul provider passes translucent. Each
 * particle copies its color, starting alpha, scale, lifetime and gravity flag from the options,
 * picks a sprite from the set, and reports the provider's render type.
 */
package com.pelvitix.soullight.common.particle;

import com.pelvitix.bjornlib.api.misc.client.particle.ParticleBuilder;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.ParticleType;

/**
 * Particle type whose options carry what ParticleBuilder sets. Its particles glow.
 */
public class SoulParticleType extends ParticleType<ParticleBuilder.Options> {
    public SoulParticleType() {
        super(false);
    }

    public static class Provider implements ParticleProvider<ParticleBuilder.Options> {
        private final SpriteSet sprites;
        private final ParticleRenderType renderType;

        public Provider(SpriteSet sprites) {
            // The public constructor is the glowing variant; subclasses reach the protected one
            // below to choose another render type.
            this(sprites, ParticleRenderType.PARTICLE_SHEET_LIT);
        }

        protected Provider(SpriteSet sprites, ParticleRenderType renderType) {
            this.sprites = sprites;
            this.renderType = renderType;
        }

        @Override
        public Particle createParticle(ParticleBuilder.Options options, ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
            // Position and velocity pass straight through, so the velocity spread set on the
            // spawning side survives.
            return new SoulParticle(level, options, x, y, z, xd, yd, zd, sprites, renderType);
        }
    }

    public static class SoulParticle extends TextureSheetParticle {
        private final ParticleRenderType renderType;

        public SoulParticle(ClientLevel level, ParticleBuilder.Options options, double x, double y, double z, double xd, double yd, double zd, SpriteSet sprites, ParticleRenderType renderType) {
            super(level, x, y, z, xd, yd, zd);
            this.setColor(options.red(), options.green(), options.blue());
            // Only the starting alpha is read from the options here.
            this.setAlpha(options.startAlpha());
            this.quadSize = options.scale();
            this.setLifetime(options.lifetime());
            // The gravity flag becomes full gravity (1.0) or none (0.0).
            this.gravity = options.gravity() ? 1.0F : 0.0F;
            // Picks a sprite from the set for each new particle.
            this.pickSprite(sprites);
            this.renderType = renderType;
        }

        @Override
        public ParticleRenderType getRenderType() {
            // The render type stored by the provider decides whether the particle glows or is
            // drawn translucent.
            return renderType;
        }
    }
}
