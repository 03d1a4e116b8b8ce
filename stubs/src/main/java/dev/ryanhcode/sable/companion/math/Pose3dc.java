// Stand-in for dev.ryanhcode.sable.companion.math.Pose3dc (Sable): maps sub-level positions and directions into the world.
package dev.ryanhcode.sable.companion.math;

import net.minecraft.world.phys.Vec3;

public sealed interface Pose3dc permits Pose3d {
    Vec3 transformPosition(Vec3 local);

    Vec3 transformNormal(Vec3 local);
}
