// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.shapes.*;

public record BlockState(Block getBlock, Map<Property<?>, Object> values) {
    public boolean is(Block other) { return getBlock == other; }
    public boolean isAir() { return getBlock == Blocks.AIR; }

    public <T> T getValue(Property<T> property) { return (T) values.get(property); }

    /**
     * A property the state lacks is added here; Minecraft throws.
     */
    public <T> BlockState setValue(Property<T> property, T value) {
        Map<Property<?>, Object> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new BlockState(getBlock, changed);
    }

    public int getLightEmission() { return getBlock.properties.lightEmission.applyAsInt(this); }
    public boolean canBeReplaced(BlockPlaceContext context) { return getBlock.canBeReplaced(this, context); }
    public boolean canSurvive(LevelReader level, BlockPos pos) { return getBlock.canSurvive(this, level, pos); }
    /**
     * Needs collision and the exact Shapes.block() object; Minecraft tests the face of the
     * collision shape.
     */
    public boolean isFaceSturdy(BlockGetter level, BlockPos pos, Direction direction) { return getBlock.properties.hasCollision && getBlock.getShape(this, level, pos, null) == Shapes.block(); }
}
