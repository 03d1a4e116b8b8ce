// Stand-in for net.minecraft.client.gui.narration.NarratableEntry (Minecraft): a widget the narrator can read (nothing here).
package net.minecraft.client.gui.narration;

public interface NarratableEntry {
}
