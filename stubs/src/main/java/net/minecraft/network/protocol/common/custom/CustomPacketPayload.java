// Stand-in for CustomPacketPayload (Minecraft): a payload.
package net.minecraft.network.protocol.common.custom;
import io.netty.buffer.*;
import java.util.function.*;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;

public interface CustomPacketPayload {
    Type<? extends CustomPacketPayload> type();
    static <B extends ByteBuf, T extends CustomPacketPayload> StreamCodec<B, T> codec(BiConsumer<T, B> encoder, Function<B, T> decoder) {
        return new StreamCodec<>() {
            public T decode(B buffer) { return decoder.apply(buffer); }
            public void encode(B buffer, T value) { encoder.accept(value, buffer); }
        };
    }

    record Type<T extends CustomPacketPayload>(ResourceLocation id) {}
}
