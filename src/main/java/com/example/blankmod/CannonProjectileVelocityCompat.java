/*
 * Adds a moving platform's velocity to cannon projectiles and offers Sable position, direction and
 * structure lookups to other code. On a server-side join, onEntityJoin tries once. If no velocity
 * is found, the entity goes into PENDING and onServerTick retries it each tick until it succeeds,
 * the entity is removed, or its tries run out. Every Sable call goes through reflective handles
 * that initializeSable looks up once and caches in static fields. Each public query falls back to
 * Vec3.ZERO, the unchanged input or an empty string when those handles are missing or a call
 * fails.
 */
package com.example.blankmod;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.Position;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

import rbasamoyai.createbigcannons.munitions.AbstractCannonProjectile;
import rbasamoyai.createbigcannons.munitions.autocannon.AbstractAutocannonProjectile;

/** Adds a moving Sable sub-level's world velocity to a cannon projectile once after launch. */
@EventBusSubscriber(modid = "blankmod")
public final class CannonProjectileVelocityCompat {
    /**
     * Set once a projectile has been boosted or has run out of tries; onEntityJoin checks it, so a
     * projectile that joins a level again is not boosted a second time.
     */
    private static final String APPLIED_TAG = "blankmod:sable_velocity_applied";
    /**
     * Tick counter that consumeLaunchCollisionProtection counts down; applyPlatformVelocity sets
     * it only on autocannon projectiles.
     */
    private static final String LAUNCH_PROTECTION_TAG = "blankmod:sable_launch_protection";
    private static final int AUTOCANNON_LAUNCH_PROTECTION_TICKS = 1;
    /**
     * Projectiles whose join attempt found no platform velocity, keyed by entity UUID, so a
     * repeated join of the same entity replaces its entry instead of adding a second one.
     */
    private static final Map<UUID, PendingProjectile> PENDING = new HashMap<>();
    /**
     * Set before the lookup starts, so initializeSable runs its reflection at most once even when
     * the lookup fails.
     */
    private static boolean sableChecked;
    /**
     * This and the five Method fields below stay null when Sable is absent or any lookup failed,
     * and each caller checks before invoking.
     */
    private static Object sableHelper;
    private static Method getVelocity;
    private static Method projectOutOfSubLevel;
    private static Method getContaining;
    private static Method logicalPose;
    private static Method transformNormal;

    private CannonProjectileVelocityCompat() {}

    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        Entity entity = event.getEntity();
        // Client-side joins are ignored, so only the server changes the projectile's motion.
        if (event.getLevel().isClientSide() || !(entity instanceof AbstractCannonProjectile) || entity.getPersistentData().getBoolean(APPLIED_TAG)) {
            return;
        }

