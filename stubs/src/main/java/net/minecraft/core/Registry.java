// Stand-in for net.minecraft.core.Registry (Minecraft): the type that registry keys name.
package net.minecraft.core;

public interface Registry<T> {
}
