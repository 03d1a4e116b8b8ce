// Stand-in for net.minecraft.core.RegistryAccess (Minecraft): the level's registries; the host has no dynamic ones.
package net.minecraft.core;

public interface RegistryAccess extends HolderLookup.Provider {
    RegistryAccess EMPTY = new RegistryAccess() {};
}
