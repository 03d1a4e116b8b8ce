// Stand-in for net.minecraft.core.HolderLookup (Minecraft): the registry lookup that save and load receive.
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
