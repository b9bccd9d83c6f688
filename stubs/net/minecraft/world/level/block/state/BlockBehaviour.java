// Stand-in for Minecraft.
package net.minecraft.world.level.block.state;

import java.util.function.*;
import net.minecraft.world.level.block.*;

public abstract class BlockBehaviour {
    public static class Properties {
        public ToIntFunction<BlockState> lightEmission = state -> 0;
        public boolean hasCollision = true;

        public static Properties of() { return new Properties(); }

        public static Properties ofFullCopy(Block block) {
            Properties copy = new Properties();
            copy.lightEmission = block.properties.lightEmission;
            copy.hasCollision = block.properties.hasCollision;
            return copy;
        }

        public Properties lightLevel(ToIntFunction<BlockState> lightEmission) { this.lightEmission = lightEmission; return this; }
        public Properties noCollission() { this.hasCollision = false; return this; }
        /**
         * Sound, noOcclusion, instabreak and dropsLike ignore their input in this stub; Minecraft
         * stores each on the properties.
         */
        public Properties sound(SoundType soundType) { return this; }
        public Properties noOcclusion() { return this; }
        public Properties instabreak() { return this; }
        public Properties dropsLike(Block block) { return this; }
    }
}
