// Stand-in for NeoForge: not served here; holds only what this mod calls.
package net.neoforged.api.distmarker;

public @interface OnlyIn {
    Dist value();
}
