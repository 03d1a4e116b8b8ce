// Stand-in for PayloadRegistrar (NeoForge): registers payloads.
package net.neoforged.neoforge.network.registration;
import io.netty.buffer.*;
import java.util.*;
import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.network.protocol.common.custom.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;
import net.neoforged.neoforge.network.handling.*;

public class PayloadRegistrar {
    public static final Map<ResourceLocation, Registration<?>> TO_SERVER = new LinkedHashMap<>(), TO_CLIENT = new LinkedHashMap<>();

    public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
        TO_SERVER.put(type.id(), new Registration<>(codec, handler));
        return this;
    }
    public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
        TO_CLIENT.put(type.id(), new Registration<>(codec, handler));
        return this;
    }

    // Through the codec to the receiver's handler, if any; an unregistered payload fails.
    public static <T extends CustomPacketPayload> T deliver(Map<ResourceLocation, Registration<?>> direction, T payload, Player receiver) {
        Registration<T> registration = (Registration<T>) Objects.requireNonNull(direction.get(payload.type().id()), () -> "Unregistered " + payload.type().id());
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
        registration.codec().encode(buffer, payload);
        T received = registration.codec().decode(buffer);
        // The handler runs at once on the calling thread, with a context that answers only
        // player(); NeoForge's context offers far more.
        if (receiver != null) registration.handler().handle(received, () -> receiver);
        return received;
    }

    public record Registration<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {}
}
