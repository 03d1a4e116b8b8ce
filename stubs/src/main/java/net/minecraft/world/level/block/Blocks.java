// Stand-in for Blocks (Minecraft): air and stone.
package net.minecraft.world.level.block;
import net.minecraft.world.level.block.state.*;

public final class Blocks {
    public static final Block AIR = new Block(BlockBehaviour.Properties.of().air());
    public static final Block STONE = new Block(BlockBehaviour.Properties.of());

    private Blocks() {}
}
