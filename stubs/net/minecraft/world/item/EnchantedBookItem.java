// Stand-in for Minecraft: not served here; holds only what this mod calls.
package net.minecraft.world.item;

import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.enchantment.*;

public class EnchantedBookItem extends Item {
    public EnchantedBookItem(Item.Properties properties) { super(properties); }
    public static ListTag getEnchantments(ItemStack stack) { return stack.getOrCreateTag().getList("StoredEnchantments", 10); }

    public static void addEnchantment(ItemStack stack, EnchantmentInstance instance) {
        ListTag enchantments = getEnchantments(stack);
        CompoundTag entry = new CompoundTag();
        entry.putString("id", String.valueOf(Registries.ENCHANTMENT.getKey(instance.enchantment)));
        entry.putInt("lvl", instance.level);
        enchantments.add(entry);
        stack.getOrCreateTag().put("StoredEnchantments", enchantments);
    }
}
