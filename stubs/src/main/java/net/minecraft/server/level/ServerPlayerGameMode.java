// Stand-in for ServerPlayerGameMode (Minecraft): item and block use.
package net.minecraft.server.level;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class ServerPlayerGameMode {
    // The block first with the main hand (not when sneaking with an item), then the item on the block.
    public InteractionResult useItemOn(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand, BlockHitResult hit) {
        // Minecraft skips the block on sneak if either hand holds an item.
        if (hand == InteractionHand.MAIN_HAND && (!player.isShiftKeyDown() || stack.isEmpty())) {
            InteractionResult result = level.getBlockState(hit.getBlockPos()).useWithoutItem(level, player, hit);
            if (result.consumesAction()) return result;
        }
        return stack.isEmpty() ? InteractionResult.PASS : stack.useOn(new UseOnContext(player, hand, hit));
    }
}
