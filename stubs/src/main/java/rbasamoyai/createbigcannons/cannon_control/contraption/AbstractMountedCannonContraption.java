// Stand-in for AbstractMountedCannonContraption (Create Big Cannons): cannon blocks.
package rbasamoyai.createbigcannons.cannon_control.contraption;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;

public abstract class AbstractMountedCannonContraption {
    public final Map<BlockPos, BlockEntity> presentBlockEntities = new HashMap<>();
    protected Direction initialOrientation = Direction.NORTH;
    protected BlockPos startPos = BlockPos.ZERO;

    public Direction initialOrientation() { return initialOrientation; }
    public BlockPos getStartPos() { return startPos; }
}
