// Stand-in for RegistryFriendlyByteBuf (Minecraft): a netty buffer with the game's encodings.
package net.minecraft.network;
import io.netty.buffer.*;
import java.nio.charset.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.phys.*;

public class RegistryFriendlyByteBuf extends DuplicatedByteBuf {
    /**
     * Takes no registry access here, unlike the game's constructor.
     */
    public RegistryFriendlyByteBuf(ByteBuf source) { super(source); }

    public RegistryFriendlyByteBuf writeVarInt(int value) {
        for (; (value & -128) != 0; value >>>= 7) writeByte(value & 127 | 128);
        writeByte(value);
        return this;
    }
    /**
     * No five-byte limit here; the game throws on a longer VarInt.
     */
    public int readVarInt() {
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            byte b = readByte();
            value |= (b & 127) << shift;
            if ((b & 128) == 0) return value;
        }
    }
    public RegistryFriendlyByteBuf writeUtf(String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeVarInt(bytes.length).writeBytes(bytes);
        return this;
    }
    /**
     * No length check here; the game rejects strings over 32767 characters.
     */
    public String readUtf() { return readCharSequence(readVarInt(), StandardCharsets.UTF_8).toString(); }
    public RegistryFriendlyByteBuf writeUUID(UUID value) {
        writeLong(value.getMostSignificantBits()).writeLong(value.getLeastSignificantBits());
        return this;
    }
    public UUID readUUID() { return new UUID(readLong(), readLong()); }
    public void writeBlockPos(BlockPos pos) { writeLong(pos.asLong()); }
    public BlockPos readBlockPos() { return BlockPos.of(readLong()); }
    public void writeVec3(Vec3 vec) { writeDouble(vec.x).writeDouble(vec.y).writeDouble(vec.z); }
    public Vec3 readVec3() { return new Vec3(readDouble(), readDouble(), readDouble()); }
    public <T> void writeCollection(Collection<T> collection, BiConsumer<? super RegistryFriendlyByteBuf, T> encoder) {
        writeVarInt(collection.size());
        collection.forEach(element -> encoder.accept(this, element));
    }
    public <T> List<T> readList(Function<? super RegistryFriendlyByteBuf, T> decoder) {
        List<T> list = new ArrayList<>();
        for (int i = readVarInt(); i > 0; i--) list.add(decoder.apply(this));
        return list;
    }
}
