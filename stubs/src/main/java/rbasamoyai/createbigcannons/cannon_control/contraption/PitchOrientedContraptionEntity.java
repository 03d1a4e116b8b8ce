// Stand-in for rbasamoyai.createbigcannons.cannon_control.contraption.PitchOrientedContraptionEntity (Create Big Cannons): a mounted cannon.
package rbasamoyai.createbigcannons.cannon_control.contraption;
import com.simibubi.create.content.contraptions.*;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.phys.*;
import rbasamoyai.createbigcannons.cannon_control.*;

public class PitchOrientedContraptionEntity extends OrientedContraptionEntity {
    private BlockPos controllerPos;

    public PitchOrientedContraptionEntity(EntityType<?> type, Level level) { super(type, level); }

    // The stand-in registers no entity types, so the cannon takes the marker's.
    public static PitchOrientedContraptionEntity create(Level level, Contraption contraption, Direction initialOrientation, BlockEntity controller) {
        PitchOrientedContraptionEntity entity = new PitchOrientedContraptionEntity(EntityType.MARKER, level);
        entity.contraption = contraption;
        entity.initialOrientation = initialOrientation;
        entity.yaw = entity.prevYaw = entity.getInitialYaw();
        entity.controllerPos = controller.getBlockPos();
        return entity;
    }
    public ControlPitchContraption getController() { return level().getBlockEntity(controllerPos) instanceof ControlPitchContraption c ? c : null; }

    // Pitch about the barrel's horizontal axis, then yaw, then the initial yaw, in degrees.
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
