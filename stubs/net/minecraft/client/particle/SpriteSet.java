// Stand-in for Minecraft: not served here; holds only what this mod calls.
package net.minecraft.client.particle;

import java.util.*;
import net.minecraft.resources.*;

public interface SpriteSet { ResourceLocation get(Random random); }
