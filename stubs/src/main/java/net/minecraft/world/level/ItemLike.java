// Stand-in for net.minecraft.world.level.ItemLike (Minecraft): names an item.
package net.minecraft.world.level;
import net.minecraft.world.item.*;

public interface ItemLike {
    Item asItem();
}
