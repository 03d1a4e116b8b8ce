/*
 * Registers one creative tab that shows the mod's four items and uses the goggles as its icon.
 */
package com.example.blankmod;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModCreativeModeTabs {
    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "blankmod");

    /**
     * The icon supplier is lazy, so the goggles item is resolved only when the tab is drawn and
     * not while the tab is being registered.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> COURIER = TABS.register("courier",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.blankmod.courier"))
                    .icon(() -> ModItems.ARTILLERY_EXPERT_GOGGLES.get().getDefaultInstance())
                    .displayItems((parameters, output) -> {
                        // Items appear in the tab in the order they are accepted here.
                        output.accept(ModItems.ARTILLERY_EXPERT_GOGGLES.get());
                        output.accept(ModItems.CANNON_SIGHT_MODULE.get());
                        output.accept(ModItems.FIRE_CONTROL_MODULE.get());
                        output.accept(ModItems.FIRE_CONTROL_COMPUTER.get());
                    })
                    .build());

    private ModCreativeModeTabs() {
    }
}
