// Stand-in for net.minecraft.core.HolderLookup (Minecraft): the registry lookup handed to save and load.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
