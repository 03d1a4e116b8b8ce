/*
 * A container menu that carries a fire-control computer's snapshot to its screen. The server
 * builds it straight from the block's values, and the client builds it from the open buffer.
 * writeOpenData fills that buffer in the order position, frequency, cannons, targets. With no
 * slots, quick-move returns an empty stack, and validity depends only on the player's distance to
 * the block.
 */
package com.example.blankmod;

import com.example.blankmod.ArtilleryExpertGogglesItem.CannonReference;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

/** No slots: carries the computer's frequency, bound cannons and targets, as they were on opening. */
public final class FireControlMenu extends AbstractContainerMenu {
    private final BlockPos pos;
    private final int frequencyId;
    private final List<CannonReference> cannons;
    private final List<MarkerManager.MarkerInfo> targets;

    public FireControlMenu(int containerId, Inventory inventory, RegistryFriendlyByteBuf data) {
        // Client-side constructor: reads in the order writeOpenData writes.
        this(containerId, data.readBlockPos(), data.readVarInt(),
                data.readList(buffer -> new CannonReference(buffer.readUUID(), buffer.readUtf(), buffer.readLong(), buffer.readUtf())),
                data.readList(buffer -> new MarkerManager.MarkerInfo(buffer.readUUID(), buffer.readUUID(), buffer.readVec3(), buffer.readLong())));
    }

    public FireControlMenu(int containerId, BlockPos pos, int frequencyId, List<CannonReference> cannons,
            List<MarkerManager.MarkerInfo> targets) {
        super(ModMenus.FIRE_CONTROL_COMPUTER.get(), containerId);
        this.pos = pos;
        this.frequencyId = frequencyId;
        this.cannons = cannons;
        this.targets = targets;
    }

    public BlockPos pos() { return pos; }

    public int frequencyId() { return frequencyId; }

    public List<CannonReference> cannons() { return cannons; }

    public List<MarkerManager.MarkerInfo> targets() { return targets; }

    /**
     * 64.0 is a squared distance, so the limit is 8 blocks from the block's centre. A player 9
     * blocks away gives 81 and the menu closes.
     */
    @Override public boolean stillValid(Player player) { return player.distanceToSqr(Vec3.atCenterOf(pos)) <= 64.0; }

    /**
     * Returning EMPTY ends a shift-click at once, since there is nothing to move.
     */
    @Override public ItemStack quickMoveStack(Player player, int index) { return ItemStack.EMPTY; }

    public static void writeOpenData(RegistryFriendlyByteBuf data, BlockPos pos, int frequencyId, List<CannonReference> cannons,
            List<MarkerManager.MarkerInfo> targets) {
        // Each write here must match a read in the client constructor, type for type and in order.
        // Adding a field means changing both sides.
        data.writeBlockPos(pos);
        data.writeVarInt(frequencyId);
        // writeCollection writes the element count first, and readList uses it to know how many
        // entries follow.
        data.writeCollection(cannons, (buffer, cannon) -> {
            buffer.writeUUID(cannon.key());
            buffer.writeUtf(cannon.dimension());
            buffer.writeLong(cannon.position());
            buffer.writeUtf(cannon.structureId());
        });
        data.writeCollection(targets, (buffer, target) -> {
            buffer.writeUUID(target.id());
            buffer.writeUUID(target.creatorId());
            buffer.writeVec3(target.position());
            buffer.writeLong(target.createdAt());
        });
    }
}
