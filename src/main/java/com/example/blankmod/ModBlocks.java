/*
 * Registers the fire control computer block under the blankmod namespace.
 */
package com.example.blankmod;

import net.minecraft.world.level.material.MapColor;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModBlocks {
    public static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks("blankmod");

    /**
     * Metal map colour, hardness 3.5 and blast resistance 6.0; the block drops only when broken
     * with the correct tool.
     */
    public static final DeferredBlock<FireControlComputerBlock> FIRE_CONTROL_COMPUTER = BLOCKS.registerBlock(
            "fire_control_computer",
            properties -> new FireControlComputerBlock(properties.mapColor(MapColor.METAL)
                    .strength(3.5F, 6.0F)
                    .requiresCorrectToolForDrops()));

    private ModBlocks() {
    }
}
