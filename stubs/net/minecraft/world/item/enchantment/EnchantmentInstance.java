// Stand-in for Minecraft: not served here; holds only what this mod calls.
package net.minecraft.world.item.enchantment;

public record EnchantmentInstance(Enchantment enchantment, int level) {
}
