// Stand-in for net.minecraft.network.codec.StreamDecoder (Minecraft): a decoder.
package net.minecraft.network.codec;

public interface StreamDecoder<I, T> {
    T decode(I buffer);
}
