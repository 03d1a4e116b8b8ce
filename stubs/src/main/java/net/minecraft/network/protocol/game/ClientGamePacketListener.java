// Stand-in for net.minecraft.network.protocol.game.ClientGamePacketListener (Minecraft): client listener.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
