// Stand-in for net.minecraft.network.protocol.game.ClientGamePacketListener (Minecraft): the client's listener type.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
