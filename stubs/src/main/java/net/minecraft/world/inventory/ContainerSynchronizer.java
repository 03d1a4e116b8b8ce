// Stand-in for net.minecraft.world.inventory.ContainerSynchronizer (Minecraft): sends menu data changes to the client.
package net.minecraft.world.inventory;

public interface ContainerSynchronizer {
    void sendDataChange(AbstractContainerMenu menu, int id, int value);
}
