// Stand-in for RegisterMenuScreensEvent (NeoForge): menu screens.
package net.neoforged.neoforge.client.event;
import net.minecraft.client.gui.screens.*;
import net.minecraft.world.inventory.*;
import net.neoforged.bus.api.*;

public class RegisterMenuScreensEvent extends Event {
    public <M extends AbstractContainerMenu, U extends Screen> void register(MenuType<? extends M> type, MenuScreens.ScreenConstructor<M, U> factory) {
        // Duplicate types overwrite here; Minecraft throws instead.
        MenuScreens.SCREENS.put(type, factory);
    }
}
