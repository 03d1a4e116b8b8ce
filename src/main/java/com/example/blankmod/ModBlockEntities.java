/*
 * Registers the block entity type for the fire control computer and binds
 * FireControlComputerBlockEntity::new to that block.
 */
package com.example.blankmod;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "blankmod");

    /**
     * The supplier runs at registration time and calls ModBlocks.FIRE_CONTROL_COMPUTER.get(), so
     * that block must already be registered; build(null) passes no data-fixer type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<FireControlComputerBlockEntity>>
            FIRE_CONTROL_COMPUTER = BLOCK_ENTITIES.register("fire_control_computer",
                    () -> BlockEntityType.Builder.of(FireControlComputerBlockEntity::new,
                                    ModBlocks.FIRE_CONTROL_COMPUTER.get())
                            .build(null));

    private ModBlockEntities() {
    }
}
