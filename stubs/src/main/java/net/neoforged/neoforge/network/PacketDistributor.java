// Stand-in for net.neoforged.neoforge.network.PacketDistributor (NeoForge): sends payloads through their codecs.
package net.neoforged.neoforge.network;

import net.minecraft.client.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.server.level.*;
import static net.neoforged.neoforge.network.registration.NetworkRegistry.*;

public final class PacketDistributor {
    public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
        handle(TO_SERVER, transmit(TO_SERVER, payload), Minecraft.getInstance().player.server);
    }
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
        CustomPacketPayload received = transmit(TO_CLIENT, payload);
        player.payloads.add(received);
        if (player.client() != null) handle(TO_CLIENT, received, player.client());
    }
}
