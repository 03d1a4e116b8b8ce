// Stand-in for HitResult (Minecraft): where a ray ended.
package net.minecraft.world.phys;

public interface HitResult {
    Vec3 getLocation();
    Type getType();

    enum Type { MISS, BLOCK }
}
