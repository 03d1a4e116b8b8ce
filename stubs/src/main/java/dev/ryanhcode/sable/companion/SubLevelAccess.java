// Stand-in for dev.ryanhcode.sable.companion.SubLevelAccess (Sable): a sub-level's pose and id.
package dev.ryanhcode.sable.companion;

import java.util.UUID;

import dev.ryanhcode.sable.companion.math.Pose3dc;

public interface SubLevelAccess {
    Pose3dc logicalPose();

    UUID getUniqueId();
}
