// Stand-in for IMenuTypeExtension (NeoForge): menus with open data.
package net.neoforged.neoforge.common.extensions;
import net.minecraft.network.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;

public interface IMenuTypeExtension<T> {
    static <T extends AbstractContainerMenu> MenuType<T> create(IMenuTypeExtension<T> factory) { return new MenuType<>(factory); }
    T create(int containerId, Inventory inventory, RegistryFriendlyByteBuf data);
}
