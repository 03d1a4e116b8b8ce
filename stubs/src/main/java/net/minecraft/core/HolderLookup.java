// Stand-in for HolderLookup (Minecraft): registry lookup.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
