// Stand-in for net.minecraft.network.codec.StreamMemberEncoder (Minecraft): a value that writes itself.
package net.minecraft.network.codec;

public interface StreamMemberEncoder<O, T> {
    void encode(T value, O buffer);
}
