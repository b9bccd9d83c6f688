// Stand-in for Minecraft: not served here; holds only what this mod calls.
package net.minecraft.world.level.block.state;

import java.util.function.*;
import net.minecraft.world.level.block.*;

public abstract class BlockBehaviour {
    public static class Properties {
        public ToIntFunction<BlockState> lightEmission = state -> 0;
        public boolean hasCollision = true;
        public boolean canOcclude = true;
        public float destroyTime = 1.0F;
        public SoundType soundType;
        public Block drops;

        public static Properties of() { return new Properties(); }

        public static Properties ofFullCopy(Block block) {
            Properties copy = new Properties();
            copy.lightEmission = block.properties.lightEmission;
            copy.hasCollision = block.properties.hasCollision;
            copy.canOcclude = block.properties.canOcclude;
            copy.destroyTime = block.properties.destroyTime;
            copy.soundType = block.properties.soundType;
            return copy;
        }

        public Properties lightLevel(ToIntFunction<BlockState> lightEmission) { this.lightEmission = lightEmission; return this; }
        public Properties sound(SoundType soundType) { this.soundType = soundType; return this; }
        public Properties noOcclusion() { this.canOcclude = false; return this; }
        public Properties noCollission() { this.hasCollision = false; this.canOcclude = false; return this; }
        public Properties instabreak() { this.destroyTime = 0; return this; }
        public Properties dropsLike(Block block) { this.drops = block; return this; }
    }
}
