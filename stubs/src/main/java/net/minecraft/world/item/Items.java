// Stand-in for net.minecraft.world.item.Items (Minecraft): the one vanilla item the host needs, air.
package net.minecraft.world.item;

public final class Items {
    public static final Item AIR = new Item(new Item.Properties());

    private Items() {}
}
