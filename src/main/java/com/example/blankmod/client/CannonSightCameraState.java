package com.example.blankmod.client;

import com.example.blankmod.ArtilleryExpertGogglesItem;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import rbasamoyai.createbigcannons.cannon_control.contraption.AbstractMountedCannonContraption;
import rbasamoyai.createbigcannons.cannon_control.contraption.PitchOrientedContraptionEntity;
import rbasamoyai.createbigcannons.cannons.big_cannons.IBigCannonBlockEntity;
import rbasamoyai.createbigcannons.munitions.big_cannon.propellant.BigCannonPropellantBlock;

/** The sight's pose on a bound cannon, above the breech looking down the barrel, and the predicted impact. */
public final class CannonSightCameraState {
    // Create Big Cannons' per-tick shell model: gravity, and a drag of 0.01 times the velocity.
    private static final double GRAVITY = -0.05;
    /**
     * With no propellant the speed stays 0 and no impact is predicted.
     */
    private static final double DRAG = 0.01;
    // 30 seconds of flight; a shell still airborne then counts as no impact.
    private static final int PREDICTION_TICKS = 600;

    private final ArtilleryExpertGogglesItem.CannonReference reference;
    private final ClientLevel level;
    /**
     * False until the first successful update; the vectors below are null until then.
     */
    private boolean initialized;
    /**
     * Each update passes the previous position back to projectContinuous; it is null on the first
     * call.
     */
    private Vec3 position, muzzlePosition, forward, up;
    private float yaw, pitch, roll;
    private Vec3 predictionImpact;

    public CannonSightCameraState(ArtilleryExpertGogglesItem.CannonReference reference, ClientLevel level) {
        this.reference = reference;
        this.level = level;
    }

    /** Recomputes the pose from the cannon; returns false when its contraption is no mounted cannon. */
    public boolean update(Minecraft minecraft, PitchOrientedContraptionEntity cannon, float partialTick) {
        // Returning early leaves the earlier pose and impact as they were.
        if (!(cannon.getContraption() instanceof AbstractMountedCannonContraption contraption)) {
            return false;
        }
        Direction orientation = contraption.initialOrientation();
        Map<BlockPos, BlockEntity> blockEntities = contraption.presentBlockEntities;
        BlockPos breech = contraption.getStartPos();
        // The barrel is the unbroken line of cannon blocks from the breech along the initial
        // orientation; its last block is the muzzle, and the propellant loaded in it sets the shell speed.
        BlockPos muzzleBlock = breech;
        float speed = 0.0F;
        // The walk stops at the first position without a cannon block entity; with none at the
        // breech, the muzzle is the breech.
        for (BlockPos barrel = breech; blockEntities.get(barrel) instanceof IBigCannonBlockEntity cannonBlock;
                barrel = barrel.relative(orientation)) {
            muzzleBlock = barrel;
            StructureBlockInfo info = cannonBlock.cannonBehavior().block();
            if (info.state().getBlock() instanceof BigCannonPropellantBlock propellant) {
                speed += propellant.getChargePower(info);
            }
        }

        // On a Sable structure the cannon's frame is the structure's plot; the projections carry it
        // into the world.
        Vec3 anchor = cannon.position();
        // The camera is one block above the breech's centre, and the muzzle point is half a block
        // past the muzzle block's centre, on its outer face.
        Vec3 barrelDirection = Vec3.atLowerCornerOf(orientation.getNormal());
        Vec3 localCamera = cannon.toGlobalVector(Vec3.atCenterOf(breech).add(0.0, 1.0, 0.0), partialTick);
        Vec3 localMuzzle = cannon.toGlobalVector(Vec3.atCenterOf(muzzleBlock).add(barrelDirection.scale(0.5)), partialTick);
        position = SableClientCompat.projectContinuous(level, anchor, localCamera, position);
        muzzlePosition = SableClientCompat.projectContinuous(level, anchor, localMuzzle, muzzlePosition);
        // Both axes are normalised so the angle and cross-product maths below get unit vectors.
        forward = SableClientCompat.projectVector(level, anchor, cannon.applyRotation(barrelDirection, partialTick)).normalize();
        up = SableClientCompat.projectVector(level, anchor,
                cannon.applyRotation(new Vec3(0.0, 1.0, 0.0), partialTick)).normalize();

        // Minecraft's conventions: yaw 0 looks south (+z) and grows toward west, pitch is positive
        // downward, and roll is positive when the barrel's up leans to the right of the view.
        yaw = (float) Math.toDegrees(Math.atan2(-forward.x, forward.z));
        // For example, forward (0, -0.5, 0.866) gives a pitch of atan2(0.5, 0.866) = 30, looking
        // down; forward (1, 0, 0) gives a yaw of -90.
        pitch = (float) Math.toDegrees(Math.atan2(-forward.y, Math.sqrt(forward.x * forward.x + forward.z * forward.z)));
        double yawRadians = Math.toRadians(yaw);
        double pitchRadians = Math.toRadians(pitch);
        // The up of a camera at this yaw and pitch with no roll; at pitch 0 it is (0, 1, 0).
        Vec3 levelUp = new Vec3(-Math.sin(yawRadians) * Math.sin(pitchRadians), Math.cos(pitchRadians),
                Math.cos(yawRadians) * Math.sin(pitchRadians));
        // Roll is 0 when the barrel's up matches that unrolled up.
        roll = (float) Math.toDegrees(Math.atan2(up.dot(forward.cross(levelUp)), up.dot(levelUp)));

        // The structure's velocity at the muzzle, where CannonProjectileVelocityCompat reads it.
        predictionImpact = speed <= 0.0F ? null
                : predictImpact(minecraft, forward.scale(speed).add(SableClientCompat.velocityAt(level, localMuzzle)));
        initialized = true;
        return true;
    }

    private Vec3 predictImpact(Minecraft minecraft, Vec3 launchVelocity) {
        Vec3 point = muzzlePosition;
        Vec3 velocity = launchVelocity;
        // Each tick moves by the velocity plus half the acceleration. From (0, 0, 4), the
        // acceleration is (0, -0.05, -0.04) and the step (0, -0.025, 3.98).
        for (int tick = 0; tick < PREDICTION_TICKS; tick++) {
            Vec3 acceleration = velocity.scale(-DRAG).add(0.0, GRAVITY, 0.0);
            Vec3 next = point.add(velocity).add(acceleration.scale(0.5));
            // Each tick's segment is clipped against block collision shapes, ignoring fluids, so a
            // block crossed between ticks still counts.
            BlockHitResult hit = level.clip(new ClipContext(point, next, ClipContext.Block.COLLIDER,
                    ClipContext.Fluid.NONE, minecraft.player));
            // The first hit along the path is the impact.
            if (hit.getType() != HitResult.Type.MISS) return hit.getLocation();
            point = next;
            velocity = velocity.add(acceleration);
        }
        return null;
    }

    public ArtilleryExpertGogglesItem.CannonReference reference() { return reference; }
    public ClientLevel level() { return level; }
    public boolean initialized() { return initialized; }
    public Vec3 position() { return position; }
    public Vec3 muzzlePosition() { return muzzlePosition; }
    public Vec3 forward() { return forward; }
    public Vec3 up() { return up; }
    public float yaw() { return yaw; }
    public float pitch() { return pitch; }
    public float roll() { return roll; }
    public Vec3 predictionImpact() { return predictionImpact; }
}
