// Stand-in for rbasamoyai.createbigcannons.cannon_control.contraption.AbstractMountedCannonContraption (Create Big Cannons): cannon blocks from the breech along the orientation.
package rbasamoyai.createbigcannons.cannon_control.contraption;

import com.simibubi.create.content.contraptions.Contraption;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public abstract class AbstractMountedCannonContraption extends Contraption {
    protected Direction initialOrientation = Direction.NORTH;
    protected BlockPos startPos = BlockPos.ZERO;

    public Direction initialOrientation() {
        return initialOrientation;
    }

    public BlockPos getStartPos() {
        return startPos;
    }
}
