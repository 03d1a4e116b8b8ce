// Stand-in for Position (Minecraft): a point.
package net.minecraft.core;

public interface Position {
    double x();
    double y();
    double z();
}
