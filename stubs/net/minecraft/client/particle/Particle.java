// Stand-in for Minecraft.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.*;

/**
 * Has no tick, so particles never move or expire, unlike Minecraft's.
 */
public abstract class Particle {
    protected final ClientLevel level;
    public double x, y, z, xd, yd, zd;
    public float rCol = 1, gCol = 1, bCol = 1, alpha = 1, gravity;
    public int lifetime;

    protected Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) { this.level = level; this.x = x; this.y = y; this.z = z; this.xd = xd; this.yd = yd; this.zd = zd; }

    public void setColor(float red, float green, float blue) { this.rCol = red; this.gCol = green; this.bCol = blue; }
    protected void setAlpha(float alpha) { this.alpha = alpha; }
    public void setLifetime(int lifetime) { this.lifetime = lifetime; }

    public abstract ParticleRenderType getRenderType();
}
