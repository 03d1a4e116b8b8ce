// Stand-in for net.minecraft.network.protocol.common.custom.CustomPacketPayload (Minecraft): a payload.
package net.minecraft.network.protocol.common.custom;
import io.netty.buffer.*;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;

public interface CustomPacketPayload {
    Type<? extends CustomPacketPayload> type();
    static <B extends ByteBuf, T extends CustomPacketPayload> StreamCodec<B, T> codec(StreamMemberEncoder<B, T> encoder, StreamDecoder<B, T> decoder) {
        return StreamCodec.ofMember(encoder, decoder);
    }

    record Type<T extends CustomPacketPayload>(ResourceLocation id) {}
}
