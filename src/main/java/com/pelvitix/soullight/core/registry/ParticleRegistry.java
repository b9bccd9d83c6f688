/*
 * Registers the mod's two particle types in the "soullight" namespace. Each type's constructor
 * reference is used as the supplier.
 */
package com.pelvitix.soullight.core.registry;

import com.pelvitix.soullight.common.particle.BlackSoulParticleType;
import com.pelvitix.soullight.common.particle.SoulParticleType;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.Registries;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ParticleRegistry {
    public static final DeferredRegister<ParticleType<?>> PARTICLES =
            DeferredRegister.create(Registries.PARTICLE_TYPE, "soullight");

    /**
     * The type object is constructed only when the particle type registry fills, not when this
     * class loads.
     */
    public static DeferredHolder<ParticleType<?>, SoulParticleType> SOUL_PARTICLE = PARTICLES.register("soul_particle", SoulParticleType::new);

    public static DeferredHolder<ParticleType<?>, BlackSoulParticleType> BLACK_SOUL_PARTICLE =
            PARTICLES.register("black_soul_particle", BlackSoulParticleType::new);
}
