// Stand-in for MapColor (Minecraft): a map colour.
package net.minecraft.world.level.material;

public final class MapColor {
    public static final MapColor METAL = new MapColor();
}
