// Stand-in for net.minecraft.core.component.DataComponentType (Minecraft): an item component key.
package net.minecraft.core.component;

public final class DataComponentType<T> {
}
