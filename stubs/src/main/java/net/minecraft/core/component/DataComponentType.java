// Stand-in for net.minecraft.core.component.DataComponentType (Minecraft): a component key.
package net.minecraft.core.component;

public final class DataComponentType<T> {
}
