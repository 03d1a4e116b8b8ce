// Stand-in for net.minecraft.world.level.material.MapColor (Minecraft): a block's map colour.
package net.minecraft.world.level.material;

public final class MapColor {
    public static final MapColor NONE = new MapColor(0), STONE = new MapColor(11), METAL = new MapColor(6);
    public final int id;

    private MapColor(int id) { this.id = id; }
}
