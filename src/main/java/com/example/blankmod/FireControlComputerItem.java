/*
 * Places the fire-control computer block, adding nothing to plain BlockItem behaviour.
 */
package com.example.blankmod;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;

public final class FireControlComputerItem extends BlockItem {
    public FireControlComputerItem(Block block, Properties properties) {
        super(block, properties);
    }
}
