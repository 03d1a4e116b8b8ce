// Stand-in for net.minecraft.nbt.ListTag (Minecraft): a list of tags.
package net.minecraft.nbt;
import java.util.*;

public class ListTag extends ArrayList<Tag> implements Tag {
    @Override public byte getId() { return TAG_LIST; }
    @Override public ListTag copy() {
        ListTag copy = new ListTag();
        forEach(tag -> copy.add(tag.copy()));
        return copy;
    }
}
