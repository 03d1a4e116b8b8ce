// Stand-in for Pose3d (Sable): a pose.
package dev.ryanhcode.sable.companion.math;
import net.minecraft.world.phys.*;

public record Pose3d(Vec3 position, Vec3 rotationPoint, double yaw) implements Pose3dc {
    public Vec3 transformPosition(Vec3 local) { return transformNormal(local.subtract(rotationPoint)).add(position); }
    public Vec3 transformNormal(Vec3 v) {
        double sin = Math.sin(Math.toRadians(yaw)), cos = Math.cos(Math.toRadians(yaw));
        return new Vec3(v.x * cos + v.z * sin, v.y, v.z * cos - v.x * sin);
    }
}
