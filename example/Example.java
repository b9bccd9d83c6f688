/*
 * Loads the mod for the client side, prints the keys of every registry and each creative tab
 * entry, then has a player use a red soul on a stone block, runs 16 level ticks and prints the
 * particles that were spawned. A tab entry prints as its tag when it has one, or else as the
 * item's registry key.
 */
import com.pelvitix.soullight.core.registry.CreativeTabRegistry;
import com.pelvitix.soullight.core.registry.ItemRegistry;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

public class Example {
    public static void main(String[] args) throws Exception {
        ModLoader.load(Dist.CLIENT);
        for (Registry<?> registry : ModLoader.REGISTRIES) {
            System.out.println(registry.keySet());
        }
        for (ItemStack stack : CreativeTabRegistry.MAIN_TAB.get().getDisplayItems()) {
            System.out.println("tab: " + (stack.getTag() == null ? Registries.ITEM.getKey(stack.getItem()) : stack.getTag()));
        }

        ClientLevel level = new ClientLevel();
        ServerPlayer player = new ServerPlayer(level);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ItemRegistry.SOUL_BLOCK_ITEM.get()));
        // getCompound gives a new, detached tag when the key is absent, so the compound is stored
        // first; the putInt below then writes into the item's own tag.
        player.getMainHandItem().getOrCreateTag().put("BlockEntityTag", player.getMainHandItem().getTag().getCompound("BlockEntityTag"));
        // Only "red" is set, so green and blue read as 0 later and the soul is pure red.
        player.getMainHandItem().getTag().getCompound("BlockEntityTag").putInt("red", 255);
        level.setBlock(new BlockPos(0, 0, 0), Blocks.STONE.defaultBlockState(), 3);
        // Clicking the top face of the stone at the origin places the soul on that face.
        ServerPlayerGameMode.useItemOn(player, level, InteractionHand.MAIN_HAND, new BlockHitResult(new BlockPos(0, 0, 0), Direction.UP));
        for (int i = 0; i < 16; i++) {
            level.tick();
        }
        level.particles.forEach(System.out::println);
    }
}
