// Stand-in for CompoundTag (Minecraft): named tags.
package net.minecraft.nbt;
import java.util.*;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void put(String key, Tag tag) { values.put(key, tag); }
    public void putString(String key, String value) { values.put(key, value); }
    public void putInt(String key, int value) { values.put(key, value); }
    public void putLong(String key, long value) { values.put(key, value); }
    public void putBoolean(String key, boolean value) { values.put(key, (byte) (value ? 1 : 0)); }
    public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }
    public int getInt(String key) { return number(key).intValue(); }
    public long getLong(String key) { return number(key).longValue(); }
    public boolean getBoolean(String key) { return number(key).byteValue() != 0; }
    public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
    public ListTag getList(String key, int type) {
        return values.get(key) instanceof ListTag list && list.stream().allMatch(tag -> tag.getId() == type) ? list : new ListTag();
    }
    public boolean contains(String key) { return values.containsKey(key); }
    /**
     * Type 99 matches no value here; the game takes it as any number.
     */
    public boolean contains(String key, int type) {
        return switch (values.get(key)) {
            case null -> false;
            case Tag tag -> tag.getId() == type;
            case Byte b -> type == TAG_BYTE;
            case Integer i -> type == TAG_INT;
            case Long l -> type == TAG_LONG;
            case Double d -> type == TAG_DOUBLE;
            default -> type == TAG_STRING;
        };
    }
    public void remove(String key) { values.remove(key); }
    public boolean isEmpty() { return values.isEmpty(); }
    private Number number(String key) { return values.get(key) instanceof Number n ? n : 0; }
    public byte getId() { return TAG_COMPOUND; }
    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        values.forEach((key, value) -> copy.values.put(key, value instanceof Tag tag ? tag.copy() : value));
        return copy;
    }
    public boolean equals(Object o) { return o instanceof CompoundTag tag && tag.values.equals(values); }
    public int hashCode() { return values.hashCode(); }
}
