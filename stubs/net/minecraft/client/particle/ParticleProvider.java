// Stand-in for Minecraft.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.*;

public interface ParticleProvider<T> { Particle createParticle(T options, ClientLevel level, double x, double y, double z, double xd, double yd, double zd); }
