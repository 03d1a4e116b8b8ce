// Stand-in for PitchOrientedContraptionEntity (Create Big Cannons): a mounted cannon.
package rbasamoyai.createbigcannons.cannon_control.contraption;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.phys.*;

public class PitchOrientedContraptionEntity extends Entity {
    public float prevYaw, yaw, prevPitch, pitch;
    private AbstractMountedCannonContraption contraption;
    private Direction initialOrientation;
    private BlockPos controllerPos;

    public PitchOrientedContraptionEntity(EntityType<?> type, Level level) { super(type, level); }
    public static PitchOrientedContraptionEntity create(Level level, AbstractMountedCannonContraption contraption, Direction initialOrientation, BlockEntity controller) {
        PitchOrientedContraptionEntity entity = new PitchOrientedContraptionEntity(null, level);
        entity.contraption = contraption;
        entity.initialOrientation = initialOrientation;
        entity.yaw = entity.prevYaw = entity.getInitialYaw();
        entity.controllerPos = controller.getBlockPos();
        return entity;
    }
    public Object getContraption() { return contraption; }
    public BlockEntity getController() { return level().getBlockEntity(controllerPos); }
    public float getInitialYaw() { return (initialOrientation.getAxis() == Direction.Axis.Y ? Direction.SOUTH : initialOrientation).toYRot(); }
    public float getViewYRot(float partialTicks) { return -(prevYaw + (yaw - prevYaw) * partialTicks); }
    public float getViewXRot(float partialTicks) { return prevPitch + (pitch - prevPitch) * partialTicks; }
    // Turned about the local origin block's centre, then moved to the anchor.
    public Vec3 toGlobalVector(Vec3 local, float partialTicks) {
        Vec3 centre = new Vec3(0.5, 0.5, 0.5);
        return applyRotation(local.subtract(centre), partialTicks).add(centre).add(position().subtract(0.5, 0, 0.5));
    }
    // Pitch, then yaw, then the initial yaw, in degrees.
    public Vec3 applyRotation(Vec3 v, float partialTicks) {
        v = rotate(v, getViewXRot(partialTicks), initialOrientation.getAxis() == Direction.Axis.X ? Direction.Axis.Z : Direction.Axis.X);
        return rotate(rotate(v, getViewYRot(partialTicks), Direction.Axis.Y), getInitialYaw(), Direction.Axis.Y);
    }

    private static Vec3 rotate(Vec3 v, double degrees, Direction.Axis axis) {
        double sin = Math.sin(Math.toRadians(degrees)), cos = Math.cos(Math.toRadians(degrees));
        return switch (axis) {
            case X -> new Vec3(v.x, v.y * cos - v.z * sin, v.z * cos + v.y * sin);
            case Y -> new Vec3(v.x * cos + v.z * sin, v.y, v.z * cos - v.x * sin);
            case Z -> new Vec3(v.x * cos - v.y * sin, v.y * cos + v.x * sin, v.z);
        };
    }
}
