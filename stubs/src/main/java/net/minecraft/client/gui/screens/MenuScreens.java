// Stand-in for MenuScreens (Minecraft): menu screens.
package net.minecraft.client.gui.screens;
import java.util.*;
import net.minecraft.client.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public final class MenuScreens {
    public static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

    public static <T extends AbstractContainerMenu> void create(T menu, Minecraft minecraft, Component title) {
        // An unregistered type throws here; the game only logs a warning.
        minecraft.setScreen(((ScreenConstructor<T, ?>) SCREENS.get(menu.getType())).create(menu, minecraft.player.getInventory(), title));
    }

    public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen> {
        U create(T menu, Inventory inventory, Component title);
    }
}
