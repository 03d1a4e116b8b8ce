// Stand-in for net.minecraft.nbt.CompoundTag (Minecraft): named values; primitives are kept boxed.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void put(String key, Tag tag) { values.put(key, tag); }
    public void putString(String key, String value) { values.put(key, value); }
    public void putInt(String key, int value) { values.put(key, value); }
    public void putLong(String key, long value) { values.put(key, value); }
    public void putFloat(String key, float value) { values.put(key, value); }
    public void putDouble(String key, double value) { values.put(key, value); }
    public void putBoolean(String key, boolean value) { values.put(key, (byte) (value ? 1 : 0)); }
    public void putUUID(String key, UUID value) { putString(key, value.toString()); }
    public Tag get(String key) { return values.get(key) instanceof Tag tag ? tag : null; }
    public String getString(String key) { return values.get(key) instanceof String s ? s : ""; }
    public int getInt(String key) { return number(key).intValue(); }
    public long getLong(String key) { return number(key).longValue(); }
    public float getFloat(String key) { return number(key).floatValue(); }
    public double getDouble(String key) { return number(key).doubleValue(); }
    public boolean getBoolean(String key) { return number(key).byteValue() != 0; }
    public UUID getUUID(String key) { return UUID.fromString(getString(key)); }
    public CompoundTag getCompound(String key) { return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }
    public ListTag getList(String key, int elementType) {
        return values.get(key) instanceof ListTag list && (list.isEmpty() || list.getElementType() == elementType) ? list : new ListTag();
    }
    public boolean contains(String key) { return values.containsKey(key); }
    public boolean contains(String key, int type) {
        Object value = values.get(key);
        return value != null && typeOf(value) == type;
    }
    public void remove(String key) { values.remove(key); }
    public Set<String> getAllKeys() { return values.keySet(); }
    public boolean isEmpty() { return values.isEmpty(); }
    @Override public byte getId() { return TAG_COMPOUND; }
    @Override public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        values.forEach((key, value) -> copy.values.put(key, value instanceof Tag tag ? tag.copy() : value));
        return copy;
    }
    @Override public boolean equals(Object o) { return o instanceof CompoundTag tag && tag.values.equals(values); }
    @Override public int hashCode() { return values.hashCode(); }
    @Override public String toString() { return values.toString(); }

    private Number number(String key) { return values.get(key) instanceof Number n ? n : 0; }
    static int typeOf(Object value) {
        return switch (value) {
            case Tag tag -> tag.getId();
            case Byte b -> TAG_BYTE;
            case Integer i -> TAG_INT;
            case Long l -> TAG_LONG;
            case Float f -> TAG_FLOAT;
            case Double d -> TAG_DOUBLE;
            default -> TAG_STRING;
        };
    }
}
