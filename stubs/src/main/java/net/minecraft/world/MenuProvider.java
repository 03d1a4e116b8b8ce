// Stand-in for net.minecraft.world.MenuProvider (Minecraft): makes a menu.
package net.minecraft.world;
import net.minecraft.network.chat.*;
import net.minecraft.world.inventory.*;

public interface MenuProvider extends MenuConstructor {
    Component getDisplayName();
}
