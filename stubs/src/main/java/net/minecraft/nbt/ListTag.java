// Stand-in for net.minecraft.nbt.ListTag (Minecraft): a list of tags of one type.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
    public int getElementType() { return isEmpty() ? 0 : get(0).getId(); }
    public CompoundTag getCompound(int index) { return index < size() && get(index) instanceof CompoundTag tag ? tag : new CompoundTag(); }
    @Override public byte getId() { return TAG_LIST; }
    @Override public ListTag copy() {
        ListTag copy = new ListTag();
        forEach(tag -> copy.add(tag.copy()));
        return copy;
    }
}
