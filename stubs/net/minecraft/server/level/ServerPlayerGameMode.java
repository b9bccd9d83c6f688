// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class ServerPlayerGameMode {
    /**
     * Skips Minecraft's spectator, sneaking and cooldown checks before block use.
     */
    public static InteractionResult useItemOn(Player player, Level level, InteractionHand hand, BlockHitResult hit) {
        BlockState state = level.getBlockState(hit.getBlockPos());
        InteractionResult result = state.getBlock().use(state, level, hit.getBlockPos(), player, hand, hit);
        ItemStack stack = player.getItemInHand(hand);
        if (result.consumesAction() || stack.isEmpty()) return result;
        return stack.useOn(new UseOnContext(level, player, hand, stack, hit));
    }

    /**
     * Skips harvest checks and playerWillDestroy, which Minecraft's destroyBlock runs.
     */
    public static void destroyBlock(Player player, Level level, BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        BlockEntity blockEntity = level.getBlockEntity(pos);
        level.removeBlock(pos, false);
        state.getBlock().playerDestroy(level, player, pos, state, blockEntity, player.getMainHandItem());
    }
}
