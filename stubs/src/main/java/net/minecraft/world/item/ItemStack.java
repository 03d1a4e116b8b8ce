// Stand-in for ItemStack (Minecraft): an item stack.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.component.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.*;
import net.minecraft.world.level.*;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private int count;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this.item = item; this.count = count; }
    public boolean isEmpty() { return item == null || count <= 0; }
    /**
     * Gives null when empty, unlike Minecraft, which gives the air item.
     */
    public Item getItem() { return isEmpty() ? null : item; }
    /**
     * An empty stack never matches here, unlike Minecraft, where it matches air.
     */
    public boolean is(Item other) { return !isEmpty() && item == other; }
    public int getCount() { return isEmpty() ? 0 : count; }
    public void shrink(int amount) { count -= amount; }
    public <T> T getOrDefault(DataComponentType<? extends T> type, T fallback) { return (T) components.getOrDefault(type, fallback); }
    public <T> void set(DataComponentType<? super T> type, T value) { if (value == null) components.remove(type); else components.put(type, value); }
    public InteractionResult useOn(UseOnContext context) { return item.useOn(context); }
}
