// Stand-in for MultiPlayerGameMode (Minecraft): menu clicks.
package net.minecraft.client.multiplayer;
import net.minecraft.client.*;
import net.minecraft.server.level.*;

public class MultiPlayerGameMode {
    /**
     * Runs the server menu directly; the game sends a packet.
     */
    public void handleInventoryButtonClick(int containerId, int buttonId) {
        ServerPlayer player = Minecraft.getInstance().player.server;
        if (player.containerMenu != null && player.containerMenu.containerId == containerId && player.containerMenu.stillValid(player)
                && player.containerMenu.clickMenuButton(player, buttonId)) player.containerMenu.broadcastChanges();
    }
}
