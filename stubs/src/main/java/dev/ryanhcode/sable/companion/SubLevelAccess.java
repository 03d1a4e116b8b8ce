// Stand-in for SubLevelAccess (Sable): a sub-level.
package dev.ryanhcode.sable.companion;
import dev.ryanhcode.sable.companion.math.*;

public interface SubLevelAccess {
    Pose3dc logicalPose();
}
