// Stand-in for PacketDistributor (NeoForge): sends payloads.
package net.neoforged.neoforge.network;
import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import static net.neoforged.neoforge.network.registration.PayloadRegistrar.*;

public final class PacketDistributor {
    /**
     * Handled immediately in-process here; NeoForge sends it over the connection.
     */
    public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
        deliver(TO_SERVER, payload, Minecraft.getInstance().player.server);
        for (CustomPacketPayload other : payloads) sendToServer(other);
    }
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
        player.payloads.add(deliver(TO_CLIENT, payload, player.client()));
        for (CustomPacketPayload other : payloads) sendToPlayer(player, other);
    }
}
