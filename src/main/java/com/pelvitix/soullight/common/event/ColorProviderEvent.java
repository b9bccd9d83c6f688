/*
 * Registers item tint callbacks for two soul item types, colouring them from red, green and blue
 * ints stored in the stack's BlockEntityTag. That is the same sub-tag the colour-change packet
 * handler writes. Stacks without a red entry get 16777215 (0xFFFFFF, white), which leaves the
 * texture untinted.
 */
package com.pelvitix.soullight.common.event;

import com.pelvitix.soullight.core.registry.ItemRegistry;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.FastColor;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;

@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = "soullight", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ColorProviderEvent {
    @SubscribeEvent
    public static void itemColorHandlerEvent(RegisterColorHandlersEvent.Item event) {
        // Only red is checked; a missing green or blue reads as 0 from getInt. Layer 0 gets a 90%
        // shade with each channel floored at 1, so red 100, green 0, blue 255 becomes 90, 1, 229.
        event.register((ItemStack stack, int tintIndex) -> {
            CompoundTag compoundTag = stack.getTagElement("BlockEntityTag");
            if(compoundTag != null && compoundTag.contains("red")) {
                int color = FastColor.ARGB32.color(255, compoundTag.getInt("red"), compoundTag.getInt("green"),compoundTag.getInt("blue"));
                int darkerColor = FastColor.ARGB32.color(255, (int)Math.max(compoundTag.getInt("red") * 0.9F, 1), (int)Math.max(compoundTag.getInt("green") * 0.9F, 1),(int)Math.max(compoundTag.getInt("blue") * 0.9F, 1));
                if(tintIndex == 0) {
                    return darkerColor;
                }
                return color;
            }
            return 16777215;
        }, ItemRegistry.SOUL_BLOCK_ITEM.get());

        // The torch item keeps layer 0 white at all times and tints every other layer with the
        // stored colour, unshaded.
        event.register((stack, tintIndex) -> {
            CompoundTag compoundTag = stack.getTagElement("BlockEntityTag");
            if(compoundTag != null && compoundTag.contains("red")) {
                int color = FastColor.ARGB32.color(255, compoundTag.getInt("red"), compoundTag.getInt("green"),compoundTag.getInt("blue"));
                if(tintIndex != 0) {
                    return color;
                }
            }
            return 16777215;
        }, ItemRegistry.SOUL_TORCH_BLOCK_ITEM.get());
    }
}
