// Stand-in for net.minecraft.network.codec.StreamMemberEncoder (Minecraft): self-writing value.
package net.minecraft.network.codec;

public interface StreamMemberEncoder<O, T> {
    void encode(T value, O buffer);
}
