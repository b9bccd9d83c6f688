// Stand-in for Minecraft: not served here; holds only what this mod calls.
package net.minecraft.client.color.item;

import net.minecraft.world.item.*;

public interface ItemColor { int getColor(ItemStack stack, int tintIndex); }
