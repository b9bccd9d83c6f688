package com.pelvitix.soullight.common.particle;

import com.pelvitix.bjornlib.api.misc.client.particle.ParticleBuilder;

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

    public static class Provider extends SoulParticleType.Provider {
        public Provider(SpriteSet sprites) {
            super(sprites, ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT);
        }
    }
}
