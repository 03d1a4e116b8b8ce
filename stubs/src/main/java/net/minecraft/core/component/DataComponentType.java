// Stand-in for DataComponentType (Minecraft): a component key.
package net.minecraft.core.component;

public final class DataComponentType<T> {
}
