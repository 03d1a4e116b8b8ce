// Stand-in for CannonMountBlockEntity (Create Big Cannons): a cannon mount.
package rbasamoyai.createbigcannons.cannon_control.cannon_mount;
import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import rbasamoyai.createbigcannons.cannon_control.contraption.*;

public class CannonMountBlockEntity extends BlockEntity {
    private PitchOrientedContraptionEntity mountedContraption;

    public CannonMountBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }
    public void attach(PitchOrientedContraptionEntity contraption) { mountedContraption = contraption; }
    public PitchOrientedContraptionEntity getContraption() { return mountedContraption; }
}
