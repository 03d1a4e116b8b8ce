// Stand-in for SubLevel (Sable): a moving box of the level.
package dev.ryanhcode.sable.sublevel;
import java.util.*;
import dev.ryanhcode.sable.companion.*;
import dev.ryanhcode.sable.companion.math.*;
import net.minecraft.world.phys.*;

public class SubLevel implements SubLevelAccess {
    public final AABB plot;
    public Pose3d pose;
    public Vec3 velocity = Vec3.ZERO;
    private final UUID uniqueId = UUID.randomUUID();
    private boolean removed;

    public SubLevel(AABB plot, Pose3d pose) { this.plot = plot; this.pose = pose; }
    public Pose3dc logicalPose() { return pose; }
    public UUID getUniqueId() { return uniqueId; }
    public boolean isRemoved() { return removed; }
    public void markRemoved() { removed = true; }
}
