// Stand-in for BigCannonBehavior (Create Big Cannons): the block loaded in a cannon block.
package rbasamoyai.createbigcannons.cannons.big_cannons;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.*;

public class BigCannonBehavior {
    private StructureBlockInfo block = new StructureBlockInfo(BlockPos.ZERO, Blocks.AIR.defaultBlockState(), null);

    public StructureBlockInfo block() { return block; }
    public void loadBlock(StructureBlockInfo block) { this.block = block; }
}
