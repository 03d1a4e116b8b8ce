// Stand-in for net.neoforged.neoforge.network.registration.NetworkRegistry (NeoForge): the registered payloads; sending runs them through their codec.
package net.neoforged.neoforge.network.registration;

import io.netty.buffer.Unpooled;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.RegistryAccess;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public final class NetworkRegistry {
    public static final Map<ResourceLocation, Registration<?>> TO_SERVER = new LinkedHashMap<>(), TO_CLIENT = new LinkedHashMap<>();

    private NetworkRegistry() {}

    static <T extends CustomPacketPayload> void register(Map<ResourceLocation, Registration<?>> direction, CustomPacketPayload.Type<T> type,
            StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
        direction.put(type.id(), new Registration<>(codec, handler));
    }

    /** Encodes the payload, decodes it again and returns the copy; fails for a payload not registered in that direction. */
    @SuppressWarnings("unchecked")
    public static <T extends CustomPacketPayload> T transmit(Map<ResourceLocation, Registration<?>> direction, T payload) {
        Registration<T> registration = (Registration<T>) direction.get(payload.type().id());
        if (registration == null) throw new IllegalStateException("Payload " + payload.type().id() + " is not registered for this direction");
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer(), RegistryAccess.EMPTY);
        registration.codec().encode(buffer, payload);
        return registration.codec().decode(buffer);
    }

    @SuppressWarnings("unchecked")
    public static <T extends CustomPacketPayload> void handle(Map<ResourceLocation, Registration<?>> direction, T payload, Player receiver) {
        ((Registration<T>) direction.get(payload.type().id())).handler().handle(payload, () -> receiver);
    }

    public record Registration<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {}
}
