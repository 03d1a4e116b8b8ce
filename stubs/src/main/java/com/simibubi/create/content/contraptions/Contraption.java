// Stand-in for com.simibubi.create.content.contraptions.Contraption (Create): contraption blocks.
package com.simibubi.create.content.contraptions;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo;

public abstract class Contraption {
    protected final Map<BlockPos, StructureBlockInfo> blocks = new HashMap<>();

    public Map<BlockPos, StructureBlockInfo> getBlocks() { return blocks; }
}
