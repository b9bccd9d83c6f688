package com.pelvitix.soullight.common.particle;

import com.pelvitix.bjornlib.api.misc.client.particle.ParticleBuilder;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.core.particles.ParticleType;

/**
 * The soul particle for pure black. It draws plain translucent instead of glowing, so black stays
 * visible.
 */
public class BlackSoulParticleType extends ParticleType<ParticleBuilder.Options> {
    public BlackSoulParticleType() {
        super(false);
    }

    public static class Provider implements ParticleProvider<ParticleBuilder.Options> {
        private final SpriteSet sprites;

        public Provider(SpriteSet sprites) {
            this.sprites = sprites;
        }

        @Override
        public Particle createParticle(ParticleBuilder.Options options, ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
            return new SoulParticleType.SoulParticle(level, options, x, y, z, xd, yd, zd, sprites, ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT);
        }
    }
}
