// Stand-in for net.minecraft.core.component.DataComponentType (Minecraft): the key of an item component.
package net.minecraft.core.component;

public final class DataComponentType<T> {
    private final String name;
    public DataComponentType(String name) { this.name = name; }
    @Override public String toString() { return name; }
}
