// Stand-in for net.minecraft.network.protocol.Packet (Minecraft): a packet.
package net.minecraft.network.protocol;

public interface Packet<T> {
}
