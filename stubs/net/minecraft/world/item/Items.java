// Stand-in for Minecraft: not served here; holds only what this mod calls.
package net.minecraft.world.item;

public class Items {
    public static final Item AIR = new Item(new Item.Properties());
    public static final Item ENCHANTED_BOOK = new EnchantedBookItem(new Item.Properties());
}
