// Stand-in for DeferredItem (NeoForge): a deferred item.
package net.neoforged.neoforge.registries;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class DeferredItem<T extends Item> extends DeferredHolder<Item, T> {
    DeferredItem(ResourceLocation id) { super(Registries.ITEM, id); }
}
