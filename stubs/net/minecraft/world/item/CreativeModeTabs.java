// Stand-in for Minecraft: not served here; holds only what this mod calls.
package net.minecraft.world.item;

import net.minecraft.resources.*;

public class CreativeModeTabs {
    public static final ResourceLocation COMBAT = new ResourceLocation("combat");
}
