// Stand-in for Minecraft: not served here; holds only what this mod calls.
package net.minecraft.client.particle;

import net.minecraft.resources.*;
import net.minecraft.util.*;

public interface SpriteSet {
    ResourceLocation get(RandomSource random);
}
