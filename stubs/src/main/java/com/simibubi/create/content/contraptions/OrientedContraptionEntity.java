// Stand-in for com.simibubi.create.content.contraptions.OrientedContraptionEntity (Create): a contraption entity with yaw, pitch and initial orientation.
package com.simibubi.create.content.contraptions;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class OrientedContraptionEntity extends AbstractContraptionEntity {
    public float prevYaw, yaw, prevPitch, pitch;
    private Direction initialOrientation = Direction.UP;

    public OrientedContraptionEntity(EntityType<?> type, Level world) {
        super(type, world);
    }

    public void setInitialOrientation(Direction direction) {
        initialOrientation = direction;
    }

    public Direction getInitialOrientation() {
        return initialOrientation;
    }

    public float getInitialYaw() {
        return (initialOrientation.getAxis() == Direction.Axis.Y ? Direction.SOUTH : initialOrientation).toYRot();
    }

    public void startAtInitialYaw() {
        yaw = prevYaw = getInitialYaw();
    }

    public float getViewYRot(float partialTicks) {
        return -(partialTicks == 1.0F ? yaw : angleLerp(partialTicks, prevYaw, yaw));
    }

    public float getViewXRot(float partialTicks) {
        return partialTicks == 1.0F ? pitch : angleLerp(partialTicks, prevPitch, pitch);
    }

    @Override
    public Vec3 getAnchorVec() {
        return super.getAnchorVec().subtract(0.5, 0.0, 0.5);
    }

    // The shorter way round, as Create's AngleHelper.
    private static float angleLerp(float partialTicks, float previous, float current) {
        return previous + partialTicks * (((current - previous) % 360.0F + 540.0F) % 360.0F - 180.0F);
    }
}