        if (!applyPlatformVelocity(entity)) {
            // Five tries are counted down in onServerTick after this failed first attempt.
            PENDING.put(entity.getUUID(), new PendingProjectile(entity, 5));
        }
    }

    @SubscribeEvent
    public static void onServerTick(ServerTickEvent.Post event) {
        // An explicit iterator lets entries be removed while looping without a
        // ConcurrentModificationException.
        var iterator = PENDING.values().iterator();
        while (iterator.hasNext()) {
            PendingProjectile pending = iterator.next();
            Entity projectile = pending.projectile();
            // A removed entity is dropped without being tagged.
            if (projectile.isRemoved()) {
                iterator.remove();
                continue;
            }
            if (applyPlatformVelocity(projectile)) {
                iterator.remove();
                continue;
            }
            // Trace: an entry starts at 5, failed ticks bring it to 4, 3, 2 and 1, and the fifth
            // failed tick sees 1, tags the projectile and drops it, so it gets five tick retries
            // after the join attempt.
            if (pending.attemptsLeft() <= 1) {
                // The tag is set when giving up so that a later rejoin does not start the retries
                // over.
                projectile.getPersistentData().putBoolean(APPLIED_TAG, true);
                iterator.remove();
            } else {
                pending.decrementAttempts();
            }
        }
    }

    private static boolean applyPlatformVelocity(Entity projectile) {
        Vec3 platformVelocity = platformVelocity(projectile.level(), projectile.position());
        // A squared length of 1.0e-8 is a speed of 1.0e-4 blocks per tick; anything slower counts
        // as a stationary platform and leaves the caller to retry.
        if (platformVelocity.lengthSqr() <= 1.0e-8) {
            return false;
        }
        // The platform velocity is added to the existing motion, so the launch velocity is kept
        // and only the platform's motion is added on top.
        projectile.setDeltaMovement(projectile.getDeltaMovement().add(platformVelocity));
        projectile.getPersistentData().putBoolean(APPLIED_TAG, true);
        if (projectile instanceof AbstractAutocannonProjectile) {
            projectile.getPersistentData().putInt(LAUNCH_PROTECTION_TAG, AUTOCANNON_LAUNCH_PROTECTION_TICKS);
        }
        return true;
    }

    /** Returns whether launch collision protection is still active, counting it down by one. */
    public static boolean consumeLaunchCollisionProtection(AbstractCannonProjectile projectile) {
        // CompoundTag.getInt gives 0 for a missing key, so a projectile that was never tagged
        // returns false. Example with 1 stored: the first call removes the tag and returns true,
        // and the next call reads 0 and returns false.
        int remainingTicks = projectile.getPersistentData().getInt(LAUNCH_PROTECTION_TAG);
        if (remainingTicks <= 0) {
            return false;
        }
        // The key is removed at the last tick instead of storing 0, so no leftover tag remains.
        if (remainingTicks == 1) {
            projectile.getPersistentData().remove(LAUNCH_PROTECTION_TAG);
        } else {
            projectile.getPersistentData().putInt(LAUNCH_PROTECTION_TAG, remainingTicks - 1);
        }
        return true;
    }

    public static Vec3 platformVelocity(Level level, Position position) {
        return querySableVelocity(level, position);
    }

    // Transforms a (sub-level) position into world space.
    public static Vec3 projectToWorld(Level level, Position position) {
        initializeSable();
        if (projectOutOfSubLevel != null) {
            try {
                // The result is accepted only if it is a Vec3 with all components finite;
                // otherwise the input is copied, so without Sable the position comes back
                // unchanged.
                Object projected = projectOutOfSubLevel.invoke(sableHelper, level, position);
                if (projected instanceof Vec3 world && Double.isFinite(world.x) && Double.isFinite(world.y) && Double.isFinite(world.z)) {
                    return world;
                }
            } catch (ReflectiveOperationException | LinkageError ignored) {
            }
        }
        return new Vec3(position.x(), position.y(), position.z());
    }

    /** Sable structure UUID; empty when the position is not in a sub-level. */
    public static String sableStructureId(Level level, Position position) {
        initializeSable();
        // An empty string is also returned when the position is in no sub-level or a reflective
        // call fails.
        if (getContaining == null || sableHelper == null) {
            return "";
        }
        Vec3 sablePosition = new Vec3(position.x(), position.y(), position.z());
        try {
            Object subLevel = getContaining.invoke(sableHelper, level, sablePosition);
            // getUniqueId is looked up on the sub-level's runtime class on every call, not cached
            // like the other handles.
            Object id = subLevel == null ? null : subLevel.getClass().getMethod("getUniqueId").invoke(subLevel);
            return id instanceof UUID uuid ? uuid.toString() : "";
        } catch (ReflectiveOperationException | LinkageError ignored) {
            return "";
        }
    }

    // Converts a sub-level-local direction vector to world space.
    public static Vec3 projectVectorToWorld(Level level, Position localOrigin, Vec3 localVector) {
        initializeSable();
        // The direction is transformed through the logical pose of the sub-level that contains
        // localOrigin; origins outside any sub-level fall through to the point-difference path.
        if (getContaining != null && logicalPose != null && transformNormal != null) {
            try {
                Object subLevel = getContaining.invoke(sableHelper, level, localOrigin);
                if (subLevel != null) {
                    Object pose = logicalPose.invoke(subLevel);
                    Object transformed = transformNormal.invoke(pose, localVector);
                    if (transformed instanceof Vec3 world && Double.isFinite(world.x)
                            && Double.isFinite(world.y) && Double.isFinite(world.z)) {
                        return world;
                    }
                }
            } catch (ReflectiveOperationException | LinkageError ignored) {
            }
        }
        // Fallback: difference of the projected start and end points.
        Vec3 origin = projectToWorld(level, localOrigin);
        // When projectToWorld returns its input unchanged, the difference below gives back
        // localVector exactly.
        Vec3 end = projectToWorld(level, new Vec3(
                localOrigin.x() + localVector.x,
                localOrigin.y() + localVector.y,
                localOrigin.z() + localVector.z));
        return end.subtract(origin);
    }

    private static Vec3 querySableVelocity(Level level, Position position) {
        initializeSable();
        // A null handle means Sable is unavailable, so there is no platform velocity to add.
        if (getVelocity == null) {
            return Vec3.ZERO;
        }
        try {
            Object result = getVelocity.invoke(sableHelper, level, position);
            if (result instanceof Vec3 velocity && Double.isFinite(velocity.x)
                    && Double.isFinite(velocity.y) && Double.isFinite(velocity.z)) {
                return velocity;
            }
        } catch (ReflectiveOperationException | LinkageError ignored) {
        }
        return Vec3.ZERO;
    }

    private static void initializeSable() {
        if (sableChecked) {
            return;
        }
        sableChecked = true;
        try {
            // Class.forName throws ClassNotFoundException when Sable is not installed, and the
            // catch below handles it.
            Class<?> sable = Class.forName("dev.ryanhcode.sable.Sable");
            sableHelper = sable.getField("HELPER").get(null);
            // These three methods are looked up on the runtime class of the HELPER instance rather
            // than on a declared type.
            getVelocity = sableHelper.getClass().getMethod("getVelocity", Level.class, Position.class);
            projectOutOfSubLevel = sableHelper.getClass().getMethod("projectOutOfSubLevel", Level.class, Position.class);
            getContaining = sableHelper.getClass().getMethod("getContaining", Level.class, Position.class);
            Class<?> subLevelAccess = Class.forName("dev.ryanhcode.sable.companion.SubLevelAccess");
            Class<?> pose = Class.forName("dev.ryanhcode.sable.companion.math.Pose3dc");
            logicalPose = subLevelAccess.getMethod("logicalPose");
            transformNormal = pose.getMethod("transformNormal", Vec3.class);
        } catch (ReflectiveOperationException | LinkageError ignored) {
            // Allows the addon to run normally when Sable is unavailable.
            sableHelper = null;
            // All handles are reset because a failure partway through would otherwise leave the
            // earlier ones set and the later ones null.
            getVelocity = null;
            projectOutOfSubLevel = null;
            getContaining = null;
            logicalPose = null;
            transformNormal = null;
        }
    }

    /**
     * Retry entry that pairs the projectile with a mutable count of tries left; only onEntityJoin
     * creates it and only onServerTick changes it.
     */
    private static final class PendingProjectile {
        private final Entity projectile;
        private int attemptsLeft;

        private PendingProjectile(Entity projectile, int attemptsLeft) {
            this.projectile = projectile;
            this.attemptsLeft = attemptsLeft;
        }

        private Entity projectile() {
            return projectile;
        }

        private int attemptsLeft() {
            return attemptsLeft;
        }

        private void decrementAttempts() {
            attemptsLeft--;
        }
    }
}
