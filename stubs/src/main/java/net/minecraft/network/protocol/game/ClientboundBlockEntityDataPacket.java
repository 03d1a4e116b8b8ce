// Stand-in for ClientboundBlockEntityDataPacket (Minecraft): block entity update.
package net.minecraft.network.protocol.game;
import net.minecraft.nbt.*;
import net.minecraft.world.level.block.entity.*;

public record ClientboundBlockEntityDataPacket(CompoundTag getTag) {
    /**
     * Passes null registries, unlike Minecraft, which passes the level's registry access.
     */
    public static ClientboundBlockEntityDataPacket create(BlockEntity entity) { return new ClientboundBlockEntityDataPacket(entity.getUpdateTag(null)); }
}
