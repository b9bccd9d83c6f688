// Stand-in for Minecraft.
package net.minecraft.core.particles;

import net.minecraft.core.registries.*;

public class ParticleType<T> {
    public ParticleType(boolean overrideLimiter) {}
    public String toString() { return String.valueOf(Registries.PARTICLE_TYPE.getKey(this)); }
}
