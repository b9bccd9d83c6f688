// Stand-in for BjornLib.
package com.pelvitix.bjornlib.api.misc.client.particle;

import net.minecraft.core.particles.*;
import net.minecraft.world.level.*;

public class ParticleBuilder {
    public record Options(ParticleType<?> getType, float red, float green, float blue, float startAlpha, float endAlpha, float scale, int lifetime, boolean gravity) {}

    private final ParticleType<?> type;
    private float red = 1, green = 1, blue = 1, startAlpha = 1, endAlpha = 1, scale = 1;
    private int lifetime = 20;
    private boolean gravity;
    private double xd, yd, zd, spreadHorizontal, spreadVertical;

    private ParticleBuilder(ParticleType<?> type) { this.type = type; }
    public static ParticleBuilder create(ParticleType<?> type) { return new ParticleBuilder(type); }
    public ParticleBuilder setColor(float red, float green, float blue) { this.red = red; this.green = green; this.blue = blue; return this; }
    public ParticleBuilder setAlpha(float alpha) { return setAlpha(alpha, alpha); }
    public ParticleBuilder setAlpha(float startAlpha, float endAlpha) { this.startAlpha = startAlpha; this.endAlpha = endAlpha; return this; }
    public ParticleBuilder setLifetime(int lifetime) { this.lifetime = lifetime; return this; }
    public ParticleBuilder setScale(float scale) { this.scale = scale; return this; }
    public ParticleBuilder randomVelocity(double spread) { return randomVelocity(spread, spread); }
    public ParticleBuilder randomVelocity(double horizontal, double vertical) { this.spreadHorizontal = horizontal; this.spreadVertical = vertical; return this; }
    public ParticleBuilder setVelocity(double xd, double yd, double zd) { this.xd = xd; this.yd = yd; this.zd = zd; return this; }
    public ParticleBuilder enableGravity() { this.gravity = true; return this; }

    public ParticleBuilder spawn(Level level, double x, double y, double z) {
        level.addParticle(new Options(type, red, green, blue, startAlpha, endAlpha, scale, lifetime, gravity), x, y, z,
                xd + spread(level, spreadHorizontal), yd + spread(level, spreadVertical), zd + spread(level, spreadHorizontal));
        return this;
    }

    public ParticleBuilder repeat(Level level, double x, double y, double z, int n) {
        for (int i = 0; i < n; i++) spawn(level, x, y, z);
        return this;
    }

    private static double spread(Level level, double spread) { return (level.random.nextDouble() * 2 - 1) * spread; }
}
