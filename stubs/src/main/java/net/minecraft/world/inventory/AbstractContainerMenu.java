// Stand-in for net.minecraft.world.inventory.AbstractContainerMenu (Minecraft): a menu with data slots, buttons and a validity check.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final int containerId;
    private final MenuType<?> menuType;
    private final List<DataSlot> dataSlots = new ArrayList<>();
    private ContainerSynchronizer synchronizer;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; this.containerId = containerId; }

    public MenuType<?> getType() { return menuType; }
    protected DataSlot addDataSlot(DataSlot slot) { dataSlots.add(slot); return slot; }
    public void setData(int id, int value) { dataSlots.get(id).set(value); }
    public void setSynchronizer(ContainerSynchronizer synchronizer) {
        this.synchronizer = synchronizer;
        for (int i = 0; i < dataSlots.size(); i++) {
            dataSlots.get(i).checkAndClearUpdateFlag();
            synchronizer.sendDataChange(this, i, dataSlots.get(i).get());
        }
    }
    public void broadcastChanges() {
        for (int i = 0; i < dataSlots.size(); i++) {
            if (dataSlots.get(i).checkAndClearUpdateFlag() && synchronizer != null) synchronizer.sendDataChange(this, i, dataSlots.get(i).get());
        }
    }
    public boolean clickMenuButton(Player player, int id) { return false; }
    public void removed(Player player) {}
    public abstract boolean stillValid(Player player);
    public abstract ItemStack quickMoveStack(Player player, int index);
}
