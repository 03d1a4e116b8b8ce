// Stand-in for BlockHitResult (Minecraft): a block hit.
package net.minecraft.world.phys;
import net.minecraft.core.*;

public record BlockHitResult(Type getType, Vec3 getLocation, Direction getDirection, BlockPos getBlockPos) implements HitResult {
    /**
     * inside is dropped here; Minecraft keeps it on the hit result.
     */
    public BlockHitResult(Vec3 location, Direction direction, BlockPos pos, boolean inside) { this(Type.BLOCK, location, direction, pos); }
    public static BlockHitResult miss(Vec3 location, Direction direction, BlockPos pos) { return new BlockHitResult(Type.MISS, location, direction, pos); }
}
