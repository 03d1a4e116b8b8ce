// Stand-in for KeyMapping (Minecraft): a key binding.
package net.minecraft.client;
import com.mojang.blaze3d.platform.*;
import java.util.*;

public class KeyMapping {
    static final List<KeyMapping> ALL = new ArrayList<>();
    private final String name;
    private final InputConstants.Key key;
    private int clickCount;

    /**
     * The category is ignored here, unlike the game, which stores it.
     */
    public KeyMapping(String name, InputConstants.Type type, int keyCode, String category) {
        this.name = name; this.key = type.getOrCreate(keyCode);
        ALL.add(this);
    }
    public boolean consumeClick() { return clickCount > 0 && clickCount-- > 0; }
    public InputConstants.Key getKey() { return key; }
    public String getName() { return name; }
    static void click(int keyCode) { ALL.stream().filter(m -> m.key.getValue() == keyCode).forEach(m -> m.clickCount++); }
}
