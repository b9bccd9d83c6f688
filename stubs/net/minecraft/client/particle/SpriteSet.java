// Stand-in for Minecraft.
package net.minecraft.client.particle;

import java.util.*;
import net.minecraft.resources.*;

/**
 * Gives a ResourceLocation from a java.util.Random here; Minecraft's SpriteSet gives a
 * TextureAtlasSprite.
 */
public interface SpriteSet { ResourceLocation get(Random random); }
