// Stand-in for net.minecraft.world.entity.player.Inventory (Minecraft): the inventory of a player.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final Player player;

    public Inventory(Player player) { this.player = player; }
    public ItemStack getSelected() { return player.getMainHandItem(); }
}
