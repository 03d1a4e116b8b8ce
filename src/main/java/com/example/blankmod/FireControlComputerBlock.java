/*
 * Handles clicks on the fire-control station on the server. Holding the goggles copies their
 * frequency and cannon list into the block entity and reports what was stored. Any other click
 * reads the stored frequency and cannons, collects the active markers on that frequency and opens
 * a slotless menu. The menu's client copy is rebuilt from the same values that
 * FireControlMenu.writeOpenData writes into the open buffer.
 */
package com.example.blankmod;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/** Station that keeps a frequency and bound cannons: goggles configure it, any other use opens its menu. */
public final class FireControlComputerBlock extends Block implements EntityBlock {
    public FireControlComputerBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new FireControlComputerBlockEntity(pos, state);
    }

    /** Reached with any item in hand unless sneaking, since the default item interaction passes here. */
    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
        // Work happens only on the server. On the client the player is no ServerPlayer, and a
        // missing or foreign block entity also fails this test, so both cases drop to the final
        // return.
        if (player instanceof ServerPlayer serverPlayer && level.getBlockEntity(pos) instanceof FireControlComputerBlockEntity computer) {
            ItemStack held = player.getMainHandItem();
            if (held.is(ModItems.ARTILLERY_EXPERT_GOGGLES.get())) {
                computer.configure(ArtilleryExpertGogglesItem.frequencyId(held), ArtilleryExpertGogglesItem.cannonReferences(held));
                // The message reads the values back from the computer rather than from the
                // goggles, so it shows what was actually stored.
                player.displayClientMessage(Component.translatable("message.blankmod.fire_control.configured",
                        ArtilleryExpertGogglesItem.formatFrequency(computer.frequencyId()), computer.cannons().size()), true);
                return InteractionResult.CONSUME;
            }
            // Captured once into locals, so the server-side menu and the buffer sent to the client
            // carry the same lists.
            int frequencyId = computer.frequencyId();
            List<ArtilleryExpertGogglesItem.CannonReference> cannons = computer.cannons();
            List<MarkerManager.MarkerInfo> targets = MarkerManager.activeMarkers(serverPlayer.serverLevel(), frequencyId);
            serverPlayer.openMenu(new SimpleMenuProvider(
                    (containerId, inventory, ignored) -> new FireControlMenu(containerId, pos, frequencyId, cannons, targets),
                    Component.translatable("screen.blankmod.fire_control.title")),
                    buffer -> FireControlMenu.writeOpenData(buffer, pos, frequencyId, cannons, targets));
        }
        // Gives SUCCESS on the client and CONSUME on the server.
        return InteractionResult.sidedSuccess(level.isClientSide);
    }
}
