// Stand-in for net.neoforged.neoforge.network.PacketDistributor (NeoForge): sends payloads between the host's client and server players.
package net.neoforged.neoforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

public final class PacketDistributor {
    private PacketDistributor() {}

    public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
        ServerPlayer player = Minecraft.getInstance().player.server;
        send(payload, player);
        for (CustomPacketPayload other : payloads) send(other, player);
    }

    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
        deliver(player, payload);
        for (CustomPacketPayload other : payloads) deliver(player, other);
    }

    private static void send(CustomPacketPayload payload, ServerPlayer player) {
        NetworkRegistry.handle(NetworkRegistry.TO_SERVER, NetworkRegistry.transmit(NetworkRegistry.TO_SERVER, payload), player);
    }

    private static void deliver(ServerPlayer player, CustomPacketPayload payload) {
        CustomPacketPayload received = NetworkRegistry.transmit(NetworkRegistry.TO_CLIENT, payload);
        player.payloads.add(received);
        LocalPlayer client = player.client();
        if (client != null) NetworkRegistry.handle(NetworkRegistry.TO_CLIENT, received, client);
    }
}
