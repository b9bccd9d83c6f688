// Stand-in for Minecraft.
package net.minecraft.client.particle;

/**
 * A record holding only a name here; in Minecraft, ParticleRenderType is an interface that sets up
 * and ends rendering.
 */
public record ParticleRenderType(String name) {
    public static final ParticleRenderType PARTICLE_SHEET_TRANSLUCENT = new ParticleRenderType("particle_sheet_translucent");
    public static final ParticleRenderType PARTICLE_SHEET_LIT = new ParticleRenderType("particle_sheet_lit");
}
