// Stand-in for net.minecraft.core.HolderLookup (Minecraft): registry lookup.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
