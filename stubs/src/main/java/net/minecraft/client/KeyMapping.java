// Stand-in for net.minecraft.client.KeyMapping (Minecraft): a named key binding that counts its clicks.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.ArrayList;
import java.util.List;

public class KeyMapping {
    private static final List<KeyMapping> ALL = new ArrayList<>();
    private final String name, category;
    private final InputConstants.Key key;
    private boolean isDown;
    private int clickCount;

    public KeyMapping(String name, InputConstants.Type type, int keyCode, String category) {
        this.name = name; this.category = category; this.key = type.getOrCreate(keyCode);
        ALL.add(this);
    }
    public KeyMapping(String name, int keyCode, String category) { this(name, InputConstants.Type.KEYSYM, keyCode, category); }

    public static void click(InputConstants.Key key) { ALL.stream().filter(m -> m.key == key).forEach(m -> m.clickCount++); }
    public static void set(InputConstants.Key key, boolean held) { ALL.stream().filter(m -> m.key == key).forEach(m -> m.isDown = held); }
    public boolean consumeClick() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }
    public boolean isDown() { return isDown; }
    public InputConstants.Key getKey() { return key; }
    public String getName() { return name; }
    public String getCategory() { return category; }
}
