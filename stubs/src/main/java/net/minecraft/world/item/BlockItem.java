// Stand-in for BlockItem (Minecraft): places its block.
package net.minecraft.world.item;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.*;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block, Properties properties) { super(properties); this.block = block; }
    public InteractionResult useOn(UseOnContext context) {
        // Always places against the clicked face, unlike Minecraft, which may replace the clicked
        // block.
        BlockPos target = context.getClickedPos().relative(context.getClickedFace());
        if (!context.getLevel().getBlockState(target).isAir()) return InteractionResult.FAIL;
        context.getLevel().setBlock(target, block.defaultBlockState(), 3);
        if (!context.getPlayer().isCreative()) context.getItemInHand().shrink(1);
        return InteractionResult.sidedSuccess(context.getLevel().isClientSide);
    }
}
