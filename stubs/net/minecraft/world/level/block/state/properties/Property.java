// Stand-in for Minecraft.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public class Property<T> {
    private final List<T> values;

    /**
     * The name is dropped here, unlike Minecraft, which keeps it.
     */
    protected Property(String name, List<T> values) { this.values = values; }
    public List<T> getPossibleValues() { return values; }
}
