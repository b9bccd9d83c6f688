// Stand-in for Minecraft: not served here; holds only what this mod calls.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public class Property<T> {
    private final String name;
    private final List<T> values;

    protected Property(String name, List<T> values) { this.name = name; this.values = values; }
    public String getName() { return name; }
    public List<T> getPossibleValues() { return values; }
}
