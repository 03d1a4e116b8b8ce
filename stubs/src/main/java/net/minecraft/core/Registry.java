// Stand-in for Registry (Minecraft): registry type.
package net.minecraft.core;

public interface Registry<T> {
}
