// Stand-in for dev.ryanhcode.sable.companion.math.Pose3d (Sable): turns a point by the yaw about the rotation point, which lands at the position.
package dev.ryanhcode.sable.companion.math;

import net.minecraft.world.phys.Vec3;

// Yaw in degrees about +y, counter-clockwise seen from above (JOML's rotateY).
public record Pose3d(Vec3 position, Vec3 rotationPoint, double yaw) implements Pose3dc {
    @Override
    public Vec3 transformPosition(Vec3 local) {
        return transformNormal(local.subtract(rotationPoint)).add(position);
    }

    @Override
    public Vec3 transformNormal(Vec3 local) {
        double sin = Math.sin(Math.toRadians(yaw)), cos = Math.cos(Math.toRadians(yaw));
        return new Vec3(local.x * cos + local.z * sin, local.y, local.z * cos - local.x * sin);
    }
}
