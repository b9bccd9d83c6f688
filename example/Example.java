import com.pelvitix.soullight.core.registry.CreativeTabRegistry;
import com.pelvitix.soullight.core.registry.ItemRegistry;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

/**
 * Loads the mod through the stand-in host on the client, prints what it registered and the
 * creative tab, then places a red soul on stone, ticks it and prints its particles.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        ModLoader.load(Dist.CLIENT);
        for (Registry<?> registry : ModLoader.REGISTRIES) {
            System.out.println(registry + ": " + registry.keySet());
        }
        for (ItemStack stack : CreativeTabRegistry.MAIN_TAB.get().getDisplayItems()) {
            System.out.println("tab: " + (stack.getTag() == null ? Registries.ITEM.getKey(stack.getItem()) : "enchanted book " + stack.getTag()));
        }

        ClientLevel level = new ClientLevel();
        Player player = new Player(level);
        ItemStack soul = new ItemStack(ItemRegistry.SOUL_BLOCK_ITEM.get());
        soul.getOrCreateTag().put("BlockEntityTag", soul.getOrCreateTag().getCompound("BlockEntityTag"));
        soul.getTag().getCompound("BlockEntityTag").putInt("red", 255);
        player.setItemInHand(InteractionHand.MAIN_HAND, soul);
        level.setBlock(new BlockPos(0, 0, 0), Blocks.STONE.defaultBlockState(), 3);
        ServerPlayerGameMode.useItemOn(player, level, InteractionHand.MAIN_HAND, new BlockHitResult(new BlockPos(0, 0, 0), Direction.UP));
        for (int i = 0; i < 16; i++) {
            level.tick();
        }
        level.particles.forEach(System.out::println);
    }
}
