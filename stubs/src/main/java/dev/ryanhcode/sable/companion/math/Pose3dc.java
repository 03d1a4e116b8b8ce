// Stand-in for dev.ryanhcode.sable.companion.math.Pose3dc (Sable): maps sub-level directions into the world.
package dev.ryanhcode.sable.companion.math;
import net.minecraft.world.phys.*;

public interface Pose3dc {
    Vec3 transformNormal(Vec3 local);
}
