// Stand-in for Pose3dc (Sable): a pose.
package dev.ryanhcode.sable.companion.math;
import net.minecraft.world.phys.*;

public interface Pose3dc {
    Vec3 transformNormal(Vec3 local);
}
