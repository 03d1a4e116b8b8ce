// Stand-in for ClipContext (Minecraft): a ray.
package net.minecraft.world.level;
import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public record ClipContext(Vec3 getFrom, Vec3 getTo) {
    /**
     * Shape mode, fluid mode and entity are ignored.
     */
    public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Entity entity) { this(from, to); }

    public enum Block { COLLIDER, OUTLINE }
    public enum Fluid { NONE, ANY }
}
