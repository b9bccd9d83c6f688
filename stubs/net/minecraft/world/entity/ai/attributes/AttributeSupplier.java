// Stand-in for Minecraft: not served here; holds only what this mod calls.
package net.minecraft.world.entity.ai.attributes;

public class AttributeSupplier {
    public static class Builder {
        public AttributeSupplier build() { return new AttributeSupplier(); }
    }
}
