// Stand-in for LocalPlayer (Minecraft): the client's player.
package net.minecraft.client.player;
import net.minecraft.client.multiplayer.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.player.*;

public class LocalPlayer extends Player {
    // The server player this client plays as: the host's stand-in for the connection.
    public final ServerPlayer server;

    public LocalPlayer(ClientLevel level, ServerPlayer server) { super(level); this.server = server; }
}
