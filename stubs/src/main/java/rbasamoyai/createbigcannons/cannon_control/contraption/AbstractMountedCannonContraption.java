// Stand-in for rbasamoyai.createbigcannons.cannon_control.contraption.AbstractMountedCannonContraption (Create Big Cannons): cannon blocks.
package rbasamoyai.createbigcannons.cannon_control.contraption;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.*;

public abstract class AbstractMountedCannonContraption {
    protected final Map<BlockPos, StructureBlockInfo> blocks = new HashMap<>();
    protected Direction initialOrientation = Direction.NORTH;
    protected BlockPos startPos = BlockPos.ZERO;

    public Map<BlockPos, StructureBlockInfo> getBlocks() { return blocks; }
    public Direction initialOrientation() { return initialOrientation; }
    public BlockPos getStartPos() { return startPos; }
}
