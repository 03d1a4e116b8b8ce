// Stand-in for net.minecraft.core.Registry (Minecraft): ids to values, in registration order.
package net.minecraft.core;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public interface Registry<T> extends Iterable<T> {
    T get(ResourceLocation id);
    ResourceLocation getKey(T value);
    Set<ResourceLocation> keySet();
}
