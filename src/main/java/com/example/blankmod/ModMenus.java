/*
 * Registers the two menu types, each built from a factory that can receive extra data from the
 * server when the client opens the menu.
 */
package com.example.blankmod;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModMenus {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(Registries.MENU, "blankmod");

    /**
     * IMenuTypeExtension.create lets the client-side menu constructor read a network buffer sent
     * when the menu is opened.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<ArtilleryFrequencyMenu>> ARTILLERY_FREQUENCY =
            MENUS.register("artillery_frequency",
                    () -> IMenuTypeExtension.create(ArtilleryFrequencyMenu::new));

    public static final DeferredHolder<MenuType<?>, MenuType<FireControlMenu>> FIRE_CONTROL_COMPUTER =
            MENUS.register("fire_control_computer",
                    () -> IMenuTypeExtension.create(FireControlMenu::new));

    private ModMenus() {
    }
}
