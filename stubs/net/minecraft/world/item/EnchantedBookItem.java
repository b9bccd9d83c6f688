// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.enchantment.*;

public class EnchantedBookItem extends Item {
    public EnchantedBookItem(Item.Properties properties) { super(properties); }

    public static ArrayList<CompoundTag> getEnchantments(ItemStack stack) {
        // The list is created and stored on the stack here; Minecraft returns an empty list
        // without writing the stack.
        if (!stack.getOrCreateTag().contains("StoredEnchantments")) stack.getTag().put("StoredEnchantments", new ArrayList<CompoundTag>());
        return (ArrayList<CompoundTag>) stack.getTag().get("StoredEnchantments");
    }

    public static void addEnchantment(ItemStack stack, EnchantmentInstance instance) {
        CompoundTag entry = new CompoundTag();
        entry.putString("id", String.valueOf(Registries.ENCHANTMENT.getKey(instance.enchantment())));
        entry.putInt("lvl", instance.level());
        // Duplicates are appended here; Minecraft updates an existing entry's level instead.
        getEnchantments(stack).add(entry);
    }
}
