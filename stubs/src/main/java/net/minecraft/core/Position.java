// Stand-in for net.minecraft.core.Position (Minecraft): a point.
package net.minecraft.core;

public interface Position {
    double x();
    double y();
    double z();
}
