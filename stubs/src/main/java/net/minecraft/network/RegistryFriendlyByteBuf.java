// Stand-in for net.minecraft.network.RegistryFriendlyByteBuf (Minecraft): a buffer.
package net.minecraft.network;
import io.netty.buffer.*;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
    public RegistryFriendlyByteBuf(ByteBuf source) { super(source); }
}
