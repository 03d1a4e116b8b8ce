// Stand-in for ServerPlayer (Minecraft): a server player.
package net.minecraft.server.level;
import io.netty.buffer.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.player.*;
import net.minecraft.network.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player {
    public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode();
    public final List<CustomPacketPayload> payloads = new ArrayList<>();
    private int containerCounter;

    public ServerPlayer(ServerLevel level) { super(level); }
    public ServerLevel serverLevel() { return (ServerLevel) level(); }
    // The host's client, when it plays as this player.
    public LocalPlayer client() {
        LocalPlayer player = Minecraft.getInstance().player;
        return player != null && player.server == this ? player : null;
    }
    public void tick() { if (containerMenu != null && !containerMenu.stillValid(this)) closeContainer(); }

    public OptionalInt openMenu(SimpleMenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
        // The id never wraps and an open menu is not closed first, unlike Minecraft, which keeps
        // ids in 1 to 100 and closes the old menu.
        containerMenu = provider.createMenu(++containerCounter, getInventory(), this);
        LocalPlayer client = client();
        if (client != null) {
            RegistryFriendlyByteBuf data = new RegistryFriendlyByteBuf(Unpooled.buffer());
            extraDataWriter.accept(data);
            client.containerMenu = containerMenu.getType().create(containerCounter, client.getInventory(), data);
            containerMenu.synchronizer = client.containerMenu::setData;
            MenuScreens.create(client.containerMenu, Minecraft.getInstance(), provider.getDisplayName());
        }
        containerMenu.broadcastChanges();
        return OptionalInt.of(containerCounter);
    }
    public void closeContainer() {
        if (client() != null) Minecraft.getInstance().setScreen(null);
        if (client() != null) client().closeContainer();
        super.closeContainer();
    }
}
