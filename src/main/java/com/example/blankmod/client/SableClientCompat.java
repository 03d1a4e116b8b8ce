/*
 * Bridges by reflection to an optional library that places positions inside sub-levels, turning
 * those local coordinates into world coordinates. initialize resolves the library's static helper
 * and the needed methods once, lazily, and nulls all of them if any lookup fails. Most methods
 * then fall back to their input, or to zero velocity, when the library is absent or a call fails;
 * projectBoundPosition returns null instead. projectFromAnchor, projectContinuous and
 * projectVector combine point projections to map offsets and directions.
 */
package com.example.blankmod.client;

import java.lang.reflect.Method;

import net.minecraft.core.Position;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Optional reflective access to Sable's helper; inactive when Sable is not installed. */
public final class SableClientCompat {
    /**
     * Set before the lookups run, so a failed lookup is never retried.
     */
    private static boolean checked;
    private static Object helper;
    private static Method projectOut;
    private static Method getContaining;
    private static Method logicalPose;
    private static Method transformNormal;

    private SableClientCompat() {}

    /**
     * Falls back to the unchanged input when the library is absent, the call throws, or the result
     * is not a finite Vec3.
     */
    static Vec3 projectToWorld(Level level, Vec3 position) {
        initialize();
        if (projectOut == null) return position;
        try {
            Object result = projectOut.invoke(helper, level, position);
            if (!(result instanceof Vec3 projected) || !isFinite(projected)) return position;
            return projected;
        } catch (ReflectiveOperationException | LinkageError ignored) {
            return position;
        }
    }

    /** Returns null when the level is missing, Sable is unavailable or the projection fails. */
    public static Vec3 projectBoundPosition(Level level, Vec3 position) {
        // Unlike projectToWorld, null here lets callers tell "no projection" apart from a position
        // that projected onto itself.
        if (level == null) return null;
        initialize();
        if (projectOut == null) return null;
        try {
            Object result = projectOut.invoke(helper, level, position);
            return result instanceof Vec3 projected && isFinite(projected) ? projected : null;
        } catch (ReflectiveOperationException | LinkageError ignored) {
            return null;
        }
    }

    /**
     * Looks up getVelocity on every call rather than caching it; returns Vec3.ZERO when the
     * library is absent, the call fails or the result is not finite.
     */
    static Vec3 velocityAt(Level level, Vec3 position) {
        initialize();
        if (helper != null) {
            try {
                Method method = helper.getClass().getMethod("getVelocity", Level.class, Position.class);
                Object result = method.invoke(helper, level, position);
                if (result instanceof Vec3 velocity && isFinite(velocity)) return velocity;
            } catch (ReflectiveOperationException | LinkageError ignored) {}
        }
        return Vec3.ZERO;
    }

    /**
     * Treats the projection as affine around the anchor: the anchor plus each unit axis are
     * projected, and their differences scale the local offset. If local (0,0,0) maps to (100,64,0)
     * and local +x maps to (100,64,1), then local (2,0,0) maps to (100,64,2). A non-finite result
     * falls back to the projected anchor.
     */
    static Vec3 projectFromAnchor(Level level, Vec3 localAnchor, Vec3 localPosition) {
        Vec3 worldAnchor = projectToWorld(level, localAnchor);
        Vec3 worldX = projectToWorld(level, localAnchor.add(1.0, 0.0, 0.0)).subtract(worldAnchor);
        Vec3 worldY = projectToWorld(level, localAnchor.add(0.0, 1.0, 0.0)).subtract(worldAnchor);
        Vec3 worldZ = projectToWorld(level, localAnchor.add(0.0, 0.0, 1.0)).subtract(worldAnchor);
        Vec3 offset = localPosition.subtract(localAnchor);
        Vec3 projected = worldAnchor.add(worldX.scale(offset.x)).add(worldY.scale(offset.y))
                .add(worldZ.scale(offset.z));
        return isFinite(projected) ? projected : worldAnchor;
    }

    /** Uses the projection that remains geometrically continuous relative to the previous frame. */
    static Vec3 projectContinuous(Level level, Vec3 localAnchor, Vec3 localPosition, Vec3 previousWorld) {
        // Both candidates are always computed; with no previous frame the direct projection is
        // used, and on equal distances direct wins.
        Vec3 direct = projectToWorld(level, localPosition);
        Vec3 anchored = projectFromAnchor(level, localAnchor, localPosition);
        if (previousWorld == null) return direct;
        return direct.distanceToSqr(previousWorld) <= anchored.distanceToSqr(previousWorld) ? direct : anchored;
    }

    /**
     * Prefers rotating the vector by the pose of the sub-level containing the origin; otherwise it
     * returns the difference of the projected endpoints. Without the library both projections
     * return their inputs, so the result equals localVector.
     */
    static Vec3 projectVector(Level level, Vec3 localOrigin, Vec3 localVector) {
        initialize();
        if (getContaining != null && logicalPose != null && transformNormal != null) {
            try {
                Object subLevel = getContaining.invoke(helper, level, localOrigin);
                if (subLevel != null) {
                    Object pose = logicalPose.invoke(subLevel);
                    Object result = transformNormal.invoke(pose, localVector);
                    if (result instanceof Vec3 projected && isFinite(projected)) return projected;
                }
            } catch (ReflectiveOperationException | LinkageError ignored) {}
        }
        Vec3 worldOrigin = projectToWorld(level, localOrigin);
        Vec3 worldEnd = projectFromAnchor(level, localOrigin, localOrigin.add(localVector));
        return worldEnd.subtract(worldOrigin);
    }

    private static void initialize() {
        if (checked) return;
        checked = true;
        try {
            Class<?> sable = Class.forName("dev.ryanhcode.sable.Sable");
            helper = sable.getField("HELPER").get(null);
            projectOut = helper.getClass().getMethod("projectOutOfSubLevel", Level.class, Position.class);
            getContaining = helper.getClass().getMethod("getContaining", Level.class, Position.class);
            Class<?> subLevelAccess = Class.forName("dev.ryanhcode.sable.companion.SubLevelAccess");
            Class<?> pose = Class.forName("dev.ryanhcode.sable.companion.math.Pose3dc");
            logicalPose = subLevelAccess.getMethod("logicalPose");
            transformNormal = pose.getMethod("transformNormal", Vec3.class);
        } catch (ReflectiveOperationException | LinkageError ignored) {
            // Resets every handle at once, so methods found before a failing lookup are never used
            // alone.
            helper = projectOut = getContaining = logicalPose = transformNormal = null;
        }
    }

    private static boolean isFinite(Vec3 position) {
        return Double.isFinite(position.x) && Double.isFinite(position.y) && Double.isFinite(position.z);
    }
}
