// Stand-in for net.neoforged.neoforge.registries.DeferredHolder (NeoForge): a registry entry looked up by id once registered.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final ResourceKey<? extends Registry<R>> registryKey;
    private final ResourceLocation id;

    protected DeferredHolder(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) { this.registryKey = registryKey; this.id = id; }

    public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) {
        return new DeferredHolder<>(registryKey, id);
    }
    public ResourceLocation getId() { return id; }
    @SuppressWarnings("unchecked")
    @Override public T get() {
        Object value = BuiltInRegistries.REGISTRIES.get(registryKey).get(id);
        if (value == null) throw new NullPointerException("Trying to access unbound value: " + id);
        return (T) value;
    }
}
