// Stand-in for net.minecraft.core.Registry (Minecraft): registry type.
package net.minecraft.core;

public interface Registry<T> {
}
