// Stand-in for com.mojang.blaze3d.platform.InputConstants (Blaze3D): key ids and the physical key state.
package com.mojang.blaze3d.platform;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class InputConstants {
    public static final int PRESS = 1, RELEASE = 0;
    /** Keys physically held; the stand-in for GLFW's key state, set by KeyboardHandler.keyPress. */
    static final Set<Integer> HELD = new HashSet<>();

    private InputConstants() {}
    public static boolean isKeyDown(long window, int key) { return HELD.contains(key); }
    public static Key getKey(int keyCode, int scanCode) { return Type.KEYSYM.getOrCreate(keyCode); }
    public static void setHeld(int key, boolean held) { if (held) HELD.add(key); else HELD.remove(key); }

    public enum Type {
        KEYSYM, SCANCODE, MOUSE;

        private final Map<Integer, Key> keys = new HashMap<>();
        public Key getOrCreate(int value) { return keys.computeIfAbsent(value, v -> new Key(this, v)); }
    }

    public static final class Key {
        private final Type type;
        private final int value;

        private Key(Type type, int value) { this.type = type; this.value = value; }
        public Type getType() { return type; }
        public int getValue() { return value; }
    }
}
