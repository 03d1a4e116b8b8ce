// Stand-in for RegisterEvent (NeoForge): creates entries.
package net.neoforged.neoforge.registries;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;

public class RegisterEvent extends Event {
    private final ResourceKey<?> registryKey;
    private final Map<ResourceLocation, Object> registry;

    public RegisterEvent(ResourceKey<?> registryKey, Map<ResourceLocation, Object> registry) { this.registryKey = registryKey; this.registry = registry; }
    public <T> void register(ResourceKey<? extends Registry<T>> registryKey, ResourceLocation name, Supplier<T> valueSupplier) {
        if (this.registryKey.equals(registryKey) && registry.putIfAbsent(name, valueSupplier.get()) != null) throw new IllegalStateException("Duplicate " + name);
    }
}
