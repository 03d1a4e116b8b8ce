// Stand-in for rbasamoyai.createbigcannons.cannon_control.cannon_mount.CannonMountBlockEntity (Create Big Cannons): the mount holding its cannon.
package rbasamoyai.createbigcannons.cannon_control.cannon_mount;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import rbasamoyai.createbigcannons.cannon_control.ControlPitchContraption;
import rbasamoyai.createbigcannons.cannon_control.contraption.AbstractMountedCannonContraption;
import rbasamoyai.createbigcannons.cannon_control.contraption.PitchOrientedContraptionEntity;

public class CannonMountBlockEntity extends BlockEntity implements ControlPitchContraption.Block {
    protected PitchOrientedContraptionEntity mountedContraption;

    public CannonMountBlockEntity(BlockEntityType<?> typeIn, BlockPos pos, BlockState state) {
        super(typeIn, pos, state);
    }

    public void attach(PitchOrientedContraptionEntity contraption) {
        if (contraption.getContraption() instanceof AbstractMountedCannonContraption) mountedContraption = contraption;
    }

    @Override
    public BlockPos getControllerBlockPos() {
        return getBlockPos();
    }

    public PitchOrientedContraptionEntity getContraption() {
        return mountedContraption;
    }
}
