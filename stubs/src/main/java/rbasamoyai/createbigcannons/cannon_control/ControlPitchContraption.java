// Stand-in for rbasamoyai.createbigcannons.cannon_control.ControlPitchContraption (Create Big Cannons): a cannon's controller, here a block.
package rbasamoyai.createbigcannons.cannon_control;

import net.minecraft.core.BlockPos;

public interface ControlPitchContraption {
    interface Block extends ControlPitchContraption {
        BlockPos getControllerBlockPos();
    }
}
