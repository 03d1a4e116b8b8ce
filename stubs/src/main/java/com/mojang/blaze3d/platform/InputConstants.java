// Stand-in for InputConstants (Blaze3D): keys.
package com.mojang.blaze3d.platform;
import java.util.*;

public final class InputConstants {
    public static final int PRESS = 1, RELEASE = 0;
    // Keys held, as GLFW reports them.
    public static final Set<Integer> HELD = new HashSet<>();

    /**
     * The window is ignored and HELD is read here, whereas the real one asks GLFW for the key in
     * that window.
     */
    public static boolean isKeyDown(long window, int key) { return HELD.contains(key); }

    public enum Type {
        KEYSYM;

        public Key getOrCreate(int value) { return new Key(value); }
    }

    public record Key(int getValue) {}
}
