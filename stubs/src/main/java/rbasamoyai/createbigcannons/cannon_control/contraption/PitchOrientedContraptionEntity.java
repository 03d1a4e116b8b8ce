// Stand-in for rbasamoyai.createbigcannons.cannon_control.contraption.PitchOrientedContraptionEntity (Create Big Cannons): an assembled cannon, pitched and yawed, with its controller block.
package rbasamoyai.createbigcannons.cannon_control.contraption;

import com.simibubi.create.content.contraptions.Contraption;
import com.simibubi.create.content.contraptions.OrientedContraptionEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import rbasamoyai.createbigcannons.cannon_control.ControlPitchContraption;

public class PitchOrientedContraptionEntity extends OrientedContraptionEntity {
    private BlockPos controllerPos;

    public PitchOrientedContraptionEntity(EntityType<?> type, Level level) {
        super(type, level);
    }

    public static PitchOrientedContraptionEntity create(Level level, Contraption contraption, Direction initialOrientation, ControlPitchContraption.Block block) {
        // The stand-in registers no entity types, so the cannon borrows the marker's.
        PitchOrientedContraptionEntity entity = new PitchOrientedContraptionEntity(EntityType.MARKER, level);
        entity.setContraption(contraption);
        entity.setInitialOrientation(initialOrientation);
        entity.startAtInitialYaw();
        entity.controllerPos = block.getControllerBlockPos();
        return entity;
    }

    public ControlPitchContraption getController() {
        if (controllerPos == null) return null;
        return level().getBlockEntity(controllerPos) instanceof ControlPitchContraption controller ? controller : null;
    }

    @Override
    public Vec3 applyRotation(Vec3 localPos, float partialTicks) {
        localPos = rotate(localPos, getViewXRot(partialTicks), getInitialOrientation().getAxis() == Direction.Axis.X ? Direction.Axis.Z : Direction.Axis.X);
        localPos = rotate(localPos, getViewYRot(partialTicks), Direction.Axis.Y);
        return rotate(localPos, getInitialYaw(), Direction.Axis.Y);
    }

    // Create's VecHelper.rotate: degrees about an axis.
    private static Vec3 rotate(Vec3 vec, double degrees, Direction.Axis axis) {
        double sin = Math.sin(Math.toRadians(degrees)), cos = Math.cos(Math.toRadians(degrees));
        return switch (axis) {
            case X -> new Vec3(vec.x, vec.y * cos - vec.z * sin, vec.z * cos + vec.y * sin);
            case Y -> new Vec3(vec.x * cos + vec.z * sin, vec.y, vec.z * cos - vec.x * sin);
            case Z -> new Vec3(vec.x * cos - vec.y * sin, vec.y * cos + vec.x * sin, vec.z);
        };
    }
}
