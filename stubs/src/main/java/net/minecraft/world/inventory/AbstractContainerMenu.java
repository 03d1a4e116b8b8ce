// Stand-in for AbstractContainerMenu (Minecraft): a menu.
package net.minecraft.world.inventory;
import java.util.*;
import java.util.function.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public abstract class AbstractContainerMenu {
    public final int containerId;
    private final MenuType<?> menuType;
    private final List<DataSlot> dataSlots = new ArrayList<>();
    // Stands in for the container synchronizer: (slot, value) to the client menu.
    public BiConsumer<Integer, Integer> synchronizer;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; this.containerId = containerId; }
    public MenuType<?> getType() { return menuType; }
    protected DataSlot addDataSlot(DataSlot slot) { dataSlots.add(slot); return slot; }
    public void setData(int id, int value) { dataSlots.get(id).set(value); }
    /**
     * Only data slots are compared and pushed, unlike Minecraft, which also syncs item slots.
     */
    public void broadcastChanges() {
        for (int i = 0; i < dataSlots.size(); i++) {
            DataSlot slot = dataSlots.get(i);
            if (slot.get() != slot.sent && synchronizer != null) synchronizer.accept(i, slot.sent = slot.get());
        }
    }
    public boolean clickMenuButton(Player player, int id) { return false; }
    public abstract boolean stillValid(Player player);
    public abstract ItemStack quickMoveStack(Player player, int index);
}
