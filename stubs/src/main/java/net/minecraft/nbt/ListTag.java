// Stand-in for ListTag (Minecraft): a list of tags.
package net.minecraft.nbt;
import java.util.*;

/**
 * This list accepts tags of mixed types, which the game's list refuses.
 */
public class ListTag extends ArrayList<Tag> implements Tag {
    public byte getId() { return TAG_LIST; }
    public ListTag copy() {
        ListTag copy = new ListTag();
        forEach(tag -> copy.add(tag.copy()));
        return copy;
    }
}
