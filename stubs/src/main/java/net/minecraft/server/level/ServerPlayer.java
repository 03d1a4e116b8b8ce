// Stand-in for net.minecraft.server.level.ServerPlayer (Minecraft): a server player; opens menus on its client and keeps the payloads sent to it.
package net.minecraft.server.level;

import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class ServerPlayer extends Player {
    public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);
    /** Payloads sent to this player, after their codec, kept for a run to read. */
    public final List<CustomPacketPayload> payloads = new ArrayList<>();
    private int containerCounter;

    public ServerPlayer(ServerLevel level) { super(level); }

    public ServerLevel serverLevel() { return (ServerLevel) level(); }

    /** The client playing as this player, if the host's client is connected as it. */
    public LocalPlayer client() {
        LocalPlayer player = Minecraft.getInstance().player;
        return player != null && player.server == this ? player : null;
    }

    @Override public void tick() {
        if (containerMenu != null && !containerMenu.stillValid(this)) closeContainer();
    }

    public OptionalInt openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
        if (containerMenu != null) closeContainer();
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
        if (menu == null) return OptionalInt.empty();
        containerMenu = menu;
        LocalPlayer client = client();
        if (client != null) {
            RegistryFriendlyByteBuf data = new RegistryFriendlyByteBuf(Unpooled.buffer(), level().registryAccess());
            extraDataWriter.accept(data);
            MenuType<?> type = menu.getType();
            client.containerMenu = type.create(menu.containerId, client.getInventory(), data);
            MenuScreens.create(type, Minecraft.getInstance(), menu.containerId, provider.getDisplayName());
            menu.setSynchronizer((source, slot, value) -> {
                if (client.containerMenu != null && client.containerMenu.containerId == source.containerId) client.containerMenu.setData(slot, value);
            });
        }
        return OptionalInt.of(containerCounter);
    }

    @Override public void closeContainer() {
        LocalPlayer client = client();
        if (client != null && client.containerMenu != null) {
            client.containerMenu = null;
            Minecraft.getInstance().setScreen(null);
        }
        super.closeContainer();
    }
}
