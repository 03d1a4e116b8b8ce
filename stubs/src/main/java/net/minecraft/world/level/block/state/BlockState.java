// Stand-in for BlockState (Minecraft): a block state.
package net.minecraft.world.level.block.state;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.*;

public class BlockState {
    private final Block owner;

    /**
     * Holds only the block here; Minecraft's states also carry property values.
     */
    public BlockState(Block owner) { this.owner = owner; }
    public Block getBlock() { return owner; }
    public boolean is(Block block) { return owner == block; }
    public boolean isAir() { return owner.properties.isAir; }
    public boolean requiresCorrectToolForDrops() { return owner.properties.requiresCorrectToolForDrops; }
    public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) { return owner.useWithoutItem(this, level, hit.getBlockPos(), player, hit); }
}
