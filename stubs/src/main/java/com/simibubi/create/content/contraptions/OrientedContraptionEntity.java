// Stand-in for com.simibubi.create.content.contraptions.OrientedContraptionEntity (Create): oriented contraption.
package com.simibubi.create.content.contraptions;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class OrientedContraptionEntity extends AbstractContraptionEntity {
    public float prevYaw, yaw, prevPitch, pitch;
    protected Direction initialOrientation;

    public OrientedContraptionEntity(EntityType<?> type, Level level) { super(type, level); }
    public float getInitialYaw() { return (initialOrientation.getAxis() == Direction.Axis.Y ? Direction.SOUTH : initialOrientation).toYRot(); }
    public float getViewYRot(float partialTicks) { return -(prevYaw + (yaw - prevYaw) * partialTicks); }
    public float getViewXRot(float partialTicks) { return prevPitch + (pitch - prevPitch) * partialTicks; }
    public Vec3 getAnchorVec() { return position().subtract(0.5, 0, 0.5); }
}
